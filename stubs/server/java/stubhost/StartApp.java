// Host stand-in: the README's start command. Under Robolectric, it plays the phone: sets up the host
// (PhoneHost), launches the app's LAUNCHER activity as a tap on its icon would, answers the first-start
// privacy dialog as a user does (taps "同意"), starts the screen the app asks for, waits for the server's
// content, then writes a PNG screenshot of the screen shown and prints its path.
// Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.setUp(app);
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int step = 0; step < 5; step++) {
            idle(1500);
            tapOnDialog(screen, "同意");
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            screen = launch(next);
        }
        idle(5000);
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot)); // a first frame: image transitions start on the frame they are first drawn in
        idle(1000);
        root.draw(new Canvas(shot));
        File out = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream file = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Screen shown: " + screen.getClass().getSimpleName() + ", screenshot: " + out);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Lets the app run for a while, with the server's answers arriving and its clock going on (transitions end). */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Taps the view showing [text] in a dialog the screen shows, if there is one. */
    private static void tapOnDialog(Activity screen, String text) {
        if (!(screen instanceof FragmentActivity)) return;
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                View view = find(fragment.getView(), text);
                if (view != null) view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
