/*
 * Shows the device's images in a list and passes the tapped one, with the fragment's current type,
 * to the listener given at construction. On view setup the list gets its adapter and the album is
 * loaded through the base class's permission-checked call. operateAlbum fetches the image media,
 * then after a short delay replaces the list contents on the UI thread.
 */
package com.qualebex.canvas.ui.fragment

import android.view.View

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qualebex.canvas.base.BasePermissionCheckFragment
import com.qualebex.canvas.base.operateAlbumWithPermissionCheck
import com.qualebex.canvas.callback.PosterPictureClickListener
import com.qualebex.canvas.databinding.FragmentPosterReplacePlaceBinding
import com.qualebex.canvas.ui.adapter.PosterReplacePictureAdapter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PosterReplacePictureFragment : BasePermissionCheckFragment<FragmentPosterReplacePlaceBinding> {

    /**
     * Set only by the two-argument constructor, so a fragment built with the no-argument
     * constructor has no listener and must not receive item clicks.
     */
    private lateinit var mListener: PosterPictureClickListener
    private var mType = 0
    private val mData = arrayListOf<LocalMedia>()
    private val mAdapter: PosterReplacePictureAdapter by lazy {
        PosterReplacePictureAdapter().apply {
            // mType is read at click time, so a later setType changes the type reported for every
            // following click.
            setOnItemClickListener { _, _, position ->
                mListener.clickPoster(mType, data[position])
            }
        }
    }

    constructor()

    constructor(type: Int, listener: PosterPictureClickListener) {
        mListener = listener
        mType = type
    }

    override fun initAllViews() {
        mBinding?.let {
            it.mPictureRv.adapter = mAdapter
            operateAlbumWithPermissionCheck()
        }
    }

    override fun initViewsListener() {

    }

    fun setType(type: Int) {
        mType = type
    }

    override fun operateAlbum() {
        super.operateAlbum()
        PictureSelector.create(this)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false)
            .obtainMediaData { result ->
                GlobalScope.launch {
                    delay(300)
                    // The coroutine runs off the main thread, so the list and adapter are updated on the UI
                    // thread; if the fragment is detached, the data is neither added nor shown.
                    activity?.runOnUiThread {
                        mData.clear()
                        mData.addAll(result)
                        mAdapter.setNewInstance(mData)
                    }
                }
            }
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }


}
