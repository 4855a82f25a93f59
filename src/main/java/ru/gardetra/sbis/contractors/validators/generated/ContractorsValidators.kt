package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * Валидаторы реквизитов контрагента.
 *
 * @generated
 */
@Keep
abstract class ContractorsValidators {

    class CppProxy(private var nativeRef: Long) : ContractorsValidators() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {

        /** Проверить ИНН контрагента указанного типа и страны. */
        @JvmStatic external fun validateInn(inn: String, contractorType: ContractorType, countryCode: String?): Result

        /** Проверить КПП контрагента указанного типа и страны. */
        @JvmStatic external fun validateKpp(kpp: String, contractorType: ContractorType, countryCode: String?): Result
    }
}
