/*
 * Shows a poster template's details in a bottom popup, with a favourite toggle and a paged list of
 * similar templates, and prepares the template for editing. onCreate requests the details; their
 * success handler sizes the cover, attaches the recommendation adapter, loads the first page and,
 * for logged-in users, the favourite state. The use button downloads and unzips the template
 * package only when its folder is missing, with this popup as the IProgress listener for
 * unzipping. sortByJson then maps image entries to local file URIs and gathers missing or outdated
 * fonts. mCurrentDownloadCount and mShowDownloadFontCount track those font downloads, and
 * needChangePictureFirst runs once they are all done, or at once when none are needed.
 */
package com.qualebex.canvas.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.ClickPosterListener
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.front
import com.qualebex.canvas.getPx
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.listener.IProgress
import com.qualebex.canvas.sT
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.UserOperateUtil
import com.qualebex.canvas.util.ZipUtils
import com.qualebex.canvas.v
import com.qualebex.canvas.widget.MultipleStatusView
import java.io.File
import kotlin.math.roundToInt

/**
 * 首页中点击模板后弹出的弹窗，展示模板详情、收藏、相似推荐，并可制作同款
 */
class PosterSelectPopup : BottomPopupView, IProgress {

    private lateinit var mSrl: SmartRefreshLayout
    private lateinit var mLoadingView: MultipleStatusView
    private lateinit var mPosterCoverIv: ImageView
    private lateinit var mCollectTv: TextView
    private lateinit var mProgressBtn: QMUIRoundButton
    /**
     * Page requested by getRecommendList; pull-to-refresh resets it to 1 and load-more increments
     * it, and 1 is what tells onSuccess to replace the list rather than append.
     */
    internal var mPageIndex = 1

    private var mLimit = 10
    /**
     * Fonts whose unzip has finished in the current run; downloadZip resets it to 0 so an earlier
     * attempt does not count toward the total.
     */
    internal var mCurrentDownloadCount = 0
    /**
     * Number of distinct fonts sortByJson decided to fetch; the font unzip handler moves on only
     * when mCurrentDownloadCount reaches this value.
     */
    internal var mShowDownloadFontCount = 0
    /**
     * Null until getPosterDetails succeeds, so the download, font and launch steps all read it
     * through safe calls.
     */
    var mPosterEntity: PosterTemplateEntity? = null
    var mPosterId: String = ""
    val mClickListener:ClickPosterListener
    internal var mLoadingDialog: LoadingPopupView? = null
    /**
     * Only the id is known at construction; everything else about the template comes from the
     * details request fired in onCreate.
     */
    constructor(context: Context, mPosterId: String,mClickListener:ClickPosterListener) : super(context) {
        this.mPosterId = mPosterId
        this.mClickListener = mClickListener

    }

