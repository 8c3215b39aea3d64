// Stand-in for the support library's android.support.v4.app.Fragment, which the served ARouter names:
// arouter-compiler looks the type up (it fails without it) and _ARouter tests fragment routes against it.
// This app's routes are activities, so nothing is ever one of these.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
