/*
 * Declares a manager for listing companies where a card can be applied and for obtaining a
 * company-refresh event, with the work done in native code. instance() returns a native-backed
 * object, and CppProxy keeps a native handle and passes it to an external function on every call.
 * The native object is released through destroy, either called directly or from finalize.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Менеджер по работе с компаниями, в которых могут быть применены дисконтные и бонусные карты
 */
@Keep
abstract class ApplyableCompanyManager {
    /**
     * Получить список компаний
     * @param filter фильтр
     * @param pagination параметры пагинации
     */
    abstract fun readAsync(
            filter: ApplyableCompanyFilter,
            pagination: Pagination<ApplyableCompanyAnchor>
    ): java.util.ArrayList<ApplyableCompany>

    abstract fun applyableCompanyRefreshed(): ApplyableCompanyRefreshedEvent

    companion object {
        @JvmStatic
        external fun instance(): ApplyableCompanyManager
    }

    /**
     * Wraps a handle to a native object; that handle is the first argument to each native_ call
     * and to nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long) : ApplyableCompanyManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun readAsync(
                filter: ApplyableCompanyFilter,
                pagination: Pagination<ApplyableCompanyAnchor>
        ): java.util.ArrayList<ApplyableCompany> {
            destroyed.get()
            return native_readAsync(nativeRef, filter, pagination)
        }

        override fun applyableCompanyRefreshed(): ApplyableCompanyRefreshedEvent {
            destroyed.get()
            return native_applyableCompanyRefreshed(nativeRef)
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so only the first call among destroy and
            // finalize reaches nativeDestroy, and later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Lets garbage collection free the native object when destroy was never called directly.
         */
        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_readAsync(
                _nativeRef: Long,
                filter: ApplyableCompanyFilter,
                pagination: Pagination<ApplyableCompanyAnchor>
        ): java.util.ArrayList<ApplyableCompany>

        private external fun native_applyableCompanyRefreshed(_nativeRef: Long): ApplyableCompanyRefreshedEvent
    }
}
