/*
 * Lets callers subscribe to controller message events handled in native code. CppProxy holds a
 * native reference and forwards each call to a matching native method; subscribe returns a
 * Subscription, subscribeUnmanaged returns nothing. destroy frees the native object at most once,
 * and finalize calls destroy.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class AttachmentControllerMessagesEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: AttachmentControllerMessagesCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: AttachmentControllerMessagesCallback?)

    class CppProxy(private var nativeRef: Long): AttachmentControllerMessagesEvent() {
        private var destroyed = AtomicBoolean(false)


        override fun hasSubscriptions(): Boolean {
            // Use after destroy is caught here only when JVM assertions are enabled.
            assert(destroyed.get() == false)
            return native_hasSubscriptions(this.nativeRef)

        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(cb: AttachmentControllerMessagesCallback?): Subscription {
            assert(destroyed.get() == false)
            return native_subscribe(this.nativeRef, cb)

        }
        private external fun native_subscribe(_nativeRef: Long, cb: AttachmentControllerMessagesCallback?): Subscription

        override fun subscribeUnmanaged(cb: AttachmentControllerMessagesCallback?) {
            assert(destroyed.get() == false)
            native_subscribeUnmanaged(this.nativeRef, cb)

        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: AttachmentControllerMessagesCallback?)

        init {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        // Runs when the garbage collector finalizes the proxy, freeing the native object if
        // destroy was never called; after an explicit destroy the flag is already true and nothing
        // more happens.
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}
