// Stand-in for ShareSDK's QZone platform, not served: only the member this app calls (see framework.Platform).
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
