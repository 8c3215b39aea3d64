package com.qualebex.canvas.util

import org.greenrobot.eventbus.EventBus

/**
 * The app's EventBus calls; registering twice, or unregistering what isn't registered, is ignored.
 */
object EventBusUtil {
    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unRegister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    /**
     * Unregisters the subscriber and drops the sticky events it could still receive.
     */
    @JvmStatic
    fun unRegisterSticky(subscriber: Any) {
        unRegister(subscriber)
        EventBus.getDefault().removeAllStickyEvents()
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
