/*
 * Connects a content element data source to native code, for ContentElementModel items filtered by
 * ContentElementFilter. The abstract controller adds only synchronize() to the DataSource members.
 * Its CppProxy forwards synchronize, dataRefreshed, list and refresh to external functions keyed
 * by a native handle. DataRefreshedEvent lets callers register DataRefreshedCallback objects whose
 * onEvent takes a ContentElementEventMetadataModel, either getting a Subscription back or not.
 * Each proxy rejects a zero handle and releases its native object at most once, through destroy()
 * or finalize().
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException

@Keep
abstract class ProductListContentElementController : ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.catalog.contents.generated.ContentElementModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementFilter, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel, ru.gardetra.sbis.catalog.contents.generated.ProductListContentElementController.DataRefreshedEvent> {

    @Throws(BaseException::class, SbisException::class)
    abstract fun synchronize()

    /**
     * Each override first asserts the destroyed flag is clear, then calls the native_ function
     * with nativeRef.
     */
    class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.contents.generated.ProductListContentElementController() {

        init {
            // Building a proxy from a zero handle throws a RuntimeException, so every live proxy
            // carries a non-zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun synchronize() {
            // The assertion is evaluated only with JVM assertions enabled; when it fails it throws
            // an AssertionError and native code is not called.
            assert(!destroyed.get())
            this.native_synchronize(nativeRef)
        }

        // The returned event is where DataRefreshedCallback objects are subscribed for element
        // updates.
        override fun dataRefreshed(): ru.gardetra.sbis.catalog.contents.generated.ProductListContentElementController.DataRefreshedEvent {
            assert(!destroyed.get())
            return this.native_dataRefreshed(nativeRef)
        }

        override fun list(f: ru.gardetra.sbis.catalog.contents.generated.ContentElementFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentElementModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel> {
            assert(!destroyed.get())
            return this.native_list(nativeRef, f)
        }

        // Has the same signature as list(); the two differ only in the native function they reach.
        override fun refresh(f: ru.gardetra.sbis.catalog.contents.generated.ContentElementFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentElementModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel> {
            assert(!destroyed.get())
            return this.native_refresh(nativeRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long)

        // This flag starts false and is switched to true exactly once, by the first destroy()
        // call.
        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // Worked case: destroy() called by user code flips the flag from false to true and
            // frees the handle, and the later finalize() call finds true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // The JVM runs this before collecting the proxy, which frees the native object if
        // destroy() was never called.
        fun finalize() {
            destroy()
        }

        // Native implementations are found through JNI by name, and each receives the handle
        // first.
        private external fun native_synchronize(_nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.catalog.contents.generated.ProductListContentElementController.DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.catalog.contents.generated.ContentElementFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentElementModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel>
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.catalog.contents.generated.ContentElementFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentElementModel, ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel>
    }

    /**
     * The subclass implements onEvent in Kotlin; name() returns the string passed to the
     * constructor.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {

        abstract fun onEvent(param: ru.gardetra.sbis.catalog.contents.generated.ContentElementEventMetadataModel)

        fun name(): String {
            return this.name
        }

    }

    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * This registers the callback without returning a Subscription object, unlike subscribe.
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Event proxy around a native handle, with the same zero check, assertion guard and single
         * release as the controller proxy.
         */
        class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.contents.generated.ProductListContentElementController.DataRefreshedEvent() {

            init {
                // A zero handle throws here, so a zero handle is never stored in a proxy.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            override fun hasSubscriptions(): Boolean {
                // The guard is active only with JVM assertions enabled.
                assert(!destroyed.get())
                return this.native_hasSubscriptions(nativeRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                assert(!destroyed.get())
                return this.native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get())
                this.native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)

            // getAndSet on this flag stops concurrent destroy() and finalize() calls from freeing
            // the handle twice.
            private var destroyed = AtomicBoolean(false)

            fun destroy() {
                // The first call sees false and calls nativeDestroy; every later call sees true
                // and returns.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            // A garbage-collection fallback for proxies whose destroy() was not called.
            fun finalize() {
                destroy()
            }

            // These are native implementations taking the event handle followed by the Kotlin
            // arguments.
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): ProductListContentElementController
    }
}
