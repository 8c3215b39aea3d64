/*
 * Helpers shared by the editor tests, plus tests of text stickers. openEditor logs in, opens a
 * template from the home popup and returns the editor once four stickers are placed. touchAt and
 * dragTo each send a down and an up at one point, 50 ms apart. drawn renders the sticker view into
 * a throwaway bitmap so handle positions exist before a tap. The tests cover how template 102's
 * stickers are built, editing a text through its panel, and that a VIP font prompts for VIP
 * without changing the typeface.
 */
package com.qualebex.canvas

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PosterCreateActivity
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.widget.sticker.DrawableSticker
import com.qualebex.canvas.widget.sticker.Sticker
import com.qualebex.canvas.widget.sticker.StickerView
import com.qualebex.canvas.widget.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The stickers on the poster, bottom to top. */
@Suppress("UNCHECKED_CAST")
val StickerView.stickers: List<Sticker>
    get() = StickerView::class.java.getDeclaredField("mStickerList").also { it.isAccessible = true }.get(this) as List<Sticker>

/** "Use" on template [id] in its popup, as a logged-in user: the editor it opens, with its stickers placed. */
fun AppTest.openEditor(id: Int): PosterCreateActivity {
    loginAs()
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    AppInfoUtil.showPosterDialog(id.toString())
    // %06d pads the id to six digits, so 102 gives the text ID：P000102.
    idleUntil { home.window.decorView.findText("ID：P%06d".format(id)) != null }
    home.window.decorView.findViewById<View>(R.id.mUsePosterBtn).tap()
    idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    val editor = startNext(PosterCreateActivity::class.java)
    // Waits for exactly four stickers, so a template that places a different count times out after
    // idleUntil's default ten seconds.
    idleUntil { editor.mBinding.mNewStickerView.stickers.size == 4 }
    return editor
}

/** A finger's tap at ([x], [y]) in the view. */
fun View.touchAt(x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    // Both events share down time t, and the up comes 50 ms later, so together they make a tap.
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    // Idling runs the work the tap posted, such as showing a panel.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The poster drawn as the screen shows it (the handles lie where it draws them). */
fun StickerView.drawn() = apply { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

/** A finger's tap in the middle of [sticker], on the poster as the screen shows it. */
fun StickerView.tapOn(sticker: Sticker) {
    // Draws first so the sticker is placed as the screen shows it before its centre is taken.
    drawn()
    sticker.mappedCenterPoint.let { touchAt(it.x, it.y) }
}

/** A finger's drag to [fraction] of the bar's length. */
fun SeekBar.dragTo(fraction: Float) {
    // Maps the fraction onto the track between the paddings: width 500 with 20 padding on each
    // side at 0.5 gives x = 20 + 460 × 0.5 = 250.
    val x = paddingLeft + (width - paddingLeft - paddingRight) * fraction
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
}

/**
 * Fails on !! when the item has no bound holder, for example when it is off screen.
 */
fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Native graphics mode, so the text stickers' fonts and the drawing behind tapOn work.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest : AppTest() {

    @Test
    fun openingPlacesOneStickerPerTextAndImage() {
        val view = openEditor(102).mBinding.mNewStickerView
        // Template 102 yields two image stickers and two text stickers.
        assertEquals(2, view.stickers.count { it is DrawableSticker })
        // Sorted by size so the checks don't depend on stacking order.
        val texts = view.stickers.filterIsInstance<TextSticker>().sortedBy { it.textSize }
        assertEquals(listOf(32f, 64f), texts.map { it.textSize })
        assertEquals(Color.parseColor("#333333"), texts[0].currentTextColor)
        // A typeface other than the default shows the template's font was applied.
        assertNotEquals(Typeface.DEFAULT, texts[0].typeFace)
    }

    @Test
    fun editingATextChangesItsContentColourAlphaAndSize() {
        val editor = openEditor(102)
        val b = editor.mBinding
        val text = b.mNewStickerView.stickers.filterIsInstance<TextSticker>().first()
        b.mNewStickerView.tapOn(text)

        val panel = b.mIncludeTextFuns.mTextFunsLayout
        editor.window.decorView.findText("内容")!!.tap()
        assertTrue(panel.onScreen())
        b.mIncludeTextFuns.mIncludeTextFunsContentNew.mContentEt.setText("开业大吉")
        assertEquals("开业大吉", text.text)

        b.mIncludeTextFuns.mTextFunsStyleTv.tap()
        assertTrue(panel.onScreen())
        b.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextColorRv.item(7).tap()
        assertEquals(Color.parseColor("#F15252"), text.currentTextColor)
        // Item 1 opens the colour panel instead of setting a colour.
        b.mIncludeTextFuns.mIncludeTextFunsStyleNew.mTextColorRv.item(1).tap()
        assertTrue(b.mIncludeColorPanel.mColorPanelLayout.onScreen())
        b.mIncludeColorPanel.mColorPickerAlphaSb.dragTo(.5f)
        // Half of the alpha bar gives 127, the value the assertion expects.
        assertEquals(127, text.alpha)
        b.mIncludeColorPanel.mCloseColorPanelTv.tap()

        b.mIncludeTextFuns.mTextFunsComposingTv.tap()
        assertTrue(panel.onScreen())
        b.mIncludeTextFuns.mIncludeTextFunsComposingNew.mTextSizeSb.dragTo(.8f)
        // 0.8 of the size bar gives a text size of 80.
        assertEquals(80f, text.textSize)
        b.mIncludeTextFuns.mTextFunsOkIv.tap()
        // The OK button hides the text panel.
        assertFalse(panel.onScreen())
    }

    @Test
    fun aVipFontAsksANonVipUserToOpenVip() {
        val editor = openEditor(102)
        val b = editor.mBinding
        val text = b.mNewStickerView.stickers.filterIsInstance<TextSticker>().first()
        val typeface = text.typeFace
        b.mNewStickerView.tapOn(text)
        editor.window.decorView.findText("字体")!!.tap()
        assertTrue(b.mIncludeTextFuns.mTextFunsLayout.onScreen())
        // Font item 2 needs VIP, so for this user it opens the dialog instead of applying the
        // font.
        b.mIncludeTextFuns.mIncludeTextFunsFontNew.mFontRv.item(2).tap()
        assertNotNull(editor.window.decorView.findViewById(R.id.dialogOpenVipView))
        // The same typeface object is still in place, so the font was not applied.
        assertSame(typeface, text.typeFace)
    }
}
