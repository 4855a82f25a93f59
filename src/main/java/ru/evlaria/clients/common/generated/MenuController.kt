/*
 * Groups the menu operations, which are all static native functions on the companion: product
 * links, position data, display configuration, position ids, and new cart and compilation
 * managers. The class has no abstract members. Its CppProxy only owns a native handle and releases
 * it once, through destroy() or finalization.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Throws
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.saby_menu_compilation.generated.CompilationManager
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

@Keep
abstract class MenuController {

    /**
     * Every function here is external and static, so callers use the class name and need no
     * MenuController instance.
     */
    companion object {
        /**
         * The Throws annotation lets Java callers see the two exceptions that the native code may
         * raise.
         */
        @JvmStatic
        @Throws(CloudRespondException::class, SbisException::class)
        external fun getProductLinkByPositionId(companyId: UUID, priceType: CatalogType, positionId: PositionId): String

        /**
         * The callback is nullable, and the call returns an AsyncResult right away.
         */
        @JvmStatic
        external fun getPositionData(id: String, catalogType: CatalogType, companyId: UUID, productId: Long?, callback: PositionDataAsync?): AsyncResult

        @JvmStatic
        external fun getDisplayConfig(filter: DisplayConfigFilter, callback: ARCBMenuControllerGetDisplayConfig?): AsyncResult

        @JvmStatic
        external fun createPositionId(id: String, catalogType: CatalogType, companyId: UUID, productId: Long?, callback: PositionIdAsync?): AsyncResult

        @JvmStatic
        external fun createCart(cartInstanceParams: CartInstanceParams, isChainCatalog: Boolean): CartManager

        @JvmStatic
        external fun createCompilation(): CompilationManager
    }

    /**
     * The proxy declares no forwarding methods; it only manages the lifetime of the native object.
     */
    class CppProxy(private val nativeRef: Long) : MenuController() {

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first call flips the flag from false, so the native object is released at
            // most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

    }
}
