package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class CatalogPermissions {

    class CppProxy(
            private var nativeRef: Long
    ) : CatalogPermissions() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected up front, so nativeDestroy never receives zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first destroy() call, whether explicit or from finalize(),
            // reach nativeDestroy.
            if (!destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        /** Есть ли у пользователя право просмотра каталога. */
        @JvmStatic
        external fun canViewCatalog(): Boolean

        /** Есть ли у пользователя право изменения каталога. */
        @JvmStatic
        external fun canWriteCatalog(): Boolean

        /** Есть ли у пользователя право просмотра остатков по каталогу. */
        @JvmStatic
        external fun canViewBalancesByCatalog(): Boolean
    }
}
