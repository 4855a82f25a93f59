/*
 * Exposes a native collection of QuickReplyViewModel to Kotlin through CppProxy, which forwards
 * calls using one native handle. Calls go from the Collection methods straight to external
 * functions, and no items are cached on the Kotlin side. The only Kotlin state is the handle and a
 * flag that makes release happen once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfQuickReplyViewModel : Collection<QuickReplyViewModel> {
	class CppProxy(nativeRef: Long) : CollectionOfQuickReplyViewModel() {
		private val nativeRef: Long
		private val destroyed = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
			this.nativeRef = nativeRef
		}

		private external fun nativeDestroy(nativeRef: Long)
		fun destroy() {
			// The atomic swap keeps two threads, for example the finalizer and a caller, from both
			// seeing false and freeing the handle twice.
			val wasDestroyed = destroyed.getAndSet(true)
			if (!wasDestroyed) nativeDestroy(nativeRef)
		}

		fun finalize() {
			destroy()
		}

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
		/**
		 * A null observer is passed through unchanged.
		 */
		override fun setObserver(observer: CollectionObserver<QuickReplyViewModel>?) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_setObserver(nativeRef, observer)
		}

		private external fun native_setObserver(
			nativeRef: Long,
			observer: CollectionObserver<QuickReplyViewModel>?
		)
	}
}
