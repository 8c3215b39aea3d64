/*
 * Runs the photo picker that the template popup's use button opens, with native graphics so that
 * saved bitmaps can be decoded and their pixels read. openPicker logs in, shows the popup for a
 * template, taps use and waits for a grid of three pictures, and pick taps one grid cell. The
 * tests then read the intent started towards PosterCreateActivity to check the slots it carries.
 * They cover fitting two picks to two slots, the pick limit, OK with nothing picked, and
 * reordering the picks by dragging.
 */
package com.qualebex.canvas

import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.PictureSelectActivity
import com.qualebex.canvas.ui.activity.PosterCreateActivity
import com.qualebex.canvas.util.AppInfoUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics make BitmapFactory decode real pixels, which the size and colour checks need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureSelectTest : AppTest() {

    /** "Use" on template [id] (103 has two photo slots) from its popup, as a logged-in user; the picker it opens. */
    fun openPicker(id: String = "103"): PictureSelectActivity {
        loginAs()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppInfoUtil.showPosterDialog(id)
        // The popup shows the id as P plus six digits, so 103 becomes P000103; waiting for that
        // text waits for the details to load.
        idleUntil { home.window.decorView.findText("ID：P" + id.padStart(6, '0')) != null }
        home.window.decorView.findViewById<View>(R.id.mUsePosterBtn).tap()
        // peek keeps the intent queued for startNext below.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val picker = startNext(PictureSelectActivity::class.java)
        // Waits until the grid holds its three pictures.
        idleUntil { picker.grid.adapter!!.itemCount == 3 }
        return picker
    }

    val PictureSelectActivity.grid get() = findViewById<RecyclerView>(R.id.mPicturesRv)
    /**
     * Counts the chosen pictures in the lower list, not the grid.
     */
    val PictureSelectActivity.picked get() = findViewById<RecyclerView>(R.id.mSelectedPicturesRv).adapter!!.itemCount

    /**
     * The cell must be laid out: findViewHolderForAdapterPosition returns null for a position that
     * is off screen.
     */
    fun PictureSelectActivity.pick(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView.tap()

    @Test
    fun twoPickedPicturesAreFittedToTheSlotsAndTheEditorOpens() {
        val picker = openPicker()
        picker.pick(0)
        // Picks the first and third pictures.
        picker.pick(2)
        picker.findViewById<View>(R.id.mOkBtn).tap()

        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals(PosterCreateActivity::class.java.name, intent.component!!.className)
        // needReplx selects the slots that are to be filled from the picks.
        val slots = intent.getParcelableExtra<PosterTemplateEntity>("posterEntity")!!.posterConfig.img.filter { it.needReplx() }
        assertEquals(2, slots.size)
        val temporary = File(PathConfig.getFolderWith_Q("temporary", false))
        for (slot in slots) {
            val file = File(slot.img)
            // Each fitted copy must sit directly in the temporary folder.
            assertEquals(temporary, file.parentFile)
            val size = file.inputStream().use { BitmapFactory.decodeStream(it) }
            // Each saved image has exactly its slot's width and height, truncated to Int.
            assertEquals(slot.width.toInt() to slot.height.toInt(), size.width to size.height)
        }
        // Exactly two files, one per slot, with none left over.
        assertEquals(2, temporary.list()!!.size)
        // Consumes the intent the test has been peeking at.
        startNext(PosterCreateActivity::class.java)
    }

    @Test
    fun pickingMoreThanTheSlotsShowsTheLimit() {
        val picker = openPicker()
        picker.pick(0)
        picker.pick(1)
        picker.pick(2)
        // The third pick is refused, so the count stays at the slot count of 2, which the toast
        // also shows.
        assertEquals(2, picker.picked)
        assertEquals("最多选择2张照片", latestToast())
    }

    @Test
    fun okWithNothingPickedAsksForAPicture() {
        val picker = openPicker()
        // Clears the intents left by openPicker, so the check below sees only what OK starts.
        shadowOf(app).clearNextStartedActivities()
        picker.findViewById<View>(R.id.mOkBtn).tap()
        assertEquals("请选择替换的图片", latestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun draggingThePicksReordersTheSlots() {
        val picker = openPicker()
        picker.pick(0)
        picker.pick(2)
        val picks = picker.findViewById<SwipeRecyclerView>(R.id.mSelectedPicturesRv)
        val first = picks.findViewHolderForAdapterPosition(0)!!
        val to = picks.findViewHolderForAdapterPosition(1)!!.itemView
        // Every touch is at the first item's mid-height, with x given per call; the first argument
        // is the down time, 0 here.
        fun touch(action: Int, x: Float) = picks.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, first.itemView.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, first.itemView.width / 2f)
        // The DOWN event gives the drag a start point, and startDrag then begins the drag
        // explicitly.
        picks.startDrag(first)
        touch(MotionEvent.ACTION_MOVE, to.x)
        // Moves onto the second item and then 90% across it, well past its middle, so the two
        // items swap.
        touch(MotionEvent.ACTION_MOVE, to.x + to.width * 0.9f)
        // Lets the swap's layout pass run before the release.
        shadowOf(Looper.getMainLooper()).idle()
        touch(MotionEvent.ACTION_UP, to.x + to.width * 0.9f)
        picker.findViewById<View>(R.id.mOkBtn).tap()

        val slots = shadowOf(app).peekNextStartedActivity().getParcelableExtra<PosterTemplateEntity>("posterEntity")!!.posterConfig.img.filter { it.needReplx() }
        val centre = slots.map { slot -> File(slot.img).inputStream().use { BitmapFactory.decodeStream(it) }.let { it.getPixel(it.width / 2, it.height / 2) } }
        // The expected centre colours of the two pictures, in their swapped order.
        assertEquals(listOf(0xFFE53935.toInt(), 0xFF43A047.toInt()), centre)
    }
}
