/*
 * Exposes a string held on the native side as a read-only observable value through JNI proxies.
 * ReadOnlyOVString.CppProxy wraps a nonzero native handle. Its getValue reads the current string,
 * and its onChanged hands back an OnChangedEvent proxy over a separate handle. Callers register
 * OnChangedCallback instances on that event and implement onEvent to take a non-null String. Each
 * proxy calls nativeDestroy for its handle at most once, from destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Read-only observable value
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public abstract class ReadOnlyOVString : ReadOnlyOV<String, ReadOnlyOVString.OnChangedEvent> {
    /**
     * Change event for the string value. subscribe returns a Subscription, whereas
     * subscribeUnmanaged hands the callback over and returns nothing to the caller.
     */
    @Keep
    public abstract class OnChangedEvent {
        public abstract fun hasSubscriptions(): Boolean

        public abstract fun subscribe(cb: OnChangedCallback?): Subscription

        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        public class CppProxy(
            nativeRef: Long,
        ) : OnChangedEvent() {
            private val nativeRef: Long

            // Only the first destroy call flips this from false to true; later or concurrent calls
            // see true and skip nativeDestroy.
            private val destroyed: AtomicBoolean  = AtomicBoolean(false)

            // A zero handle throws RuntimeException here, so no proxy object exists with nativeRef
            // equal to 0.
            init {
                this.nativeRef = nativeRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero");
                }
            }

            public fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (destroyed != true) nativeDestroy(this.nativeRef)
            }

            // Covers proxies that are dropped without an explicit destroy; after an explicit
            // destroy the flag makes this call do nothing.
            public fun finalize() {
                destroy()
            }

            override public fun hasSubscriptions(): Boolean {
                this.destroyed.get()
                val _result = native_hasSubscriptions(this.nativeRef)
                return _result
            }

            override public fun subscribe(cb: OnChangedCallback?): Subscription {
                this.destroyed.get()
                val _result = native_subscribe(this.nativeRef, cb)
                return _result
            }

            override public fun subscribeUnmanaged(cb: OnChangedCallback?): Unit {
                this.destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external fun native_subscribe(_nativeRef: Long, cb: OnChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnChangedCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    /**
     * Subclasses supply onEvent; name is optional and defaults to an empty string, with name()
     * returning it unchanged.
     */
    @Keep
    public abstract class OnChangedCallback(public val name: String = "") {
        public fun name(): String {
            return name
        }

        public abstract fun onEvent(value: String)
    }

    public class CppProxy(
        nativeRef: Long,
    ) : ReadOnlyOVString() {
        private val nativeRef: Long

        private val destroyed: AtomicBoolean  = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (destroyed != true) nativeDestroy(this.nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        /**
         * Returns a non-null String taken straight from the native call; nothing is cached on the
         * Kotlin side, so each call asks again.
         */
        override public fun getValue(): String {
                this.destroyed.get()
                val _result = native_getValue(this.nativeRef)
                return _result
            }

        /**
         * Each call makes a fresh native call and wraps whatever event it returns; this proxy
         * keeps no reference to it.
         */
        override public fun onChanged(): ReadOnlyOVString.OnChangedEvent {
            this.destroyed.get()
            val _result = native_onChanged(this.nativeRef)
            return _result
        }

        private external fun native_getValue(_nativeRef: Long): String

        private external fun native_onChanged(_nativeRef: Long): ReadOnlyOVString.OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long)
    }
}
