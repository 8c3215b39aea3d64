// Stand-in for ShareSDK's PlatformDb (the signed-in account of a platform), not served: only the members
// this app calls.
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String userName;
    private String userIcon;

    void set(String token, String userName, String userIcon) {
        this.token = token;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
