/*
 * Lets the user pick pictures from the device albums, order them, and fill a poster template's
 * replaceable image slots with them before opening the poster editor. getAttribute reads the
 * template and the picture limit from the intent. initAllViews asks for album access through
 * operateAlbumWithPermissionCheck. operateAlbum then fills the folder list and the picture grid.
 * Three adapters share state: tapping a folder replaces the grid's contents, tapping a grid
 * picture appends it to the selected strip (up to mMaxCount), and the strip supports delete and
 * long-press reordering. The OK button runs createPoster, which uses the strip's order to assign
 * pictures to slots.
 */
package com.qualebex.canvas.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.transition.Slide
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.IPictureSelectorEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.loader.IBridgeMediaLoader
import com.luck.picture.lib.loader.LocalMediaLoader
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BasePermissionCheckActivity
import com.qualebex.canvas.base.operateAlbumWithPermissionCheck
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.databinding.ActivityPictureSelectBinding
import com.qualebex.canvas.entity.FolderEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.frontAndBack
import com.qualebex.canvas.sT
import com.qualebex.canvas.ui.adapter.PictureFolderAdapter
import com.qualebex.canvas.ui.adapter.PictureSelectAdapter
import com.qualebex.canvas.ui.adapter.SelectedPicturesAdapter
import com.qualebex.canvas.util.BitmapUtils
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.zoomImg
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.io.File
import java.util.Collections

class PictureSelectActivity : BasePermissionCheckActivity<ActivityPictureSelectBinding>(),IPictureSelectorEvent {

    /**
     * Template received from the intent; createPoster changes the entries of its img list in place
     * and then passes the same object to the poster editor.
     */
    private var mPosterEntity:PosterTemplateEntity? = null
    private var mLoader:IBridgeMediaLoader? = null
    /**
     * Stays 0 unless getAttribute finds both extras, and then the check in mPictureAdapter rejects
     * every tap, because the size is never below 0.
     */
    private var mMaxCount = 0

