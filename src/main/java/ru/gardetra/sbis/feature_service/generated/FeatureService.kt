/*
 * Kotlin side of a native feature service. CppProxy wraps a native handle and forwards get to a
 * JNI call, and instance() returns an object supplied by native code. Once destroy has run, get
 * throws IllegalStateException. The atomic flag lets the native release run at most once, even
 * when both destroy and finalize run.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис облачных функциональностей
 */
@Keep
abstract class FeatureService {

	/**
	 * Спецификация функциональности для клиента (null - без клиента)
	 */
	abstract fun get(feature: String, client: Long?): Specification

	class CppProxy(private var nativeRef: Long) : FeatureService()
	{
		private var destroyed = AtomicBoolean(false)

		init {
			// A zero handle is rejected at construction, so every proxy holds a nonzero reference.
			if(nativeRef.equals(0)){
				throw RuntimeException("nativeRef is zero");
			}
		}

		override fun get(feature: String, client: Long?): Specification {
			check(!destroyed.get()) { "trying to use a destroyed object" }
			return native_get(this.nativeRef,feature,client)
		}

		fun finalize() {
			destroy()
		}

		fun destroy() {
			// getAndSet returns the previous value, so only the first caller sees false and
			// releases the handle.
			val destroyed = this.destroyed.getAndSet(true)
			if(!destroyed) nativeDestroy(this.nativeRef)
		}

		private external fun nativeDestroy(nativeRef: Long)
		private external fun native_get(_nativeRef: Long,feature: String,client: Long?): Specification
	}
	companion object{

		@JvmStatic
		external fun instance(): FeatureService
	}
}
