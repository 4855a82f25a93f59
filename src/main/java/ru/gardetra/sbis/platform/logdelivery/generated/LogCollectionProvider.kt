/*
 * Declares the factory that builds collections of log-package view models. instance() obtains the
 * singleton from native code. Its CppProxy forwards get, with the filter and pagination options,
 * to native code over the stored handle. The proxy uses the same destroyed flag as the other
 * proxies: destroy and finalize release the native object at most once, and get asserts that this
 * has not happened yet.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Фабрика коллекций для просмотра пакетов логов
 */
@Keep
abstract class LogCollectionProvider :
    SingletonCollectionProvider<LogPackageViewModel, LogFilter, LogAnchor> {
    companion object {

		/**
		 * Вернуть потоко-безопасный синглтон для создания коллекций
		 */
		@JvmStatic
        external fun instance(): LogCollectionProvider

    }

	class CppProxy(private var nativeRef: Long) : LogCollectionProvider() {
        /**
		 * @suppress
		 */
        private val destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
			// Only the first caller sees false here, so nativeDestroy runs once whether it is
			// reached from destroy or from finalize.
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(this.nativeRef)
			}
		}

        fun finalize() {
            destroy()
        }

		// JNI : SingletonCollectionProvider
		private external fun native_get(_nativeRef: Long, f: LogFilter, p: Pagination<LogAnchor>): Collection<LogPackageViewModel>

		/**
		 * Создать [коллекцию][Collection] данных по заданному фильтру [f] с опциями пагинации [p].
		 */
		override fun get(f: LogFilter, p: Pagination<LogAnchor>): Collection<LogPackageViewModel> {
            // The check is skipped unless JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_get(this.nativeRef, f, p)
        }

	} 
}
