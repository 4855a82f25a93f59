/*
 * Kotlin face of a native data source for content elements, with the same layout as
 * ContentController but with no async task methods. Callers get it from instance(), query it with
 * a ContentElementFilter through list or refresh, and subscribe to dataRefreshed for
 * ContentElementEventMetadataModel notifications. Every proxy forwards to native code using its
 * nativeRef handle, guarded by a destroyed flag. destroy releases the native object once, and
 * finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ContentElementController : DataSource<ContentElementModel, ContentElementFilter, ContentElementEventMetadataModel, ContentElementEventMetadataModel, ContentElementController.DataRefreshedEvent> {

    /**
     * Returned by dataRefreshed. subscribe yields a Subscription, while subscribeUnmanaged yields
     * nothing to hold on to.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Forwards each event call to native code with nativeRef, after the destroyed check.
         */
        internal class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            // The first call flips the flag from false to true and frees the native object. Any
            // later call, whether from finalize or another thread, reads true and does nothing.
            fun destroy() {
                val ref = destroyed.getAndSet(true)
                if (!ref) {
                    nativeDestroy(nativeRef)
                }
            }

            // Lets the garbage collector trigger release when no one called destroy, while the
            // flag keeps a second release from happening.
            fun finalize() {
                destroy()
            }
            override fun hasSubscriptions(): Boolean {
                // Active only with JVM assertions enabled, so with them off nothing blocks use
                // after destroy.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef)
            }
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, cb)
            }
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, cb)
            }
            private external fun native_hasSubscriptions(nativeRef: Long): Boolean
            private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(nativeRef: Long, cb: DataRefreshedCallback?)

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    /**
     * Subclass this and implement onEvent to react to element refreshes; name() returns the value
     * passed to the constructor.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = name
        abstract fun onEvent(param: ContentElementEventMetadataModel)
    }

    companion object {
        /**
         * Native code supplies the instance, and JvmStatic exposes it to Java as a static method.
         */
        @JvmStatic external fun instance(): ContentElementController
    }

    /**
     * Implements the three DataSource methods by passing nativeRef and the filter straight to
     * external functions, returning whatever native code produces.
     */
    internal class CppProxy(private var nativeRef: Long) : ContentElementController() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            fun destroy() {
                val ref = destroyed.getAndSet(true)
                if (!ref) {
                    nativeDestroy(nativeRef)
                }
            }

            fun finalize() {
                destroy()
            }
            override fun dataRefreshed(): DataRefreshedEvent {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_dataRefreshed(nativeRef)
            }
            override fun list(f: ContentElementFilter): ListResult<ContentElementModel, ContentElementEventMetadataModel> {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_list(nativeRef, f)
            }
            override fun refresh(f: ContentElementFilter): ListResult<ContentElementModel, ContentElementEventMetadataModel> {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_refresh(nativeRef, f)
            }
            private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
            private external fun native_list(nativeRef: Long, f: ContentElementFilter): ListResult<ContentElementModel, ContentElementEventMetadataModel>
            private external fun native_refresh(nativeRef: Long, f: ContentElementFilter): ListResult<ContentElementModel, ContentElementEventMetadataModel>

            private external fun nativeDestroy(nativeRef: Long)
        }
}
