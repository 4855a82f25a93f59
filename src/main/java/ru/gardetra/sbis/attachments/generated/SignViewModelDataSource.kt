/*
 * Gives Kotlin access to a sign view model data source whose work is done in native code. The
 * static instance() is implemented natively and returns the data source. CppProxy holds a native
 * handle and forwards list, refresh and dataRefreshed to private external functions, passing that
 * handle each time. Its native state is released once, through destroy() or through finalize()
 * when the object is collected.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class SignViewModelDataSource: DataSource<SignViewModel, SignFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedSignViewModelDataSourceEvent> {
    companion object {
        @JvmStatic
        external fun instance(): SignViewModelDataSource

    }

    class CppProxy(nativeRef: Long): SignViewModelDataSource() {
        private val nativeRef: Long = nativeRef
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so each forwarding call and nativeDestroy get a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Destroys the native state.
         * Generally, finalize() does this.
         */

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once even when
            // destroy() and finalize() both run or race across threads.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        /**
         * Обновление модели было применено
         */
        override fun dataRefreshed(): DataRefreshedSignViewModelDataSourceEvent {
            // The not-destroyed check is a JVM assert, so it only takes effect when assertions are
            // enabled.
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedSignViewModelDataSourceEvent

        /**
         * Получение отфильтрованного списка.
         */
        override fun list(f: SignFilter): ListResult<SignViewModel, HashMap<String, String>> {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(nativeRef: Long, f: SignFilter): ListResult<SignViewModel, HashMap<String, String>>

        /**
         * Принудительное обновление с фильтрацией
         */
        override fun refresh(f: SignFilter): ListResult<SignViewModel, HashMap<String, String>> {
            // Unlike list, this forces an update; both return a ListResult of view models with
            // string-map metadata.
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long, f: SignFilter): ListResult<SignViewModel, HashMap<String, String>>

        private external fun nativeDestroy(nativeRef: Long)
    }
}
