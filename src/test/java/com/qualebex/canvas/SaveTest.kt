/*
 * Drives the poster save flow through the UI and checks its results. saveFreePoster opens the
 * editor on template 102, taps the save button and then the popup's mSaveTv item, and waits for
 * the queued start. It then builds SavePosterSuccessActivity and waits until its similar-posters
 * list has items. The tests check the file that was written and the poster id. They also check a
 * VIP template refused before any popup, and the preference that a completed Wechat share sets.
 */
package com.qualebex.canvas

import android.graphics.BitmapFactory
import android.view.View
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.lzy.okgo.utils.SharedPreferenceKey
import com.qualebex.canvas.ui.activity.SavePosterSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics makes BitmapFactory decode the saved file's real pixels, so the width and height
 * asserts compare against the picture actually written.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest : AppTest() {
    /** A free poster saved through the save popup: the success screen it opens. */
    fun saveFreePoster(): SavePosterSuccessActivity {
        val editor = openEditor(102)
        editor.mBinding.mSaveBtn.tap()
        editor.window.decorView.findViewById<View>(R.id.mSaveTv).tap()
        // peekNextStartedActivity leaves the intent in the queue, so startNext can still take it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val success = startNext(SavePosterSuccessActivity::class.java)
        idleUntil { success.mBinding.mPosterRv.adapter!!.itemCount > 0 }
        return success
    }

    @Test
    fun aFreePosterIsSavedAndTheSuccessScreenShowsItAndSimilarPosters() {
        val success = saveFreePoster()
        val saved = success.mSaveEntity
        // The decoded size must match the width and height recorded in mSaveEntity, which ties the
        // entity to the file at its path.
        val picture = File(saved.path).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(saved.width, picture.width)
        assertEquals(saved.height, picture.height)
        assertEquals("102", success.mPosterId)
        assertEquals(10, success.mBinding.mPosterRv.adapter!!.itemCount)
    }

    @Test
    fun aVipTemplateIsRefusedForANonVipUser() {
        val editor = openEditor(104)
        editor.mBinding.mSaveBtn.tap()
        assertNotNull(editor.window.decorView.findViewById(R.id.dialogOpenVipView))
        // The open-VIP dialog shows instead of the save popup, so mSaveTv never appears and
        // nothing is started.
        assertNull(editor.window.decorView.findViewById(R.id.mSaveTv))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aCompletedShareRecordsTheUsedShareTime() {
        val success = saveFreePoster()
        success.mBinding.mShareWxTv.tap()
        assertEquals("微信分享成功", latestToast())
        // The stored flag defaults to false here, so the assert passes only if the share wrote
        // true.
        assertTrue(SharedPreferencesUtils.getData(SharedPreferenceKey.USED_SHARE_TIME, false) as Boolean)
    }
}
