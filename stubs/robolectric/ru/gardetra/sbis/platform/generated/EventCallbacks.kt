// Part of the stand-in for the native core (a host that can't be had here): the callbacks that one of the core's
// events holds. A managed subscription holds its callback while it is enabled (from the start, as the core's), an
// unmanaged one for good; the core's stand-ins fire the event to the callbacks held.
package ru.gardetra.sbis.platform.generated

import java.util.concurrent.CopyOnWriteArrayList

class EventCallbacks<T : Any> {

    private class Held<T>(val callback: T) {
        @Volatile
        var enabled = true
    }

    private val held = CopyOnWriteArrayList<Held<T>>()

    fun subscribe(callback: T?): Subscription {
        val entry = callback?.let { Held(it) }?.also { held += it }
        return object : Subscription() {
            override fun enable() { entry?.enabled = true }
            override fun disable() { entry?.enabled = false }
        }
    }

    /** Holds [callback] for good; one already held for good is held once (a test JVM starts the app's singletons again). */
    fun subscribeUnmanaged(callback: T?) {
        callback?.takeIf { held.none { h -> h.callback === it } }?.let { held += Held(it) }
    }

    fun hasSubscriptions(): Boolean = held.any { it.enabled }

    fun fire(event: (T) -> Unit) = held.filter { it.enabled }.forEach { event(it.callback) }
}
