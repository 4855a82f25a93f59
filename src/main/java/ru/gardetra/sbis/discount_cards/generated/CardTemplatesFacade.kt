/*
 * Gives Kotlin access to card templates held in native code. The static instance() is implemented
 * natively and returns a facade, while CppProxy wraps a native handle and passes each read, list,
 * refresh and dataRefreshed call to a matching external function along with that handle. The
 * handle stays usable until destroy() runs, explicitly or from finalize, and calls must stop after
 * that.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CardTemplatesFacade :
    DataSource<CardTemplatesModel, CardTemplatesFilter, HashMap<String, String>, Unit, DataRefreshedCardTemplatesFacadeEvent> {
    companion object {
        @JvmStatic
        external fun instance(): CardTemplatesFacade
    }

    /**
     * Looks up one template by numeric id; the return type allows null.
     */
    abstract fun read(id: Long): CardTemplatesModel?

    class CppProxy(private var nativeRef: Long) : CardTemplatesFacade() {
        // Marks the handle as released; it is atomic so that concurrent destroy calls agree on
        // which one frees the handle.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and calls
            // nativeDestroy; later calls, finalize included, do nothing.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun read(id: Long): CardTemplatesModel? {
            // Guards against use after destroy, but Kotlin's assert is only evaluated when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        override fun dataRefreshed(): DataRefreshedCardTemplatesFacadeEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        override fun list(f: CardTemplatesFilter): ListResult<CardTemplatesModel, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: CardTemplatesFilter): ListResult<CardTemplatesModel, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_read(_nativeRef: Long, id: Long): CardTemplatesModel?
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCardTemplatesFacadeEvent
        private external fun native_list(
            _nativeRef: Long,
            f: CardTemplatesFilter
        ): ListResult<CardTemplatesModel, HashMap<String, String>>
        private external fun native_refresh(
            _nativeRef: Long,
            f: CardTemplatesFilter
        ): ListResult<CardTemplatesModel, HashMap<String, String>>
        private external fun nativeDestroy(nativeRef: Long)
    }
}
