// Host stand-in: plays the phone's part for the app under Robolectric. The tests' shared setup and the start
// command call PhoneHost.setUp(application) before the app's first screen: it runs the backend stand-in on this
// machine and points the app's API host at it (the system property canvas.api.baseUrl that Urls reads when it
// loads), and gives ARouter its route tables (RouteHost).
package stubhost;

import android.app.Application;

import com.alibaba.android.arouter.launcher.RouteHost;

import stubserver.BackendServer;

public final class PhoneHost {
    private static BackendServer server;

    /** The backend stand-in, started on a free port of 127.0.0.1 the first time. */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("canvas.api.baseUrl", server.baseUrl());
        }
        return server;
    }

    public static void setUp(Application app) throws Exception {
        server();
        RouteHost.prepare(app);
    }
}
