// Stand-in for SecVerify's LoginAdapter (base of a custom authorization page), not served: the stand-in
// shows no authorization page, so this base offers nothing to override.
package com.mob.secverify;

public class LoginAdapter {
}
