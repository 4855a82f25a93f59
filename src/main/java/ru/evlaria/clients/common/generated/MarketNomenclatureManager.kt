/*
 * Gives access to catalog details and frames for a nomenclature item, with the work done in native
 * code behind a JNI proxy. The abstract class declares the calls, and the native instance()
 * function supplies the object. CppProxy forwards every call to a private external function,
 * passing its stored native handle first. An item is looked up by company UUID plus numeric id, by
 * purchase and position UUIDs, or by all three UUIDs. After destroy() has run, the proxy must not
 * be called again.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel
import ru.gardetra.sbis.saby_menu.generated.Frame

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, because native
 * code finds them by their exact names.
 */
@Keep
abstract class MarketNomenclatureManager {
    /**
     * The result is nullable, so callers must handle the case where the native side returns no
     * model for the given company and id.
     */
    abstract fun read(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?

    abstract fun readAsync(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?

    abstract fun read(purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

    abstract fun readAsync(purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

    abstract fun marketNomenclatureRefreshed(): MarketNomenclatureRefreshedEvent

    /**
     * Unlike the read calls, the return type is not nullable, so callers get no null check on the
     * frame.
     */
    abstract fun createFrame(companyUuid: UUID, nomenclatureId: Int): Frame

    abstract fun createFrame(purchaseUuid: UUID, positionUuid: UUID): Frame

    /**
     * Takes both the company UUID and the purchase and position pair in a single lookup.
     */
    abstract fun read(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

    abstract fun readAsync(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

    companion object {
        // JvmStatic compiles this as a static method on the class itself, so Java and native
        // callers need no companion reference; external means the body lives in a native library.
        @JvmStatic
        external fun instance(): MarketNomenclatureManager
    }

    /**
     * Holds the address of the native object and forwards every abstract call to it through JNI.
     */
    class CppProxy(private val nativeRef: Long) : MarketNomenclatureManager() {

        /**
         * Shared by destroy() and every forwarding method to mark that the native object has
         * already been released.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic getAndSet lets only the first caller see false, so nativeDestroy runs at
            // most once even if destroy() is called again, from other threads or by the finalizer.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * The garbage collector may call this before reclaiming the proxy, which releases the
         * native object if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun read(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel? {
            // Kotlin's assert only runs when JVM assertions are enabled, so without them a call
            // after destroy() still reaches the native side.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef,
                    companyUuid, nomenclatureId)
        }
        /**
         * These private natives share names with each other and are told apart only by their
         * parameter types; each takes the handle as its first argument.
         */
        private external fun native_read(_nativeRef: Long,
                                         companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?

        override fun readAsync(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef,
                    companyUuid, nomenclatureId)
        }
        private external fun native_readAsync(_nativeRef: Long,
                                              companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?

        override fun read(purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef,
                    purchaseUuid, positionUuid)
        }
        private external fun native_read(_nativeRef: Long,
                                         purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

        override fun readAsync(purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef,
                    purchaseUuid, positionUuid)
        }
        private external fun native_readAsync(_nativeRef: Long,
                                              purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

        override fun marketNomenclatureRefreshed(): MarketNomenclatureRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_marketNomenclatureRefreshed(this.nativeRef)
        }
        /**
         * The returned event object is built on the native side; the proxy passes only the handle.
         */
        private external fun native_marketNomenclatureRefreshed(_nativeRef: Long): MarketNomenclatureRefreshedEvent

        override fun createFrame(companyUuid: UUID, nomenclatureId: Int): Frame {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createFrame(this.nativeRef,
                    companyUuid, nomenclatureId)
        }
        private external fun native_createFrame(_nativeRef: Long,
                                                companyUuid: UUID, nomenclatureId: Int): Frame

        override fun createFrame(purchaseUuid: UUID, positionUuid: UUID): Frame {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createFrame(this.nativeRef,
                    purchaseUuid, positionUuid)
        }
        private external fun native_createFrame(_nativeRef: Long,
                                                purchaseUuid: UUID, positionUuid: UUID): Frame

        override fun read(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef,
                    companyUuid, purchaseUuid, positionUuid)
        }
        private external fun native_read(_nativeRef: Long,
                                         companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

        override fun readAsync(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef,
                    companyUuid, purchaseUuid, positionUuid)
        }
        /**
         * The last forwarding native: it takes the handle followed by all three UUIDs, in the same
         * order as the public readAsync.
         */
        private external fun native_readAsync(_nativeRef: Long,
                                              companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?

    }
}
