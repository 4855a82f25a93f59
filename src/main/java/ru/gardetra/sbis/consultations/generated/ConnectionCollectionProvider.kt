/*
 * Provides native-backed access to a collection of ChannelListViewModel, given a ConnectionFilter
 * and a Pagination of ConnectionAnchor. The companion object hands out the provider, and CppProxy
 * forwards get to native code and returns the Collection it produces. Release happens once,
 * through the same destroyed flag used by the collection proxies.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Доступ к коллекции подключений.
 */
@Keep
abstract class ConnectionCollectionProvider : SingletonCollectionProvider<ChannelListViewModel, ConnectionFilter, ConnectionAnchor> {
	class CppProxy(nativeRef: Long) : ConnectionCollectionProvider() {
		private val nativeRef: Long
		private val destroyed = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
			this.nativeRef = nativeRef
		}

		private external fun nativeDestroy(nativeRef: Long)
		/**
		 * getAndSet(true) lets only the first call reach nativeDestroy. Later calls, including the
		 * one from finalize, do nothing.
		 */
		fun destroy() {
			val wasDestroyed = destroyed.getAndSet(true)
			if (!wasDestroyed) nativeDestroy(nativeRef)
		}

		fun finalize() {
			destroy()
		}

		/**
		 * Returns the native result directly; the Kotlin side builds no Collection of its own.
		 */
		override fun get(f: ConnectionFilter, p: Pagination<ConnectionAnchor>): Collection<ChannelListViewModel> {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_get(nativeRef, f, p)
		}

		private external fun native_get(
			nativeRef: Long,
			f: ConnectionFilter,
			p: Pagination<ConnectionAnchor>
		): Collection<ChannelListViewModel>
	}

	companion object {
		/**
		 * Экземпляр провайдера, реализованный в нативном коде.
		 */
		@JvmStatic
		external fun instance(): ConnectionCollectionProvider
	}
}
