/*
 * Lets Kotlin drive a native collection of OperatorViewModel through CppProxy. Each Collection
 * method asserts that the proxy is not destroyed, then calls its external counterpart with the
 * stored handle and its own arguments. destroy and finalize share one atomic flag, so the native
 * object is released once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfOperatorViewModel : Collection<OperatorViewModel> {
	class CppProxy(nativeRef: Long) : CollectionOfOperatorViewModel() {
		private val nativeRef: Long
		/**
		 * Starts false and is set only by destroy, never back to false. The forwarding calls read
		 * it to detect use after release.
		 */
		private val destroyed = AtomicBoolean(false)

		init {
			// Zero is rejected before assignment, so no proxy ever stores a zero handle.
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
		override fun setObserver(observer: CollectionObserver<OperatorViewModel>?) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_setObserver(nativeRef, observer)
		}

		private external fun native_setObserver(
			nativeRef: Long,
			observer: CollectionObserver<OperatorViewModel>?
		)
	}
}
