/*
 * Presents a native collection of SupportChatsViewModel to Kotlin. CppProxy checks the handle at
 * construction and forwards dispose, next, prev, refresh and setObserver with it. It frees the
 * handle through nativeDestroy at most once, via destroy or finalize.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfSupportChatsViewModel : Collection<SupportChatsViewModel> {
	class CppProxy(nativeRef: Long) : CollectionOfSupportChatsViewModel() {
		/**
		 * Held for the object's whole lifetime and passed as the first argument of every external
		 * call.
		 */
		private val nativeRef: Long
		private val destroyed = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
			this.nativeRef = nativeRef
		}

		private external fun nativeDestroy(nativeRef: Long)
		fun destroy() {
			val wasDestroyed = destroyed.getAndSet(true)
			if (!wasDestroyed) nativeDestroy(nativeRef)
		}

		fun finalize() {
			destroy()
		}

		/**
		 * Calls native dispose without marking the proxy destroyed, so later calls still pass the
		 * assertion and destroy can still free the handle.
		 */
		override fun dispose() {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_dispose(nativeRef)
		}

		private external fun native_dispose(nativeRef: Long)
		override fun next(anchorIndex: Long) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_next(nativeRef, anchorIndex)
		}

		private external fun native_next(nativeRef: Long, anchorIndex: Long)
		/**
		 * Like next, sends anchorIndex unchanged along with the handle, with no range check on
		 * this side.
		 */
		override fun prev(anchorIndex: Long) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_prev(nativeRef, anchorIndex)
		}

		private external fun native_prev(nativeRef: Long, anchorIndex: Long)
		override fun refresh() {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_refresh(nativeRef)
		}

		private external fun native_refresh(nativeRef: Long)
		override fun setObserver(observer: CollectionObserver<SupportChatsViewModel>?) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_setObserver(nativeRef, observer)
		}

		private external fun native_setObserver(
			nativeRef: Long,
			observer: CollectionObserver<SupportChatsViewModel>?
		)
	}
}
