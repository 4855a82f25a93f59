/*
 * Declares the collection of log-package view models and its CppProxy, a wrapper over a native
 * object identified by nativeRef. Each paging, refresh, observer and dispose call passes that
 * handle, plus its own arguments, to a matching external JNI function. All methods share the
 * destroyed flag. destroy sets the flag and releases the native object once. finalize calls
 * destroy when the garbage collector reclaims the proxy. Every other method asserts that the flag
 * is still clear.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Интерфейс коллекции модели
 *
 * Коллекция имеет внутреннюю реализацию. Предоставляет возможность получить [следующую][next],
 * [предыдущую][prev] и [текущую][refresh] порцию данных, [подписаться][setObserver] на изменения коллекции
 * и [освободить][dispose] ресурсы.
 */
@Keep
abstract class CollectionOfLogPackageViewModel : Collection<LogPackageViewModel> // from class Collection
{

	/**
	 * Holds only the native handle. All the collection's data and paging state live on the native
	 * side.
	 */
	class CppProxy(private var nativeRef: Long) : CollectionOfLogPackageViewModel() {
        /**
		 * @suppress
		 */
        private val destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
			// getAndSet makes the release happen at most once, even if destroy is called
			// explicitly, again from finalize, or from two threads at the same time.
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(this.nativeRef)
			}
		}

        fun finalize() {
            destroy()
        }

        // JNI : Collection
        override fun next(anchorIndex: Long) {
            // Kotlin's assert is evaluated only when JVM assertions are enabled. Otherwise the
            // call goes straight to native code.
            assert(!destroyed.get())
            this.native_next(this.nativeRef, anchorIndex)
        }

        // JNI : Collection
        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get())
            this.native_prev(this.nativeRef, anchorIndex)
        }

        // JNI : Collection
        override fun refresh() {
            assert(!destroyed.get())
            this.native_refresh(this.nativeRef)
        }

        // JNI : Collection
        override fun setObserver(observer: CollectionObserver<LogPackageViewModel>?) {
            assert(!destroyed.get())
            this.native_setObserver(this.nativeRef, observer)
        }

		// JNI : Collection
		private external fun native_dispose(_nativeRef: Long)
		// JNI : Collection
		private external fun native_refresh(_nativeRef: Long)
		// JNI : Collection
		private external fun native_next(_nativeRef: Long, anchorIndex: Long)
		// JNI : Collection
		private external fun native_prev(_nativeRef: Long, anchorIndex: Long)
		// JNI : Collection
		private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<LogPackageViewModel>?)

        /**
         * dispose does not set the destroyed flag, so destroy can still release the handle
         * afterwards.
         */
        override fun dispose() {
            assert(!destroyed.get())
            this.native_dispose(this.nativeRef)
        }

		/**
 * @suppress
 */
        private external fun nativeDestroy(nativeRef: Long)
	} 
}
