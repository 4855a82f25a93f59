/*
 * Lets Kotlin code drive a native menu-item frame. The abstract Frame declares operations for
 * changing quantity, compositions, composition groups and characteristics, for reading FrameState,
 * for creating child controllers and for committing. CppProxy implements every one of them by
 * passing its stored native handle and the arguments to a matching external JNI function. A
 * CppProxy holds one non-zero handle from construction, and destroy hands it to nativeDestroy at
 * most once; finalize calls destroy if no caller did. Errors arrive as exceptions thrown from
 * native code, as declared by @Throws, while commitAsync reports through an AsyncResult and an
 * optional callback.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.saby.clients.cart.generated.CharacteristicsAccounting
import ru.gardetra.saby.clients.cart.generated.ExceedingStopListLimitsException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

@Keep
abstract class Frame {

    @Throws(SbisException::class)
    abstract fun remove(quantity: Double)

    /**
     * Besides SbisException, adding can fail with ExceedingStopListLimitsException; addComposition
     * declares the same pair, while the other mutators declare only SbisException.
     */
    @Throws(ExceedingStopListLimitsException::class, SbisException::class)
    abstract fun add(quantity: Double)

    @Throws(SbisException::class)
    abstract fun toggleCompositionGroup(id: UUID)

    abstract fun onStateChanged(): OnStateChangedEvent

    @Throws(SbisException::class)
    abstract fun createProductCompilationController(cartId: UUID?, catalogType: CatalogType?): ProductCompilationController

    @Throws(SbisException::class)
    abstract fun addCharacteristic(item: CharacteristicsAccounting)

    @Throws(SbisException::class)
    abstract fun removeComposition(compositionId: UUID)

    @Throws(SbisException::class)
    abstract fun createCompositionOC(): MenuCompositionListOC

    abstract fun commitAsync(cartId: UUID, force: Boolean, callback: ARCBMenuFrameCommitResult?): AsyncResult

    @Throws(SbisException::class)
    abstract fun removeCharacteristic(groupUuid: UUID)

    abstract fun state(): FrameState

    @Throws(SbisException::class)
    abstract fun createMenuCompositionCollectionStorageProvider(): MenuCompositionCollectionStorageProvider

    @Throws(ExceedingStopListLimitsException::class, SbisException::class)
    abstract fun addComposition(compositionId: UUID, quantity: Double)

    @Throws(SbisException::class)
    abstract fun createCharacteristicListController(): CharacteristicListController

    /**
     * Owns the native object addressed by nativeRef; every override is a one-line forward of
     * nativeRef plus its own arguments to the matching private external function.
     */
    class CppProxy(private var nativeRef: Long) : Frame() {
        /**
         * Set once by destroy so the native object is released at most once, even if destroy and
         * finalize race.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused at construction, so a proxy never exists without a native
         * object to forward to.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet returns the previous flag atomically, so only the first caller sees false and
         * calls nativeDestroy; later calls do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, and releases the native object if
         * destroy was not called earlier.
         */
        fun finalize() {
            this.destroy()
        }

        override fun remove(quantity: Double) {
            destroyed.get()
            this.native_remove(this.nativeRef, quantity)
        }
        private external fun native_remove(_nativeRef: Long, quantity: Double)

        override fun add(quantity: Double) {
            destroyed.get()
            this.native_add(this.nativeRef, quantity)
        }
        private external fun native_add(_nativeRef: Long, quantity: Double)

        override fun toggleCompositionGroup(id: UUID) {
            destroyed.get()
            this.native_toggleCompositionGroup(this.nativeRef, id)
        }
        private external fun native_toggleCompositionGroup(_nativeRef: Long, id: UUID)

        override fun onStateChanged(): OnStateChangedEvent {
            destroyed.get()
            return this.native_onStateChanged(this.nativeRef)
        }
        private external fun native_onStateChanged(_nativeRef: Long): OnStateChangedEvent

        override fun createProductCompilationController(cartId: UUID?, catalogType: CatalogType?): ProductCompilationController {
            destroyed.get()
            return this.native_createProductCompilationController(this.nativeRef, cartId, catalogType)
        }
        private external fun native_createProductCompilationController(_nativeRef: Long, cartId: UUID?, catalogType: CatalogType?): ProductCompilationController

        override fun addCharacteristic(item: CharacteristicsAccounting) {
            destroyed.get()
            this.native_addCharacteristic(this.nativeRef, item)
        }
        private external fun native_addCharacteristic(_nativeRef: Long, item: CharacteristicsAccounting)

        override fun removeComposition(compositionId: UUID) {
            destroyed.get()
            this.native_removeComposition(this.nativeRef, compositionId)
        }
        private external fun native_removeComposition(_nativeRef: Long, compositionId: UUID)

        override fun createCompositionOC(): MenuCompositionListOC {
            destroyed.get()
            return this.native_createCompositionOC(this.nativeRef)
        }
        private external fun native_createCompositionOC(_nativeRef: Long): MenuCompositionListOC

        override fun commitAsync(cartId: UUID, force: Boolean, callback: ARCBMenuFrameCommitResult?): AsyncResult {
            destroyed.get()
            return this.native_commitAsync(this.nativeRef, cartId, force, callback)
        }
        private external fun native_commitAsync(_nativeRef: Long, cartId: UUID, force: Boolean, callback: ARCBMenuFrameCommitResult?): AsyncResult

        override fun removeCharacteristic(groupUuid: UUID) {
            destroyed.get()
            this.native_removeCharacteristic(this.nativeRef, groupUuid)
        }
        private external fun native_removeCharacteristic(_nativeRef: Long, groupUuid: UUID)

        override fun state(): FrameState {
            destroyed.get()
            return this.native_state(this.nativeRef)
        }
        private external fun native_state(_nativeRef: Long): FrameState

        override fun createMenuCompositionCollectionStorageProvider(): MenuCompositionCollectionStorageProvider {
            destroyed.get()
            return this.native_createMenuCompositionCollectionStorageProvider(this.nativeRef)
        }
        private external fun native_createMenuCompositionCollectionStorageProvider(_nativeRef: Long): MenuCompositionCollectionStorageProvider

        override fun addComposition(compositionId: UUID, quantity: Double) {
            destroyed.get()
            this.native_addComposition(this.nativeRef, compositionId, quantity)
        }
        private external fun native_addComposition(_nativeRef: Long, compositionId: UUID, quantity: Double)

        override fun createCharacteristicListController(): CharacteristicListController {
            destroyed.get()
            return this.native_createCharacteristicListController(this.nativeRef)
        }
        private external fun native_createCharacteristicListController(_nativeRef: Long): CharacteristicListController
        /**
         * Frees the native object; it is reached only through destroy, which guards it with the
         * destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
