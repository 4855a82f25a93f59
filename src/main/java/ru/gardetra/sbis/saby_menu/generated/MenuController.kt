/*
 * Declares a menu API and a proxy that forwards every call over JNI to a native object identified
 * by a long handle. The companion's create is the entry point and returns a controller built from
 * optional multitenancy data. Each CppProxy override reads the destroyed flag, then passes
 * nativeRef and its arguments to a matching external function. The async methods return an
 * AsyncResult and report their outcome through the optional callback. destroy and finalize share
 * the atomic flag, so the native handle is released at most once.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Keep stops the shrinker from removing or renaming this class, since native code reaches its
 * members by name.
 */
@Keep
abstract class MenuController {
    /**
     * Returns at once with an AsyncResult; the filter string arrives later through cb, which may
     * be null.
     */
    abstract fun getFilterStringAsync(filter: MenuListFilter, cb: GetFilterStringResultCB?): AsyncResult
    abstract fun createMenu(filter: MenuListFilter): MenuListOC
    abstract fun catalogDetailsModelAsync(menuId: PositionId, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult
    /**
     * Overload with an explicit catalogType; its proxy calls a native function of the same name
     * that is told apart only by its parameter list.
     */
    abstract fun catalogDetailsModelAsync(menuId: PositionId, catalogType: CatalogType, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult
    abstract fun addItemAsync(positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult
    abstract fun addGiftAsync(positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult
    abstract fun removeItemAsync(positionId: PositionId, cartId: UUID, cb: AsyncResultCallBackVoid?): AsyncResult
    /**
     * Unlike the other cart methods, cartId may be null here and is passed to native code
     * unchanged.
     */
    abstract fun createFrameAsync(positionId: PositionId, cartId: UUID?, cb: CreateFrameCB?): AsyncResult
    /**
     * Synchronous, unlike the async methods above: failures surface as SbisException rather than
     * through a callback.
     */
    @Throws(SbisException::class)
    abstract fun getCart(cartId: UUID): CartManager
    @Throws(SbisException::class)
    abstract fun createFrame(params: CreateFrameParams): Frame
    @Throws(SbisException::class)
    abstract fun createCartItemFrame(cartId: UUID, cartItemId: UUID): Frame
    class CppProxy : MenuController {
        /**
         * Handle to the native object, passed as the first argument of every external call; it is
         * not cleared after destroy.
         */
        private var nativeRef: Long
        /**
         * Shared by destroy and finalize, which can run on different threads, so an atomic flag
         * decides which of them releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Stores the handle supplied by the caller; all later calls are forwarded to the native
         * object it names.
         */
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if(java.lang.Long.valueOf(this.nativeRef).equals(0)) {
               throw RuntimeException("nativeRef is zero")
            }
        }

        override fun getFilterStringAsync(filter: MenuListFilter, cb: GetFilterStringResultCB?): AsyncResult {
            destroyed.get()
            return native_getFilterStringAsync(this.nativeRef, filter, cb)
        }
        private external fun native_getFilterStringAsync(_nativeRef: Long, filter: MenuListFilter, cb: GetFilterStringResultCB?): AsyncResult

        override fun createMenu(filter: MenuListFilter): MenuListOC {
            destroyed.get()
            return native_createMenu(this.nativeRef, filter)
        }
        private external fun native_createMenu(_nativeRef: Long, filter: MenuListFilter): MenuListOC

        override fun catalogDetailsModelAsync(menuId: PositionId, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult {
            destroyed.get()
            return native_catalogDetailsModelAsync(this.nativeRef, menuId, cb)
        }
        private external fun native_catalogDetailsModelAsync(_nativeRef: Long, menuId: PositionId, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult

        override fun catalogDetailsModelAsync(menuId: PositionId, catalogType: CatalogType, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult {
            destroyed.get()
            return native_catalogDetailsModelAsync(this.nativeRef, menuId, catalogType, cb)
        }
        private external fun native_catalogDetailsModelAsync(_nativeRef: Long, menuId: PositionId, catalogType: CatalogType, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult

        override fun addItemAsync(positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult {
            destroyed.get()
            return native_addItemAsync(this.nativeRef, positionId, quantity, cartId, cb)
        }
        private external fun native_addItemAsync(_nativeRef: Long, positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult

        override fun addGiftAsync(positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult {
            destroyed.get()
            return native_addGiftAsync(this.nativeRef, positionId, quantity, cartId, cb)
        }
        private external fun native_addGiftAsync(_nativeRef: Long, positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult

        override fun removeItemAsync(positionId: PositionId, cartId: UUID, cb: AsyncResultCallBackVoid?): AsyncResult {
            destroyed.get()
            return native_removeItemAsync(this.nativeRef, positionId, cartId, cb)
        }
        private external fun native_removeItemAsync(_nativeRef: Long, positionId: PositionId, cartId: UUID, cb: AsyncResultCallBackVoid?): AsyncResult

        override fun createFrameAsync(positionId: PositionId, cartId: UUID?, cb: CreateFrameCB?): AsyncResult {
            destroyed.get()
            return native_createFrameAsync(this.nativeRef, positionId, cartId, cb)
        }
        private external fun native_createFrameAsync(_nativeRef: Long, positionId: PositionId, cartId: UUID?, cb: CreateFrameCB?): AsyncResult

        override fun getCart(cartId: UUID): CartManager {
            destroyed.get()
            return native_getCart(this.nativeRef, cartId)
        }
        private external fun native_getCart(_nativeRef: Long, cartId: UUID): CartManager

        override fun createFrame(params: CreateFrameParams): Frame {
            destroyed.get()
            return native_createFrame(this.nativeRef, params)
        }
        private external fun native_createFrame(_nativeRef: Long, params: CreateFrameParams): Frame

        override fun createCartItemFrame(cartId: UUID, cartItemId: UUID): Frame {
            destroyed.get()
            return native_createCartItemFrame(this.nativeRef, cartId, cartItemId)
        }
        private external fun native_createCartItemFrame(_nativeRef: Long, cartId: UUID, cartItemId: UUID): Frame

        /**
         * getAndSet returns the previous value. For example, if destroy is called explicitly, the
         * later finalize sees true and skips nativeDestroy.
         */
        fun destroy() {
            // Releases the native object only once
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so the native object is still
         * released if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {
        /**
         * JvmStatic exposes create as a static method on MenuController itself, where Java callers
         * and JNI lookups expect it.
         */
        @JvmStatic
        external fun create(multitenancyData: MultitenancyData?): MenuController
    }
}