    override fun onCreate() {
        super.onCreate()
        mSrl = findViewById(R.id.mPosterRecommendSrl)
        mLoadingView = findViewById(R.id.mMultipleStatusView)
        mCollectTv = findViewById(R.id.mPosterCollectTv)
        mLoadingView.showLoading()
        mProgressBtn = findViewById(R.id.mUsePosterBtn)
        // Built once here but shown only when the template package actually has to be downloaded;
        // back press cannot close it, so error handlers and needChangePictureFirst must dismiss
        // it.
        mLoadingDialog = XPopup.Builder(context).dismissOnBackPressed(false).isLightNavigationBar(true)
            .asLoading("正在加载模板", LoadingPopupView.Style.Spinner) as LoadingPopupView
        setClick()
        getPosterDetails()
        setRefreshLayout()
        // Each time the popup is created, the temporary and cropSourceFile folders are emptied.
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("temporary", false))
        FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("cropSourceFile", false))
    }

    private fun setClick() {
        mProgressBtn.setOnClickListener {
            // Both the download and the favourite actions run only when the login check passes.
            if (AppInfoUtil.isLoginInGoLogin(context)) {
                downloadZip()
            }
        }
        mCollectTv.setOnClickListener {
            if (AppInfoUtil.isLoginInGoLogin(context)) {
                collect()
            }
        }
    }

    fun setRefreshLayout() {
        //设置刷新回调
        mSrl.setOnRefreshListener {
            mPageIndex = 1
            getRecommendList()
        }
        mSrl.setOnLoadMoreListener {
            mPageIndex++
            getRecommendList()
        }
    }

    private fun getPosterDetails() {
        // Drives the rest of the setup: the recommendation list and the favourite status are
        // requested only from this success handler, so they never start before the details arrive.
        OkGo.post<LzyResponse<PosterTemplateEntity>>(Urls.POSTER_DETAILS).params("product_id", mPosterId)
            .execute(object : JsonCallback<LzyResponse<PosterTemplateEntity>>() {
                override fun onSuccess(response: Response<LzyResponse<PosterTemplateEntity>>) {
                    super.onSuccess(response)
                    mPosterEntity = response.body().data
                    mPosterEntity?.apply {
                        // Called with the id and edition before the UI is filled, so the stored
                        // poster version is checked against the server edition before any
                        // download.
                        UserOperateUtil.needReDownloadPoster(id, edition)
                        findViewById<TextView>(R.id.mPosterNameTv).text = title
                        findViewById<TextView>(R.id.mPosterIdTv).text = number_code.front("ID：")
                        mPosterCoverIv = findViewById(R.id.mPosterCoverIv)
                        val imageLayoutParams = mPosterCoverIv.layoutParams
                        // The cover spans the screen width minus 16 converted by getPx, and its
                        // height keeps the image aspect ratio.
                        imageLayoutParams.width = ScreenUtils.getScreenWidth() - 16.getPx()
                        val ratio = image_width / image_height
                        // Example: image 750 by 1000 gives ratio 0.75; a view width of 1000 then
                        // gives 1000 / 0.75 = 1333.3, rounded to 1333.
                        imageLayoutParams.height = (imageLayoutParams.width / ratio).roundToInt()
                        mPosterCoverIv.layoutParams = imageLayoutParams
                        GlideUtil.loadImageNewWithCorner(
                            image, mPosterCoverIv, imageLayoutParams.width,
                            imageLayoutParams.height, 10, context
                        )
                        val mPosterRv = findViewById<RecyclerView>(R.id.mPosterRv)
                        // First access here creates the lazy adapter with its item click handler.
                        mPosterRv.adapter = mRecommendAdapter
                        findViewById<ImageView>(R.id.sPosterVipTagIv).v(needVip())
                        getRecommendList()
                        if (AppInfoUtil.isLogin()) {
                            getCollectionStatus()
                        }
                    }
                }
            })

    }

    private fun getRecommendList() {
        // Sends the current page, the fixed page size of 10 and the template id; the callback is
        // given mSrl and mLoadingView, so their refresh and status states are handled inside
        // JsonCallback.
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_SIMILAR_POSTER)
            .params("page", mPageIndex).params("limit", mLimit).params("product_id", mPosterId)
            .execute(object : JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>
                (context as AppCompatActivity, isShowLoadingDialog = false, showErrorMsg = true,
                refreshLayout = mSrl, loadingView = mLoadingView) {
                override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onSuccess(response)
                    // When the returned list is null nothing changes; page 1 replaces the adapter
                    // data, later pages append, e.g. page 3 adds up to 10 more items.
                    response.body().data.data?.apply {
                        if (mPageIndex == 1) {
                            mRecommendAdapter.setNewInstance(this)
                        } else {
                            mRecommendAdapter.addData(this)
                        }
                    }
                }

                override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onEmpty(response)
                    // An empty response clears the list, even when it comes from a load-more page.
                    mRecommendAdapter.setNewInstance(null)
                }
            })
    }

    /**推荐列表***/
    internal val mRecommendAdapter: HomePosterAdapter by lazy {
        HomePosterAdapter().apply {
            // The tapped template is passed to the listener and the popup closes, so the caller
            // decides what to show next.
            setOnItemClickListener { _, _, position ->
                mClickListener.clickPoster(data[position] as PosterTemplateEntity)
                dismiss()
            }
        }
    }

    /**
     * 点击收藏
     */
    private fun collect() {
        OkGo.post<LzyResponse<String>>(Urls.COLLECTION).params("product_id", mPosterId)
            .execute(object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    // The new state is not taken from this response; a fresh status request sets
                    // the button.
                    getCollectionStatus()
                }
            })
    }

    private fun getCollectionStatus() {
        OkGo.post<LzyResponse<String>>(Urls.COLLECTION_STATUS).params("product_id", mPosterId)
            .execute(object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    val result = response.body().data
                    // The server returns the state as a string; "1" selects the favourite button
                    // and any other number clears it.
                    val status = result.toInt()
                    mCollectTv.isSelected = status == 1
                }
            })
    }

    override fun onDismiss() {
        mLoadingDialog?.dismiss()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 95% of the screen height, e.g. 2000 px gives 1900.
        return (XPopupUtils.getScreenHeight(context) * .95f).toInt()
    }

    private fun downloadZip() {
        mCurrentDownloadCount = 0
        val  posterId = mPosterId
        // The package is considered downloaded when poster/<id> exists, and then the download and
        // unzip are skipped.
        val  zipPath = PathConfig.getFolderWith_Q("poster", true) + posterId
        if (!ZipUtils.fileIsExists(zipPath)) {
            mLoadingDialog?.show()
            // The package is saved under the poster folder and unzipped into a sibling folder
            // named after the id, with this popup receiving the unzip result.
            OkGo.get<File>(mPosterEntity?.download_url).tag(false)
                .execute(object : FileCallback(PathConfig.getFolderWith_Q("poster", false), "", context) {
                    override fun onSuccess(response: Response<File>?) {
                        super.onSuccess(response)
                        val file = response?.body()
                        ZipUtils.UnZipFolder(file?.absolutePath,
                            "${file?.parent}/$posterId",
                            this@PosterSelectPopup, 0)
                    }

                    override fun onError(response: Response<File>?) {
                        super.onError(response)
                        mLoadingDialog?.dismiss()
                        sT("请重试")
                    }
                })
        } else {
            sortByJson()
        }
    }

    override fun onProgress(progress: Int, tag: Any?) {
    }

    /**
     * Unzip failure: the partial template folder is emptied and the saved version set to -1, so a
     * later check treats the package as outdated; exceptions here are only printed.
     */
    override fun onError(msg: String?, tag: Any?) {
        try {
            mPosterEntity?.apply {
                FileUtils.deleteAllInDir(PathConfig.getFolderWith_Q("poster", true) + id)
                UserOperateUtil.savePosterVersion(id, -1)
            }
            mLoadingDialog?.dismiss()
            sT("请重试")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the edition only after a successful unzip, then continues with the same mapping step
     * used when the package was already present.
     */
    override fun onDone(path: String?, folerName: String?, tag: Any?) {
        mPosterEntity?.apply {
            UserOperateUtil.savePosterVersion(id, edition)
            sortByJson()
        }
    }

    private fun sortByJson() {
        mPosterEntity?.posterConfig?.img?.apply {
            mPosterEntity?.posterConfig?.img?.forEach {
                // Each image entry points to poster/<id>/<img>; the edit result and the source
                // start as the same file URI.
                val file = File(PathConfig.getFolderWith_Q("poster", true) + mPosterId + "/" + it.img)
                val uri = UriUtils.file2Uri(file)
                it.resultUri = uri
                it.sourceUri = uri
            }
        }
        mPosterEntity?.posterConfig?.isChecked = true
        val bean = ArrayList<String>()
        mPosterEntity?.posterConfig?.text?.forEach {
            // Text items without a font id need no font and are skipped.
            if (TextUtils.isEmpty(it.font_id)) {
                return@forEach
            }
            // A font flagged for re-download is listed even if its folder exists; otherwise it is
            // listed only when its folder is missing and it is not already listed.
            if (UserOperateUtil.needReDownloadFont(it)) {//是否需要重新下载字体
                bean.add(it.font_id);
            } else if (!ZipUtils.fileIsExists(PathConfig.getFolderWith_Q("font", true) + it.font_id) &&
                !bean.contains(it.font_id)) {
                bean.add(it.font_id)
            }
        }
        // Removes duplicates that the re-download branch can add, so the count set below matches
        // the downloads actually started.
        bean.distinct().apply {
            bean.clear()
            bean.addAll(this)
        }
        mShowDownloadFontCount = bean.size
        var ids: String = ""
        // Joins the ids with a trailing comma, then trims it, e.g. 3 and 7 become "3,,7," and then
        // "3,7".
        bean.forEach { ids += "$it," }
        if (ids.isNotEmpty()) {
            ids = ids.substring(0, ids.length - 1)
            getFontsById(ids)
        } else if (mPosterEntity != null) {
            needChangePictureFirst()
        }
    }


    /**
     * 根据字体id获取字体信息并逐个下载
     */
    private fun getFontsById(ids: String) {
        // One request returns the font records for all listed ids; each record then gets its own
        // download and unzip.
        OkGo.post<LzyResponse<ArrayList<FontEntity>>>(Urls.COMBINATION).params("combin", ids)
            .execute(object : JsonCallback<LzyResponse<ArrayList<FontEntity>>>() {

                override fun onSuccess(response: Response<LzyResponse<ArrayList<FontEntity>>>) {
                    super.onSuccess(response)
                    response.body().data?.forEach { downloadTypeFace(it) }
                }
            })
    }

    /**
     * 下載對應的字体
     * @param fontEntity
     */
    private fun downloadTypeFace(fontEntity: FontEntity) {
        OkGo.get<File>(fontEntity.downloadUrl).tag(false)
            .execute(object : FileCallback(fontEntity.downloadPath, fontEntity.zipName, context) {
                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                }

                override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                }

                override fun onSuccess(response: Response<File>?) {
                    super.onSuccess(response)
                    val file = response?.body()
                    //下载成功，解压到字体目录
                    ZipUtils.UnZipFolder(file?.absolutePath,
                        PathConfig.getFolderWith_Q("font", true) + fontEntity.fontId + File.separator,
                        object : IProgress {
                            override fun onProgress(progress: Int, tag: Any?) {

                            }

                            override fun onError(msg: String?, tag: Any?) {
                                // A font unzip failure only closes the loading dialog and shows a
                                // message; the counter is not advanced, so the flow does not
                                // continue.
                                mLoadingDialog?.dismiss()
                                sT("请重试")
                            }

                            override fun onDone(path: String?, folerName: String?, tag: Any) {
                                UserOperateUtil.saveFontVersion(fontEntity.fontId,
                                    fontEntity.package_version_number)
                                // Counts this font as done, stores its package version and removes
                                // the downloaded zip once extracted.
                                mCurrentDownloadCount++
                                val zipPath = fontEntity.zipPath
                                if (ZipUtils.fileIsExists(fontEntity.zipPath)) {
                                    FileUtils.delete(zipPath)
                                }
                                // Only the last font to finish proceeds, e.g. with 2 fonts the
                                // second completion makes the count 2 and opens the next screen.
                                if (mCurrentDownloadCount == mShowDownloadFontCount) {
                                    needChangePictureFirst()
                                }
                            }

                        }, 0)
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    if (response?.message() != null)
                        Log.e("下载失败了", response.message()!!)
                    mLoadingDialog?.dismiss()
                    sT("下载失败，请重试")
                }
            })
    }

    /**
     * Closes the loading dialog and the popup before launching; templates with replaceable images
     * go to the picture picker with that image count, others straight to the poster editor.
     */
    internal fun needChangePictureFirst() {
        mPosterEntity?.posterConfig?.apply {
            val allImages = this.replx
            mLoadingDialog?.dismiss()
            dismiss()
            if (!allImages.isNullOrEmpty()&&allImages.size>0) {
                LaunchUtil.startPictureSelectActivity(allImages.size, mPosterEntity)
            } else
                LaunchUtil.startPosterCreateActivity(mPosterEntity)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_poster_select
    }
}
