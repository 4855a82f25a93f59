/*
 * Exposes an optional UUID held on the native side as a read-only observable value through JNI
 * proxies. ReadOnlyOVOptUuid.CppProxy wraps a nonzero native handle. Its getValue reads the
 * current value, which may be null, and its onChanged returns an OnChangedEvent proxy built over a
 * separate handle. Callers subscribe OnChangedCallback instances on that event and implement
 * onEvent to accept a UUID? value. Each proxy calls nativeDestroy for its own handle at most once,
 * from destroy or from finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Read-only observable value
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public abstract class ReadOnlyOVOptUuid : ReadOnlyOV<UUID?, ReadOnlyOVOptUuid.OnChangedEvent> {
    /**
     * Change event of the value. subscribe gives back a Subscription handle, while
     * subscribeUnmanaged registers the callback and returns nothing, so the caller has no handle
     * to track that registration by.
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

            // Starts false and is flipped once by destroy. Because getAndSet returns the previous
            // value, only the first of any number of destroy calls, including the one from
            // finalize, reaches nativeDestroy.
            private val destroyed: AtomicBoolean  = AtomicBoolean(false)

            // Rejects a zero handle with RuntimeException, so every proxy that finishes
            // construction holds a nonzero nativeRef.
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

            // Lets garbage collection release the native side when destroy was never called
            // explicitly; if it was, the flag turns this into a no-op.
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
     * name defaults to an empty string when none is given; name() returns the same value as the
     * property.
     */
    @Keep
    public abstract class OnChangedCallback(public val name: String = "") {
        public fun name(): String {
            return name
        }

        public abstract fun onEvent(value: UUID?)
    }

    public class CppProxy(
        nativeRef: Long,
    ) : ReadOnlyOVOptUuid() {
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
         * Reads through the native side with this proxy's handle on every call, caching nothing;
         * the result is nullable, so null is a legitimate value here.
         */
        override public fun getValue(): UUID? {
                this.destroyed.get()
                val _result = native_getValue(this.nativeRef)
                return _result
            }

        override public fun onChanged(): ReadOnlyOVOptUuid.OnChangedEvent {
            this.destroyed.get()
            val _result = native_onChanged(this.nativeRef)
            return _result
        }

        private external fun native_getValue(_nativeRef: Long): UUID?

        private external fun native_onChanged(_nativeRef: Long): ReadOnlyOVOptUuid.OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long)
    }
}
