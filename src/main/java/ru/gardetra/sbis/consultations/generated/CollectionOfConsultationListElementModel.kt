/*
 * Bridges a native collection of ConsultationListElementModel into Kotlin. CppProxy keeps one
 * nonzero handle for its whole life and routes dispose, paging, refresh and observer calls to
 * external functions with that handle. The destroyed flag is shared by destroy, finalize and every
 * forwarding call.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfConsultationListElementModel : Collection<ConsultationListElementModel> {
	class CppProxy(nativeRef: Long) : CollectionOfConsultationListElementModel() {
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

		override fun dispose() {
			// This check only runs when JVM assertions are enabled. Otherwise a call made after
			// destroy still passes the released handle to native code.
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_dispose(nativeRef)
		}

		private external fun native_dispose(nativeRef: Long)
		/**
		 * anchorIndex goes to native code unchanged, with no range check on this side. prev treats
		 * its anchorIndex the same way.
		 */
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
		override fun setObserver(observer: CollectionObserver<ConsultationListElementModel>?) {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_setObserver(nativeRef, observer)
		}

		private external fun native_setObserver(
			nativeRef: Long,
			observer: CollectionObserver<ConsultationListElementModel>?
		)
	}
}
