/*
 * Bridges a native sign data source to Kotlin. instance() is a native factory, and CppProxy
 * forwards dataRefreshed, list and refresh to external functions keyed by a non-zero native
 * handle. The handle is freed once, guarded by an AtomicBoolean, either through destroy or
 * finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class SignDataSource : DataSource<SignInfo, SignFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedSignDataSourceEvent > {
    companion object {
        @JvmStatic
        external fun instance(): SignDataSource
    }

    class CppProxy(
        private var nativeRef: Long
    ) : SignDataSource() {
        /**
         * Set to true by the first destroy. After that, every later destroy and finalize skips
         * nativeDestroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * The event object comes entirely from native code; nothing is computed on the Kotlin
         * side.
         */
        override fun dataRefreshed(): DataRefreshedSignDataSourceEvent {
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(
                nativeRef: Long
        ): DataRefreshedSignDataSourceEvent

        /**
         * list and refresh take the same filter and return the same ListResult type, but each
         * calls its own native function.
         */
        override fun list(f: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(
                nativeRef: Long,
                f: SignFilter
        ): ListResult<SignInfo, HashMap<String, String>>

        override fun refresh(f: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(
                nativeRef: Long,
                f: SignFilter
        ): ListResult<SignInfo, HashMap<String, String>>
    }
}
