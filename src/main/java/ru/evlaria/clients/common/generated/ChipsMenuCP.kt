/*
 * Declares a menu-item collection provider that is implemented in native code. instance() obtains
 * a provider natively, and CppProxy wraps a native handle. CppProxy forwards get to native_get and
 * frees the handle at most once, through destroy or finalization.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Интерфейс репозитория микроменю для ленточного меню на экране Перехода в корзину.
 * Позволяет запросить частоиспользуемыe элементы.
 */
@Keep
abstract class ChipsMenuCP : CollectionProvider<ChipsMenuItem, ChipsMenuFilter, ChipsMenuAnchor> {

	companion object {


		@JvmStatic
		external fun instance(): ChipsMenuCP
	}

	class CppProxy(private var nativeRef: Long): ChipsMenuCP() {

		init {
			// A zero handle is rejected at construction, so every live proxy holds a nonzero
			// reference.
			if (nativeRef.equals(0)) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		private val destroyed: AtomicBoolean = AtomicBoolean(false)
		fun destroy() {
			// getAndSet lets only the first caller free the handle, even when explicit destroy and
			// finalize both run.
			val didDestroy = destroyed.getAndSet(true)
			if (!didDestroy) {
				this.nativeDestroy(nativeRef)
			}
		}

		protected fun finalize() {
			this.destroy()
		}

		override fun get(f: ChipsMenuFilter, p: Pagination<ChipsMenuAnchor>): Collection<ChipsMenuItem> {
			// This check runs only when JVM assertions are enabled.
			assert(!destroyed.get()) { "Already disposed" }
			return native_get(nativeRef, f, p)
		}

		private external fun nativeDestroy(nativeRef: Long)
		private external fun native_get(nativeRef: Long, filter: ChipsMenuFilter, pagination: Pagination<ChipsMenuAnchor>): Collection<ChipsMenuItem>
	}


}
