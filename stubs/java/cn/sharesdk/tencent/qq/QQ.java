// Stand-in for ShareSDK's QQ platform, not served: only the member this app calls (see framework.Platform).
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
