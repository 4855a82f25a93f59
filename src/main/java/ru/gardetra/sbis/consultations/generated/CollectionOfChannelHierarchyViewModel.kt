/*
 * Gives Kotlin access to a native collection of ChannelHierarchyViewModel through CppProxy, which
 * holds a nonzero handle and forwards every Collection call to a matching external function. An
 * atomic flag makes the native release run once, and each forwarding call asserts that the flag is
 * still clear.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfChannelHierarchyViewModel : Collection<ChannelHierarchyViewModel> {
	class CppProxy(nativeRef: Long) : CollectionOfChannelHierarchyViewModel() {
		private val nativeRef: Long
		private val destroyed = AtomicBoolean(false)

		init {
			// A zero handle is refused here, so every constructed proxy carries a nonzero handle.
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
			this.nativeRef = nativeRef
		}

		private external fun nativeDestroy(nativeRef: Long)
		fun destroy() {
			// getAndSet returns the old value. If destroy runs twice, say once by hand and once
			// from finalize, only the first call sees false and reaches nativeDestroy, and the
			// second returns without doing anything.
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
		override fun setObserver(observer: CollectionObserver<ChannelHierarchyViewModel>?) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_setObserver(nativeRef, observer)
		}

		private external fun native_setObserver(
			nativeRef: Long,
			observer: CollectionObserver<ChannelHierarchyViewModel>?
		)
	}
}
