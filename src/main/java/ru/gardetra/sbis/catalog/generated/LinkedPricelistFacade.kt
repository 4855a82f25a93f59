/*
 * Exposes linked price lists as a DataSource: it lists and refreshes them by filter, sets the
 * links for a sale point, and synchronizes them. It also publishes a data-refreshed event. Callers
 * get an implementation from the static instance(), which is resolved in native code. Each
 * CppProxy holds a nonzero native handle and forwards every call to a matching external function.
 * The proxy frees the handle in destroy(), which runs its native release at most once.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class LinkedPricelistFacade : DataSource<LinkedPricelistModel, LinkedPricelistFilter, LinkedPricelistEventMetadataModel, LinkedPricelistEventMetadataModel, LinkedPricelistFacade.DataRefreshedEvent> {

	/**
	 * Subclasses implement onEvent to receive refresh metadata. The name defaults to an empty
	 * string and is readable through both the property and name().
	 */
	@Keep
	abstract class DataRefreshedCallback(name: String = "") {

		val name: String

		init {
			this.name = name
		}

		fun name(): String {
			return name
		}

		abstract fun onEvent(metadata: LinkedPricelistEventMetadataModel)

	}

	@Keep
	abstract class DataRefreshedEvent {

		abstract fun hasSubscriptions(): Boolean

		/**
		 * subscribe returns a Subscription for the callback, while subscribeUnmanaged hands the
		 * callback to native code and returns nothing.
		 */
		abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

		abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

		/**
		 * Backs the event with a native handle, and each override passes nativeRef with its
		 * arguments to the external function of the same name.
		 */
		class CppProxy : DataRefreshedEvent {

			constructor(nativeRef: Long) {
				// A zero handle is rejected with RuntimeException, so every constructed proxy
				// holds a nonzero nativeRef.
				if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
					throw RuntimeException("nativeRef is zero")
				}
				this.nativeRef = nativeRef
			}

			private val nativeRef: Long

			private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

			fun destroy() {
				// getAndSet returns the previous flag, so only the first call sees false and
				// reaches nativeDestroy. Repeated or concurrent calls, including the one from
				// finalize, release nothing more.
				var destroyed = this.destroyed.getAndSet(true)
				if (!destroyed)
					nativeDestroy(nativeRef)

			}
			// Lets a proxy that was never destroyed explicitly release its handle when collected.
			fun finalize() {
				destroy()
			}

			override fun hasSubscriptions(): Boolean {
				this.destroyed.get()
				return native_hasSubscriptions(this.nativeRef)
			}
			private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

			override fun subscribe(cb: DataRefreshedCallback?): Subscription {
				this.destroyed.get()
				return native_subscribe(this.nativeRef, cb)
			}
			private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

			override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
				this.destroyed.get()
				native_subscribeUnmanaged(this.nativeRef, cb)
			}
			private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)

			private external fun nativeDestroy(nativeRef: Long)
		}

	}

	/**
	 * Passes the sale point id and the full list to native code and returns whatever UUID,
	 * possibly null, comes back.
	 */
	abstract fun setPricelistLinks(salePointId: Long, pricelists: java.util.ArrayList<LinkedPricelistModel>): UUID?

	abstract fun synchronize(salePointId: Long): Boolean

	/**
	 * instance() has no Kotlin body, and the object it returns is produced by the native side.
	 */
	companion object {

		@JvmStatic
		external fun instance(): LinkedPricelistFacade

	}

	/**
	 * Follows the same handle rules as the event proxy: it rejects a zero handle at construction
	 * and releases the handle once through destroy or finalize.
	 */
	class CppProxy(private val nativeRef: Long) : LinkedPricelistFacade() {

		private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

		init {
			if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed)
				nativeDestroy(this.nativeRef)

		}

		fun finalize() {
			destroy()
		}

		override fun setPricelistLinks(salePointId: Long, pricelists: java.util.ArrayList<LinkedPricelistModel>): UUID? {
			this.destroyed.get()
			return native_setPricelistLinks(this.nativeRef, salePointId, pricelists)
		}
		private external fun native_setPricelistLinks(_nativeRef: Long, salePointId: Long, pricelists: java.util.ArrayList<LinkedPricelistModel>): UUID?

		override fun synchronize(salePointId: Long): Boolean {
			this.destroyed.get()
			return native_synchronize(this.nativeRef, salePointId)
		}
		private external fun native_synchronize(_nativeRef: Long, salePointId: Long): Boolean

		/**
		 * Returns the event type that fills the fifth DataSource type argument, so callers
		 * subscribe to refreshes through it.
		 */
		override fun dataRefreshed(): LinkedPricelistFacade.DataRefreshedEvent {
			this.destroyed.get()
			return native_dataRefreshed(this.nativeRef)
		}
		private external fun native_dataRefreshed(_nativeRef: Long): LinkedPricelistFacade.DataRefreshedEvent

		/**
		 * list and refresh both forward the filter unchanged and return a ListResult over models
		 * and event metadata.
		 */
		override fun list(f: LinkedPricelistFilter): ListResult<LinkedPricelistModel, LinkedPricelistEventMetadataModel> {
			this.destroyed.get()
			return native_list(this.nativeRef, f)
		}
		private external fun native_list(_nativeRef: Long, f: LinkedPricelistFilter): ListResult<LinkedPricelistModel, LinkedPricelistEventMetadataModel>

		override fun refresh(f: LinkedPricelistFilter): ListResult<LinkedPricelistModel, LinkedPricelistEventMetadataModel> {
			this.destroyed.get()
			return native_refresh(this.nativeRef, f)
		}
		private external fun native_refresh(_nativeRef: Long, f: LinkedPricelistFilter): ListResult<LinkedPricelistModel, LinkedPricelistEventMetadataModel>

		private external fun nativeDestroy(nativeRef: Long)
	}
}
