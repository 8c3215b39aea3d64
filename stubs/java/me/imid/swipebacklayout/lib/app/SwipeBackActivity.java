// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), not served: only the members this app calls.
package me.imid.swipebacklayout.lib.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/** An activity that a swipe from the left edge closes. */
public class SwipeBackActivity extends AppCompatActivity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new SwipeBackLayout(this).attachToActivity();
    }
}
