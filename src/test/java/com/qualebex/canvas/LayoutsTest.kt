/*
 * Inflates every generated binding class under the source tree's databinding folder through
 * reflection, collecting one line per failure. A single run therefore names every broken layout
 * instead of stopping at the first. Each failure reports the last cause in its chain.
 */
package com.qualebex.canvas

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** Every binding class inflates its layout and finds each view it binds, with the type it casts to. */
class LayoutsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Class names come from the .java file names, read relative to the working directory, so
        // the test must run from the module folder; if the folder is missing, list() returns null
        // and the test fails here.
        val bindings = File("src/main/java/com/qualebex/canvas/databinding").list()!!.map { it.removeSuffix(".java") }
        val failed = bindings.sorted().mapNotNull { name ->
            try {
                // inflate is static, hence the null receiver; reflection wraps any failure in
                // InvocationTargetException.
                Class.forName("com.qualebex.canvas.databinding.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                // Follows the cause chain to its end so the message shows the root error, not the
                // reflection wrapper.
                generateSequence(e as Throwable) { it.cause }.last().let { "$name: $it" }
            }
        }
        // Comparing against an empty string makes a failed assertion print every failing binding.
        assertEquals("", failed.joinToString("\n"))
    }
}