    /**
     * Single-choice folder list: every flag is cleared before the tapped one is set, so exactly
     * one row is checked. notifyDataSetChanged redraws every row because the row that was checked
     * before is not tracked.
     */
    private val mFolderAdapter:PictureFolderAdapter by lazy {
        PictureFolderAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val entity = data[position]
                for(item in data){
                    item.isCheck = false
                }
                entity.isCheck = true
                notifyDataSetChanged()

                mPictureAdapter.setNewInstance(entity.folder.data)
            }
        }
    }

    /**
     * Internal rather than private so the selection can be read outside the class body; a tap on a
     * row's delete icon removes that row by its position.
     */
    internal val mSelectPicturesAdapter:SelectedPicturesAdapter by lazy {
        SelectedPicturesAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.sPictureDeleteIv->{
                        removeAt(position)
                    }
                }
            }
        }
    }

    private val mPictureAdapter:PictureSelectAdapter by lazy {
        PictureSelectAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if(mSelectPicturesAdapter.data.size<mMaxCount){
                    mSelectPicturesAdapter.addData(data[position])
                }else{
                    sT("最多选择${mMaxCount}张照片")
                }
            }
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // The window transition is set in this hook, which runs before the content view is set, so
        // the activity slides in when it opens.
        window.enterTransition = Slide()
    }

    override fun initAllViews() {
        mBinding.run {
            ImmersionBar.with(this@PictureSelectActivity).run {
                statusBarColor(R.color.translucent)
                titleBar(R.id.mTitleLayout)
                statusBarDarkFont(true)
                init()
            }
            setTopTitle(mTitleLayout,"相册",bgColor = R.color.baseBg)

            val instance = SelectorProviders.getInstance().selectorConfig
            // Paging is turned off on the shared selector config before the loader is built,
            // matching isPageStrategy(false) in operateAlbum.
            instance.isPageStrategy = false
            mLoader = LocalMediaLoader(this@PictureSelectActivity,instance)

            mPictureFolderRv.adapter = mFolderAdapter
            mPicturesRv.adapter = mPictureAdapter

            mSelectedPicturesRv.adapter = mSelectPicturesAdapter

            // Long-press dragging reorders the strip; the reorder logic is in initViewsListener,
            // and that order decides which slot each picture fills.
            mSelectedPicturesRv.isLongPressDragEnabled = true
        }
        operateAlbumWithPermissionCheck()
    }

    override fun initViewsListener() {
        mBinding.run {
            setClick(mOkBtn)

            mSelectedPicturesRv.setOnItemMoveListener(object : OnItemMoveListener{
                override fun onItemMove(
                    srcHolder: RecyclerView.ViewHolder,
                    targetHolder: RecyclerView.ViewHolder
                ): Boolean {
                    // 不同的ViewHolder不能拖拽
                    if (srcHolder.itemViewType != targetHolder.itemViewType) {
                        return false
                    }

                    // 真实的Position：因为Adapter外面多了一个HeaderView。
                    val fromPosition: Int = srcHolder.layoutPosition - mSelectedPicturesRv.headerCount
                    val toPosition: Int = targetHolder.layoutPosition - mSelectedPicturesRv.headerCount
                    // The moved item travels by swapping neighbours one step at a time. From 0 to
                    // 2 on [A,B,C]: swap(0,1) then swap(1,2) gives [B,C,A]. From 2 to 0: swap(2,1)
                    // then swap(1,0) gives [C,A,B].
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(mSelectPicturesAdapter.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(mSelectPicturesAdapter.data, i, i - 1)
                        }
                    }
                    mSelectPicturesAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                }
            })

            // A dragged row grows to 1.1x as visual feedback and goes back to normal size when the
            // drag ends.
            mSelectedPicturesRv.setOnItemStateChangedListener { viewHolder: RecyclerView.ViewHolder, actionState: Int ->
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        viewHolder.itemView.scaleX = 1.0f
                        viewHolder.itemView.scaleY = 1.0f
                    }
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        viewHolder.itemView.scaleX = 1.1f
                        viewHolder.itemView.scaleY = 1.1f
                    }
                }
            }
        }
    }


    override fun getAttribute(intent: Intent) {
        super.getAttribute(intent)
        // Both extras must be present or nothing is read. A count of 0 or less leaves the hint
        // text as it is.
        if(intent.hasExtra("entity")&&intent.hasExtra("count")){
            mBinding.run {
                mMaxCount = intent.getIntExtra("count",1)
                mPosterEntity = intent.getParcelableExtra("entity")
                if(mMaxCount==1){
                    mChoiceCountTv.text = "请选择1张图片"
                }else if(mMaxCount>1){
                    mChoiceCountTv.text = mMaxCount.frontAndBack("请选择1~","张图片")
                }
            }
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        mBinding.run {
            when(v){
                mOkBtn->{
                    // createPoster reads the selection starting at index 0, so at least one
                    // picture is needed.
                    if(mSelectPicturesAdapter.data.isEmpty()){
                        sT("请选择替换的图片")
                        return
                    }

                    createPoster()
                }
            }
        }
    }

    override fun operateAlbum() {
        super.operateAlbum()
        // Folders load first, then the grid is filled with every image, newest modified first.
        // Until the user taps a folder, the grid shows all images while the first folder is shown
        // as checked.
        loadAllAlbumData()
        PictureSelector.create(this)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false)
            .setQuerySortOrder("date_modified DESC")
            .obtainMediaData { result ->
                mPictureAdapter.setNewInstance(result)
            }
    }

    override fun loadAllAlbumData() {
        mLoader?.loadAllAlbum { folders ->
            val entities = arrayListOf<FolderEntity>()
            for(i in folders.withIndex()){
                val folder = i.value
                folder.run {
                    val entity = FolderEntity().apply {
                        // Only the first folder starts out checked.
                        isCheck = i.index == 0
                        this.folder = folder
                    }
                    entities.add(entity)
                }
            }
            mFolderAdapter.setNewInstance(entities)
        }
    }

    private fun createPoster(){
        var startImgIndex = 0
        Log.e("一共几个",startImgIndex.toString())
        // If the template, its config or its img list is null, no slot is filled, but the editor
        // is still started.
        mPosterEntity?.posterConfig?.img?.run {
            var index = 0
            for (i in this) {
                if(i.needReplx()){
                    // Selected pictures are reused in a cycle for the slots where needReplx is
                    // true. With 2 pictures and 5 such slots, the indices are 0,1,0,1,0. Slots
                    // that are skipped do not advance index.
                    if(index>mSelectPicturesAdapter.data.size-1){
                        index = 0
                    }
                    val localMedia:LocalMedia = mSelectPicturesAdapter.data[index]
                    val uri = Uri.parse(localMedia.availablePath)
                    i.setSourceUri(uri)
                    var bitmap:Bitmap? = null
                    try {
                        // The picture is decoded through the content resolver. If that throws, the
                        // file at realPath is decoded instead. If the stream is null, no exception
                        // is thrown, so bitmap stays null and the fallback does not run.
                        bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    }catch (e:Exception){
                        bitmap = BitmapFactory.decodeFile(localMedia.realPath)
                    }
                    // The bitmap is first reduced with zoomImg toward the slot size and then
                    // scaled to the slot's exact width and height. When decoding failed, null is
                    // passed.
                    val scale = ImageUtils.scale(
                        if (bitmap==null) null else bitmap.zoomImg(i.width.toInt(),i.height.toInt()),
                        i.width.toInt(),
                        i.height.toInt(),true
                    )
                    // The resized image is written to the temporary folder, and that file becomes
                    // both the slot's result URI and its image path.
                    val saveBitmapFile = BitmapUtils.saveBitmapFile(
                        scale,
                        PathConfig.getFolderWith_Q("temporary",true)
                    )
                    i.setResultUri(UriUtils.file2Uri(File(saveBitmapFile)))
                    i.setImg(saveBitmapFile)

                    // The name comes from the current time in milliseconds, so two slots processed
                    // within the same millisecond get the same name.
                    i.name = "${System.currentTimeMillis()}".plus(".png")
                    index++
                }
            }
        }
        // The activity finishes after starting the editor, so pressing Back does not return to the
        // picker.
        LaunchUtil.startPosterCreateActivity(mPosterEntity)
        finish()
    }


    /*===================IPictureSelectorEvent实现类=========================*/

    override fun loadOnlyInAppDirectoryAllMediaData() {

    }

    /**
     * Left empty; grid and folder data come from operateAlbum and loadAllAlbumData instead.
     */
    override fun loadFirstPageMediaData(firstBucketId: Long) {

    }

    override fun loadMoreMediaData() {

    }

}
