// Stand-in for ShareSDK's WechatMoments platform, not served: only the member this app calls (see framework.Platform).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
