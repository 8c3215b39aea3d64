// Host stand-in (not part of the app, nor of ARouter): on a phone ARouter finds its route tables, the classes
// in com.alibaba.android.arouter.routes, by listing the app's dex files, which Robolectric has not got. ARouter
// also takes that list from its cache (SharedPreferences "SP_AROUTER_CACHE": "ROUTER_MAP", kept while
// "LAST_VERSION_NAME"/"LAST_VERSION_CODE" match the app's versionName/versionCode). The host (the tests' shared
// setup and the start command) calls RouteHost.prepare(application) once the Application is created (App.onCreate
// has run ARouter.init) and before any navigation: it fills that cache with the route tables on the classpath and
// has ARouter load them again, with this application as its context. In ARouter's package to reach _ARouter.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import com.alibaba.android.arouter.core.LogisticsCenter;
import java.util.HashSet;
import java.util.Set;

public final class RouteHost {
    // ARouter's own services (arouter-api), then what kapt generates for module "app"
    private static final String[] TABLES = {"Root$$arouterapi", "Providers$$arouterapi",
            "Root$$app", "Providers$$app", "Interceptors$$app"};

    public static void prepare(Application app) throws Exception {
        Set<String> tables = new HashSet<>();
        for (String table : TABLES) {
            String name = "com.alibaba.android.arouter.routes.ARouter$$" + table;
            try {
                Class.forName(name);
                tables.add(name);
            } catch (ClassNotFoundException notGenerated) {
                // kapt writes no interceptor table when there are no interceptors
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        ARouter.init(app); // nothing to do once App.onCreate has run it
        LogisticsCenter.suspend(); // forget the tables and services loaded for an earlier Application
        _ARouter.init(app);
        _ARouter.afterInit();
    }
}
