/*
 * Exposes a native asynchronous task whose result is an ArrayList of ContentModel through the
 * TemplateAsyncTask interface. CppProxy forwards each task method to an external function, passing
 * its stored native handle, and the nested OnReadyEvent.CppProxy does the same for the readiness
 * event that OnReadyCallback objects subscribe to. Each proxy shares its handle and a destroyed
 * flag across its methods. Calls are meant for the time before destroy, and destroy or
 * finalization releases the native object once.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.model.generated.AsyncError
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb
import ru.gardetra.sbis.model.generated.AsyncTaskState
import ru.gardetra.sbis.model.generated.TemplateAsyncTask
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class GetNomenclatureCompositeSaleIeAsyncTask : TemplateAsyncTask<ArrayList<ContentModel>, GetNomenclatureCompositeSaleIeAsyncTask.OnReadyEvent> {
    @Keep
    abstract public class OnReadyCallback(public val name: String = "") {
        /** Возвращает имя коллбэка (если не задано, возвращает пустую строку). */
        public fun name(): String = name

        /** Вызывается в момент возникновения события. */
        public abstract fun onEvent()
    }

    @Keep
    abstract public class OnReadyEvent {
        /** Определяет, существует ли хотя бы один подписчик на это событие. */
        public abstract fun hasSubscriptions(): Boolean

        /** Подписывает переданный коллбэк на рассылку событий. Возвращает подписку. */
        public abstract fun subscribe(cb: OnReadyCallback?): Subscription

        /** Подписывает переданный коллбэк на рассылку событий, но не возвращает подписку не позволяет её отменить. */
        public abstract fun subscribeUnmanaged(cb: OnReadyCallback?)

        /** Вспомогательный класс для проксирования вызова абстрактных методов в сборках для нативных платформ. */
        public class CppProxy(nativeRef: Long) : OnReadyEvent() {
            // Native event handle, assigned once in init and passed first to every external call.
            private var nativeRef: Long
            private var destroyed: AtomicBoolean

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
                destroyed = AtomicBoolean(false)
            }

            /** Уничтожить объект */
            public fun destroy() {
                // getAndSet returns the old value, so only the first caller sees false; calling
                // destroy() and then finalize() frees the handle once, because finalize reads
                // true.
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed) {
                    nativeDestroy(nativeRef)
                }
            }

            // When the JVM finalizes the proxy, destroy runs, so a proxy that was never destroyed
            // explicitly still releases its native object.
            public fun finalize() {
                destroy()
            }

            public override fun hasSubscriptions(): Boolean {
                // All three overrides require a live proxy, because the handle is gone after
                // destroy; Kotlin's assert tests this only when JVM assertions are enabled.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef)
            }

            public override fun subscribe(cb: OnReadyCallback?): Subscription {
                assert(!destroyed.get())
                return native_subscribe(nativeRef, cb)
            }

            public override fun subscribeUnmanaged(cb: OnReadyCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, cb)
            }

            // Native implementation; only destroy calls it, so it runs at most once per proxy.
            private external fun nativeDestroy(nativeRef: Long)

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external fun native_subscribe(
                _nativeRef: Long,
                cb: OnReadyCallback?
            ): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnReadyCallback?)
        }
    }

    /** Вспомогательный класс для проксирования вызова абстрактных методов в сборках для нативных платформ. */
    public class CppProxy(nativeRef: Long) : GetNomenclatureCompositeSaleIeAsyncTask() {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
        }

        /** Уничтожить объект */
        public fun destroy() {
            // Same once-only release as the event proxy: the first of destroy or finalize frees
            // the task, and later calls skip it.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        public fun finalize() {
            destroy()
        }

        /**
         * Every override follows one pattern: assert the proxy is live, pass nativeRef to the
         * matching external function and return its result as is.
         */
        public override fun id(): UUID {
            assert(!destroyed.get())
            return native_id(nativeRef)
        }

        public override fun state(): AsyncTaskState {
            assert(!destroyed.get())
            return native_state(nativeRef)
        }

        public override fun isReady(): Boolean {
            assert(!destroyed.get())
            return native_isReady(nativeRef)
        }

        public override fun error(): AsyncError {
            assert(!destroyed.get())
            return native_error(nativeRef)
        }

        public override fun addOnReadyCallback(callback: AsyncTaskOnReadyCb?) {
            assert(!destroyed.get())
            native_addOnReadyCallback(nativeRef, callback)
        }

        public override fun getValue(): ArrayList<ContentModel> {
            assert(!destroyed.get())
            return native_getValue(nativeRef)
        }

        /**
         * Gives the readiness event for OnReadyCallback subscribers, a path separate from the
         * AsyncTaskOnReadyCb callbacks added by addOnReadyCallback.
         */
        public override fun onReady(): OnReadyEvent {
            assert(!destroyed.get())
            return native_onReady(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_id(_nativeRef: Long): UUID

        private external fun native_state(_nativeRef: Long): AsyncTaskState

        private external fun native_isReady(_nativeRef: Long): Boolean

        private external fun native_error(_nativeRef: Long): AsyncError

        private external fun native_addOnReadyCallback(_nativeRef: Long, callback: AsyncTaskOnReadyCb?)

        private external fun native_getValue(_nativeRef: Long): ArrayList<ContentModel>

        private external fun native_onReady(_nativeRef: Long): OnReadyEvent
    }
}
