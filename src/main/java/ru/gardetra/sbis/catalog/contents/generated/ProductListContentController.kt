/*
 * Connects a product list content data source to native code. The abstract classes declare the
 * API, and each CppProxy holds a native handle and forwards every call to an external function,
 * passing that handle first. Callers get the controller from instance(), list or refresh
 * ContentModel items with a ContentFilter, and use the event returned by dataRefreshed() to
 * register a DataRefreshedCallback whose onEvent takes a ContentEventMetadataModel. A proxy needs
 * a non-zero handle when built, and the handle is released at most once, by destroy() or by
 * finalize() at garbage collection.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException

@Keep
abstract class ProductListContentController : ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.catalog.contents.generated.ContentModel, ru.gardetra.sbis.catalog.contents.generated.ContentFilter, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel, ru.gardetra.sbis.catalog.contents.generated.ProductListContentController.DataRefreshedEvent> {

    abstract fun getSalePoint(): Long?

    @Throws(BaseException::class, SbisException::class)
    abstract fun setSalePoint(setSalePointId: Long?)

    @Throws(BaseException::class, SbisException::class)
    abstract fun synchronize()

    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        // Unlike subscribe, this returns no Subscription, so the caller keeps no object tied to
        // the registration.
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        // Wraps a native event object by its handle and follows the same lifetime rules as the
        // controller proxy below.
        class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.contents.generated.ProductListContentController.DataRefreshedEvent() {

            init {
                // A zero handle is refused at construction, so no proxy can forward a zero handle
                // to native code.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            override fun hasSubscriptions(): Boolean {
                // This check runs only when JVM assertions are enabled, and then a call after
                // destroy() fails with an AssertionError before reaching native code.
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

            // getAndSet on this flag keeps the release to a single call, even if destroy() and
            // finalize() run on different threads.
            private var destroyed = AtomicBoolean(false)

            fun destroy() {
                // getAndSet returns the old value, so the first call sees false and frees the
                // handle, and any later call sees true and does nothing, including the one from
                // finalize() after an explicit destroy().
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            // The garbage collector calls this before reclaiming the proxy, so a handle that
            // destroy() never released is still freed.
            fun finalize() {
                destroy()
            }

            // These are implemented in native code and resolved through JNI by name, each taking
            // the handle as its first argument.
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    /**
     * Native-backed controller: each override asserts that the proxy is still live and passes
     * nativeRef to the matching native_ function.
     */
    class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.contents.generated.ProductListContentController() {

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun getSalePoint(): Long? {
            assert(!destroyed.get())
            return this.native_getSalePoint(nativeRef)
        }

        override fun setSalePoint(setSalePointId: Long?) {
            assert(!destroyed.get())
            // A null id is passed to native code unchanged.
            this.native_setSalePoint(nativeRef, setSalePointId)
        }

        override fun synchronize() {
            assert(!destroyed.get())
            this.native_synchronize(nativeRef)
        }

        /**
         * Returns the event through which DataRefreshedCallback objects are registered for this
         * controller.
         */
        override fun dataRefreshed(): ru.gardetra.sbis.catalog.contents.generated.ProductListContentController.DataRefreshedEvent {
            assert(!destroyed.get())
            return this.native_dataRefreshed(nativeRef)
        }

        override fun list(f: ru.gardetra.sbis.catalog.contents.generated.ContentFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentModel, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel> {
            assert(!destroyed.get())
            return this.native_list(nativeRef, f)
        }

        /**
         * This takes the same filter and returns the same result type as list(); only the native
         * function that runs differs.
         */
        override fun refresh(f: ru.gardetra.sbis.catalog.contents.generated.ContentFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentModel, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel> {
            assert(!destroyed.get())
            return this.native_refresh(nativeRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * The boxed Long? return type lets native code report null.
         */
        private external fun native_getSalePoint(_nativeRef: Long): Long?
        private external fun native_setSalePoint(_nativeRef: Long, setSalePointId: Long?)
        private external fun native_synchronize(_nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.catalog.contents.generated.ProductListContentController.DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.catalog.contents.generated.ContentFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentModel, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel>
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.catalog.contents.generated.ContentFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.contents.generated.ContentModel, ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel>
    }

    /**
     * Implemented in Kotlin and passed to native code through subscribe or subscribeUnmanaged;
     * name() returns the value given to the constructor.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {

        abstract fun onEvent(param: ru.gardetra.sbis.catalog.contents.generated.ContentEventMetadataModel)

        fun name(): String {
            return this.name
        }

    }

    companion object {

        @JvmStatic
        external fun instance(): ProductListContentController
    }
}
