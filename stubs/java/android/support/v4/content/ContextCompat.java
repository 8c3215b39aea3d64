// Stand-in for the support library's android.support.v4.content.ContextCompat, which the served
// SmartRefreshLayout MaterialHeader (refresh-header-material 2.1.0) calls: only that member, handed on to androidx.core.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
