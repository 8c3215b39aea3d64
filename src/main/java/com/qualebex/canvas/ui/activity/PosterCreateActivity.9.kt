package com.qualebex.canvas.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.ActivityPosterCreateBinding
import com.qualebex.canvas.entity.OnlineStickerLeftEntity
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.entity.TextFunsSentenceLeftEntity
import com.qualebex.canvas.entity.TextFunsSentenceRightEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.adapter.TextFunsSentenceLeftAdapter
import com.qualebex.canvas.ui.adapter.TextFunsSentenceRightAdapter
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.TextSticker

class PosterCreateActivity : BaseInternetActivity<ActivityPosterCreateBinding>(), PosterPictureClickListener {
    private lateinit var mCurrentSticker: Sticker
    private lateinit var mScrollListener: RecyclerView.OnScrollListener
    private lateinit var mRightLayoutManager: LinearLayoutManager
    private lateinit var mSelectOnlineSticker: OnlineStickerLeftEntity
    private var mStickerPageIndex = 0
    private var mStickerLimit = 0


    private fun changeTextContent(content: String) {
        // The explicit cast is needed because Kotlin cannot smart-cast a mutable property after
        // the is check.
        if (mCurrentSticker is TextSticker) {
            (mCurrentSticker as TextSticker).setText(content, true, true)
        }
    }

    private fun getSentenceLeftData() {
        OkGo.post<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>(Urls.SENTENCE_CLASSIFY_LIST).execute(object :
            JsonCallback<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<TextFunsSentenceLeftEntity>>>) {
                super.onSuccess(response)
                val leftList = response.body().data
                // This expects at least one category; an empty list throws
                // IndexOutOfBoundsException here.
                leftList[0].check = true
                mTextFunsSentenceLeftAdapter.setNewInstance(leftList)
                // Flatten all groups into one right-hand list, remembering where each group starts
                val newData = arrayListOf<TextFunsSentenceRightEntity>()
                // For groups of 3 and 2 sentences, rightTopPosition becomes 0 and 3, and the right
                // list holds 5 items.
                leftList.forEachIndexed { index, entity ->
                    entity.rightTopPosition = newData.size
                    entity.copywriting_list.forEachIndexed { secondIndex, secondEntity ->
                        secondEntity.leftPosition = index
                        // A group of one sentence gets only top, because the else-if skips the
                        // bottom check for it.
                        if (secondIndex == 0) {
                            secondEntity.top = true
                        }else if (secondIndex == entity.copywriting_list.size - 1) {
                            secondEntity.bottom = true
                        }else {
                            // Middle items are reset to false, so reused entities lose any earlier
                            // top or bottom flag.
                            secondEntity.top = false
                            secondEntity.bottom = false
                        }
                        secondEntity.leftTitle = entity.title
                    }
                    // This runs after rightTopPosition is read from newData.size, so each group's
                    // start index excludes its own items.
                    newData.addAll(entity.copywriting_list)
                }
                mTextFunsSentenceRightAdapter.setNewInstance(newData)
            }
        })
    }

    private fun getOnlineLeftSticker() {
        OkGo.post<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>(Urls.ONLINE_STICKER_CLASSIFY_LIST).execute(object :
            JsonCallback<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<OnlineStickerLeftEntity>>>) {
                super.onSuccess(response)
                val list = response.body().data
                // This must be set before getOnlineRightSticker, which reads its id; an empty list
                // throws here.
                mSelectOnlineSticker = list[0]
                mSelectOnlineSticker.check = true
                mOnlineStickerLeftAdapter.setNewInstance(response.body().data)
                getOnlineRightSticker()
            }
        })
    }

    /**
     * Call this only after mSelectOnlineSticker is set, or the lateinit read throws.
     */
    private fun getOnlineRightSticker() {
        mBinding.mIncludeOnlineSticker.mOnlineStickerRightSrl.let {
            OkGo.post<LzyResponse<ArrayList<OnlineStickerRightEntity>>>(Urls.ONLINE_STICKER_LIST)
                .params("catid", mSelectOnlineSticker.id)
                .params("page", mStickerPageIndex)
                .params("limit", mStickerLimit)
                .execute(OnlineRightStickerCallback(this, it))
        }
    }

    private fun moveToPosition(position: Int) {
        // -1 is the "no position" value, so nothing scrolls.
        if (position != -1) {
            mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceRightRv.scrollToPosition(position)
            (mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceRightRv.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(
                    position,
                    0
                )
        }
    }

    private val mTextFunsSentenceLeftAdapter: TextFunsSentenceLeftAdapter by lazy {
        TextFunsSentenceLeftAdapter(
            data = arrayListOf()
        )
    }
    private val mTextFunsSentenceRightAdapter: TextFunsSentenceRightAdapter by lazy {
        TextFunsSentenceRightAdapter(
            data = arrayListOf()
        )
    }

    private fun initLinkedSentenceRv() {
        mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.apply {
            mScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keep the left category list in step with the first visible sentence
                    mRightLayoutManager.findFirstVisibleItemPosition().let { onScreenPosition ->
                        if (onScreenPosition != -1) {
                            // leftPosition was stored during flattening, so it indexes the left
                            // list directly.
                            mTextFunsSentenceRightAdapter.getItem(onScreenPosition).apply {
                                mBinding.mIncludeTextFuns.mIncludeTextFunsSentenceNew.mTextSentenceLeftRv.scrollToPosition(
                                    leftPosition
                                )
                                mTextFunsSentenceLeftAdapter.setChoose(leftPosition)
                            }
                        }
                    }
                }
            }
            mTextSentenceRightRv.addOnScrollListener(mScrollListener)
            mTextSentenceLeftRv.adapter = mTextFunsSentenceLeftAdapter
            mTextSentenceRightRv.adapter = mTextFunsSentenceRightAdapter
            // The listener reads this only on scroll, after this assignment; the cast throws if
            // the layout manager is not a LinearLayoutManager.
            mRightLayoutManager = (mTextSentenceRightRv.layoutManager as LinearLayoutManager)
        }
    }

}
