/*
 * Represents one event source: callers can check hasSubscriptions, or register a
 * FolderApiEventCallback either through subscribe, which hands back a Subscription object, or
 * through subscribeUnmanaged, which hands back nothing. CppProxy forwards each call along with its
 * native handle. Its destroy, also reached from finalize, releases the native object only once,
 * guarded by a getAndSet flag.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class FolderApiEventEvent {
	abstract fun hasSubscriptions() : Boolean

	abstract fun subscribe(cb : FolderApiEventCallback?) : ru.gardetra.sbis.platform.generated.Subscription

	/**
	 * Unlike subscribe, no Subscription object comes back from this call.
	 */
	abstract fun subscribeUnmanaged(cb : FolderApiEventCallback?) : Unit

	class CppProxy(private val nativeRef: Long) : FolderApiEventEvent() {
		private val destroyed = AtomicBoolean(false)
		init {
			if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
		}

		fun destroy() {
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(this.nativeRef)
		}

		fun finalize() {
			destroy()
		}

		override fun hasSubscriptions() : Boolean {
			this.destroyed.get()
			return native_hasSubscriptions(this.nativeRef)
		}
		private external fun native_hasSubscriptions(_nativeRef : Long) : Boolean

		override fun subscribe(cb : FolderApiEventCallback?) : ru.gardetra.sbis.platform.generated.Subscription {
			this.destroyed.get()
			return native_subscribe(this.nativeRef, cb)
		}
		private external fun native_subscribe(_nativeRef : Long, cb : FolderApiEventCallback?) : ru.gardetra.sbis.platform.generated.Subscription

		override fun subscribeUnmanaged(cb : FolderApiEventCallback?) {
			this.destroyed.get()
			native_subscribeUnmanaged(this.nativeRef, cb)
		}
		private external fun native_subscribeUnmanaged(_nativeRef : Long, cb : FolderApiEventCallback?)

		private external fun nativeDestroy(nativeRef: Long)
	}
}
