/*
 * Robolectric tests of the poster editor's side panels, driven through the UI as a user would.
 * Each test logs in, opens template 102 from the home popup, waits for its four stickers and
 * usually taps the template photo to select it. Stickers are read bottom to top from StickerView's
 * private list by reflection. Function taps scroll the bottom list to the item first. The tests
 * cover replacing, cropping and layering the photo, the online sticker panel, the VIP prompt and
 * the more-menu handle.
 */
package com.qualebex.canvas

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PosterCreateActivity
import com.qualebex.canvas.ui.adapter.FunAdapter
import com.qualebex.canvas.ui.adapter.OnlineStickerRightAdapter
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.StickerView
import com.yalantis.ucrop.view.UCropView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode, so bitmaps decode and draw, which the drawable and crop checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorPanelsTest : AppTest() {
    lateinit var editor: PosterCreateActivity
    /**
     * Looked up on each access, so it follows the editor after recreate replaces it.
     */
    val stickerView get() = editor.findViewById<StickerView>(R.id.mNewStickerView)

    /** The stickers on the poster, bottom to top. */
    @Suppress("UNCHECKED_CAST")
    val stickers: List<Sticker>
        get() = StickerView::class.java.getDeclaredField("mStickerList").also { it.isAccessible = true }.get(stickerView) as List<Sticker>

    /** "Use" on template 102 (no photo slots: straight to the editor) as a logged-in user; its photo sticker. */
    fun openEditor(): DrawableSticker {
        // The editor sits behind the login gate, so a stored user is needed first.
        loginAs()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppInfoUtil.showPosterDialog("102")
        // Waits until the popup shows the template's ID text, meaning the template details have
        // arrived.
        idleUntil { home.window.decorView.findText("ID：P000102") != null }
        home.window.decorView.findViewById<View>(R.id.mUsePosterBtn).tap()
        // peek leaves the intent queued so that startNext can consume it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        editor = startNext(PosterCreateActivity::class.java)
        // Template 102 places two image and two text stickers.
        idleUntil { stickers.size == 4 }
        return templatePhoto
    }

    /** The template's photo sticker. */
    val templatePhoto get() = stickers.first { (it.entity as? PosterImageEntity)?.img == "photo1.png" } as DrawableSticker

    /** A finger's tap on [sticker]'s centre. */
    fun tap(sticker: Sticker) {
        val p = sticker.mappedCenterPoint
        stickerView.touchAt(p.x, p.y)
    }

    /** Taps the function [name] in the bottom list, scrolled to it. */
    fun function(name: String) {
        val list = editor.findViewById<RecyclerView>(R.id.mAllTextFunsRv)
        // An unknown name gives -1, and the holder lookup below then fails on !!.
        val i = (list.adapter as FunAdapter).data.indexOfFirst { it.name == name }
        // Scrolls first because only bound items have view holders to tap.
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.tap()
    }

    @Test
    fun replacingTheSelectedImageTakesTheDevicePicture() {
        val photo = openEditor()
        val before = photo.drawable
        tap(photo)
        function("替换")
        val pictures = editor.findViewById<RecyclerView>(R.id.mPictureRv)
        // Waits for the device picture list to fill before tapping its first item.
        idleUntil { (pictures.adapter?.itemCount ?: 0) == 3 }
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.tap()

        val entity = photo.entity as PosterImageEntity
        assertEquals("content://media/external/images/media/3", entity.resultUri.toString())
        // The sticker keeps its identity but gets a new drawable for the chosen picture.
        assertNotSame(before, photo.drawable)
    }

    @Test
    fun afterTheEditorIsRecreatedReplacingStillReplacesTheSelectedImage() {
        tap(openEditor())
        function("替换")
        editor.recreate() // as the system does when the phone is turned
        shadowOf(Looper.getMainLooper()).idle()
        // recreate builds a new activity instance, so the editor reference is taken again from the
        // top of the activity stack.
        editor = ActivityCollector.getTopActivity() as PosterCreateActivity
        idleUntil { stickers.size == 4 }
        // The photo sticker of the recreated editor, not the one held before recreate.
        val photo = templatePhoto
        tap(photo)
        function("替换")
        val pictures = editor.findViewById<RecyclerView>(R.id.mPictureRv)
        idleUntil { (pictures.adapter?.itemCount ?: 0) == 3 }
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.tap()

        // Replacing after recreate swaps the image in place instead of adding a fifth sticker.
        assertEquals(4, stickers.size)
        assertEquals("content://media/external/images/media/3", (photo.entity as PosterImageEntity).resultUri.toString())
    }

    @Test
    fun anImageThatCannotBeReadAddsNoSticker() {
        // A clone, so the template photo's own entity keeps its readable URI.
        val entity = (openEditor().entity as PosterImageEntity).clone() as PosterImageEntity
        entity.resultUri = Uri.fromFile(File(app.filesDir, "missing.png"))
        stickerView.addSticker(0f, 0f, 1f, entity, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Still four: the sticker whose file is missing was not added.
        assertEquals(4, stickers.size)
    }

    /** The online sticker panel opened from the function list, its first page of stickers loaded. */
    fun openStickers(): RecyclerView {
        function("加贴纸")
        val list = editor.findViewById<RecyclerView>(R.id.mOnlineStickerRightRv)
        // Waiting for any item means the first page has loaded.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun anOnlineStickerIsAddedFromTheServersImage() {
        tap(openEditor())
        val list = openStickers()
        val sticker = (list.adapter as OnlineStickerRightAdapter).data[0]
        // The first sticker is free, so tapping it adds a sticker instead of prompting for VIP.
        assertEquals(0, sticker.is_vip)
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // A fifth sticker appears on top once its image has loaded.
        idleUntil { stickers.size == 5 }

        val added = stickers.last() as DrawableSticker
        // The added drawable keeps the image's 200 by 200 size.
        assertEquals(200f to 200f, added.drawable.intrinsicWidth.toFloat() to added.drawable.intrinsicHeight.toFloat())
        assertEquals(1, (added.entity as PosterImageEntity).stickers)
    }

    @Test
    fun aVipStickerAsksANonVipUserToOpenVip() {
        tap(openEditor())
        val list = openStickers()
        // The first VIP sticker in the loaded page may lie off screen, so the list scrolls to it.
        val vip = (list.adapter as OnlineStickerRightAdapter).data.indexOfFirst { it.vipSticker() }
        list.scrollToPosition(vip)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(vip)!!.itemView.tap()

        // The VIP dialog's view is present in the window, so the prompt was shown.
        assertNotNull(editor.window.decorView.findViewById(R.id.dialogOpenVipView))
    }

    @Test
    fun layerToTopPutsTheSelectedStickerOnTop() {
        val photo = openEditor()
        tap(photo)
        function("图层调整")
        editor.findViewById<View>(R.id.mLayerAtTopIBtn).tap()
        assertSame(photo, stickers.last())
    }

    /** A finger on the selected sticker's "more" handle where the screen draws it, then on [action] in the menu it shows. */
    fun moreMenu(action: String) {
        // drawn() renders the view once so the handles have positions; the handle at position 1
        // opens the menu.
        val handle = stickerView.drawn().icons.first { it.position == 1 }
        stickerView.touchAt(handle.x, handle.y)
        // The menu opens in a window of its own, so the newest window is searched for the action.
        val button = WindowManagerGlobal.getInstance().windowViews.last().findText(action)!!
        // onScreen checks that the button is wholly visible, where a tap could reach it.
        assertTrue(button.onScreen())
        button.tap()
    }

    @Test
    fun theMoreMenuFlipsTheStickerAndPutsItOnTopOrBottom() {
        val photo = openEditor()
        tap(photo)
        moreMenu("翻转")
        assertTrue(photo.isFlippedHorizontally)
        // Bottom and then top, so each move starts from the other end of the stack.
        moreMenu("置底")
        assertSame(photo, stickers.first())
        moreMenu("置顶")
        assertSame(photo, stickers.last())
    }

    @Test
    fun cropWritesIntoTheCropFolderAndReplacesTheImage() {
        val photo = openEditor()
        tap(photo)
        function("裁剪")
        val overlay = { editor.findViewById<UCropView>(R.id.mUCropView)?.overlayView }
        // Completion crops only once the overlay's crop rectangle is set up.
        idleUntil { overlay()?.cropViewRect?.isEmpty == false }
        val before = photo.drawable
        editor.findViewById<View>(R.id.mCopImageCompleteTv).tap()

        val folder = File(PathConfig.getFolderWith_Q("cropSourceFile", false))
        val cropped = File((photo.entity as PosterImageEntity).resultUri.path!!)
        assertEquals(folder, cropped.parentFile)
        assertNotSame(before, photo.drawable)
        // The cropped file in the crop folder matches that folder's photo1.png byte for byte.
        assertArrayEquals(cropped.readBytes(), File(folder, "photo1.png").readBytes())
    }
}
