/*
 * Kotlin face of a native content data source for nomenclature, bound to a native object through a
 * long handle. Callers get an instance from instance(), then query it with a ContentFilter: list
 * and refresh return a ListResult synchronously, and three more methods return async task objects.
 * dataRefreshed hands out an event object whose subscribers, DataRefreshedCallback
 * implementations, receive ContentEventMetadataModel. Each proxy carries a destroyed flag: calls
 * are only valid before destroy, and destroy releases the native side once.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ContentController : DataSource<ContentModel, ContentFilter, ContentEventMetadataModel, ContentEventMetadataModel, ContentController.DataRefreshedEvent> {

    abstract fun getNomenclatureCompositeSaleIeAsync(f: ContentFilter): GetNomenclatureCompositeSaleIeAsyncTask

    abstract fun getNomenclatureContentAsync(f: ContentFilter): GetNomenclatureContentAsyncTask

    abstract fun getNomenclatureModifiersAsync(f: ContentFilter): GetNomenclatureModifiersAsyncTask

    /**
     * Event handle returned by dataRefreshed, through which callbacks are attached to the native
     * refresh notifications.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets no handle with which
         * to end this subscription.
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Uses the same handle-and-flag pattern as the outer CppProxy: each method checks the
         * flag, then forwards to native code with nativeRef.
         */
        internal class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            // getAndSet(true) returns the previous flag value, so only the first caller sees false
            // and frees the native object. For example, an explicit destroy followed by finalize
            // gives false then true, so nativeDestroy runs once, and two racing threads cannot
            // both free the object.
            fun destroy() {
                val ref = destroyed.getAndSet(true)
                if (!ref) {
                    nativeDestroy(nativeRef)
                }
            }

            // Called by the garbage collector before the object is reclaimed, so the native side
            // is released even if destroy was never called explicitly.
            fun finalize() {
                destroy()
            }
            override fun hasSubscriptions(): Boolean {
                // Kotlin assert only runs when JVM assertions are enabled, so without them a call
                // after destroy still reaches native code with the old handle.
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

    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = name
        abstract fun onEvent(param: ContentEventMetadataModel)
    }

    companion object {
        /**
         * Declared external and JvmStatic, so the object comes from native code and Java callers
         * can reach it as ContentController.instance().
         */
        @JvmStatic external fun instance(): ContentController
    }

    /**
     * Concrete controller wrapping a native object: each override checks the destroyed flag and
     * passes nativeRef plus its arguments to the matching external function.
     */
    internal class CppProxy(private var nativeRef: Long) : ContentController() {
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
            override fun getNomenclatureCompositeSaleIeAsync(f: ContentFilter): GetNomenclatureCompositeSaleIeAsyncTask {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getNomenclatureCompositeSaleIeAsync(nativeRef, f)
            }
            override fun getNomenclatureContentAsync(f: ContentFilter): GetNomenclatureContentAsyncTask {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getNomenclatureContentAsync(nativeRef, f)
            }
            override fun getNomenclatureModifiersAsync(f: ContentFilter): GetNomenclatureModifiersAsyncTask {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getNomenclatureModifiersAsync(nativeRef, f)
            }
            /**
             * Each call asks native code for the event object, so reuse depends on what native
             * code returns.
             */
            override fun dataRefreshed(): DataRefreshedEvent {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_dataRefreshed(nativeRef)
            }
            override fun list(f: ContentFilter): ListResult<ContentModel, ContentEventMetadataModel> {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_list(nativeRef, f)
            }
            override fun refresh(f: ContentFilter): ListResult<ContentModel, ContentEventMetadataModel> {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_refresh(nativeRef, f)
            }
            private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
            private external fun native_getNomenclatureCompositeSaleIeAsync(nativeRef: Long, f: ContentFilter): GetNomenclatureCompositeSaleIeAsyncTask
            private external fun native_getNomenclatureContentAsync(nativeRef: Long, f: ContentFilter): GetNomenclatureContentAsyncTask
            private external fun native_getNomenclatureModifiersAsync(nativeRef: Long, f: ContentFilter): GetNomenclatureModifiersAsyncTask
            private external fun native_list(nativeRef: Long, f: ContentFilter): ListResult<ContentModel, ContentEventMetadataModel>
            private external fun native_refresh(nativeRef: Long, f: ContentFilter): ListResult<ContentModel, ContentEventMetadataModel>

            private external fun nativeDestroy(nativeRef: Long)
        }
}
