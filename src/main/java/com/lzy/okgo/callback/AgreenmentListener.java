/*
 * Callback with two no-argument hooks, yszc and userXy, that implementers supply.
 */
package com.lzy.okgo.callback;

public interface AgreenmentListener {
    void yszc();
    void userXy();
}
