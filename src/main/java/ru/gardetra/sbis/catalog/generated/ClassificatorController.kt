/*
 * Kotlin bindings for a native classificator controller called over JNI. The companion's
 * instance() returns a ClassificatorController whose CppProxy sends create, read, update, delete,
 * list, refresh and dataRefreshed to native functions, each passing the stored native handle.
 * dataRefreshed yields a DataRefreshedEvent, another handle-backed proxy, on which
 * DataRefreshedCallback objects subscribe to receive ClassificatorEventMetadataModel values. Both
 * proxies reject a zero handle when built and release it at most once through an atomic flag, with
 * finalize calling destroy.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ClassificatorController : DataSource<ClassificatorModel, ClassificatorFilter, ClassificatorEventMetadataModel, ClassificatorEventMetadataModel, ClassificatorController.DataRefreshedEvent>, Crud<ClassificatorModel, Unit> {

    /**
     * Subclasses supply onEvent; the optional name, empty by default, is returned unchanged by
     * name().
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(param: ClassificatorEventMetadataModel)
    }


    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        // Proxy to the native event implementation
        class CppProxy(
            private var nativeRef: Long
        ) : DataRefreshedEvent() {
            // Shared by destroy and the assertions below; once set to true it stays true.
            private var destroyed = AtomicBoolean(false)

            init {

                // A zero handle fails here, before any native call can receive it.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // getAndSet returns the previous value, so only the first caller, from any thread,
                // sees false and frees the native side; later calls do nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef)
            }

            // Runs when the garbage collector reclaims the proxy, so a handle that was never
            // destroyed explicitly is still released once.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // The check runs only when JVM assertions are enabled; otherwise the call goes on
                // with the stored handle.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                assert(!destroyed.get())
                return native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    // Proxy to the native controller implementation
    class CppProxy(
        private var nativeRef: Long
    ) : ClassificatorController(
    ) {
        init {

            // This init block comes before the destroyed property, and Kotlin runs initializers in
            // declaration order, so a zero handle throws before the flag is created.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Starts false; destroy flips it once, and every forwarding method asserts it is still
         * false.
         */
        private var destroyed = AtomicBoolean(false)
        override fun create(): ClassificatorModel {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        /**
         * Same release-once rule as the event proxy: the first call frees the handle and any later
         * call is a no-op.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Returns the event object on which DataRefreshedCallback instances are subscribed for
         * this controller.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: ClassificatorFilter): ListResult<ClassificatorModel, ClassificatorEventMetadataModel> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun read(id: UUID): ClassificatorModel? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun refresh(f: ClassificatorFilter): ListResult<ClassificatorModel, ClassificatorEventMetadataModel> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        override fun update(m: ClassificatorModel): ClassificatorModel {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_create(_nativeRef: Long): ClassificatorModel
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, f: ClassificatorFilter): ListResult<ClassificatorModel, ClassificatorEventMetadataModel>
        private external fun native_read(_nativeRef: Long, id: UUID): ClassificatorModel?
        private external fun native_refresh(_nativeRef: Long, f: ClassificatorFilter): ListResult<ClassificatorModel, ClassificatorEventMetadataModel>
        private external fun native_update(_nativeRef: Long, m: ClassificatorModel): ClassificatorModel
    }

    /**
     * Satisfies the Crud create that takes a Unit parameter by calling the parameterless create,
     * which CppProxy forwards to native_create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit) = create()

    companion object {
        @JvmStatic
        external fun instance(): ClassificatorController

        @JvmStatic
        external fun isVolume(muCode: String): Boolean

        @JvmStatic
        external fun translate(mu: String): String
    }

    /**
     * Implemented by CppProxy; the Throws list is declared so Java callers see the exceptions that
     * native code may raise.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ClassificatorModel
}
