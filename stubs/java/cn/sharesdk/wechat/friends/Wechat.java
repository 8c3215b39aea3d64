// Stand-in for ShareSDK's Wechat platform, not served: only the member this app calls (see framework.Platform).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
