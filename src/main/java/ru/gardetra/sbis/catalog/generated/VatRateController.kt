/*
 * Reads VAT rate data from a natively backed object: the full list of available rates and the
 * default rate. The companion instance() yields a controller, and CppProxy holds a nonzero native
 * handle, passes it to a native method on each call and frees it through destroy, which finalize
 * also invokes. Both getters may throw SbisException.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class VatRateController {

    /** Доступные ставки НДС. */
    @Throws(SbisException::class)
    abstract fun getAvailableList(): AvailableVatRates

    /** Ставка НДС по умолчанию. */
    @Throws(SbisException::class)
    abstract fun getDefault(): VatRateDesc

    class CppProxy(
            private var nativeRef: Long
    ) : VatRateController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the call that first flips the flag frees the handle, so an explicit destroy
            // followed later by finalize frees it just once.
            if (!destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun getAvailableList(): AvailableVatRates {
            // Kotlin's assert is checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAvailableList(this.nativeRef)
        }
        private external fun native_getAvailableList(_nativeRef: Long): AvailableVatRates

        override fun getDefault(): VatRateDesc {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDefault(this.nativeRef)
        }
        private external fun native_getDefault(_nativeRef: Long): VatRateDesc
    }

    companion object {
        @JvmStatic
        external fun instance(): VatRateController
    }
}
