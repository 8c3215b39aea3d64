// Host stand-in: plays the phone's part for the app under Robolectric. The tests' shared setup and the start
// command call PhoneHost.setUp(application) before the app's first screen: it runs the backend stand-in on this
// machine and points the app's API host at it (the system property canvas.api.baseUrl that Urls reads when it
// loads) and QQ's graph host too (qq.graph.baseUrl, read by LoginByQQUtil), gives ARouter its route tables
// (RouteHost), grants the permissions a user would allow, has WeChat and QQ installed (WeChat's package
// carries the signing certificate its SDK checks), and puts a few pictures in the media store (MediaStoreHost).
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.alibaba.android.arouter.launcher.RouteHost;

import stubserver.BackendServer;

public final class PhoneHost {
    private static BackendServer server;

    /** The backend stand-in, started on a free port of 127.0.0.1 the first time. */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("canvas.api.baseUrl", server.baseUrl());
            System.setProperty("qq.graph.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    public static void setUp(Application app) throws Exception {
        server();
        RouteHost.prepare(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES);
        install(app, "com.tencent.mm", WECHAT_CERTIFICATE);
        install(app, "com.tencent.mobileqq", null);
        MediaStoreHost.setUp(app);
    }

    private static void install(Application app, String packageName, String certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        if (certificate != null) info.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
