/*
 * Defines the cart service contract, which joins the generic CRUD and list data-source interfaces
 * with cart operations such as adding, updating, removing, totalling and copying items. It also
 * supplies CppProxy, which implements that contract over a native object. Each proxy method
 * asserts that the proxy is not destroyed, passes its stored handle and arguments to a matching
 * external function, and returns that result unchanged, so the proxy keeps no cart state in
 * Kotlin. The handle is released once, by destroy() or by finalize().
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CartManager : Crud<CartItem, Unit>, DataSource<CartItem, CartFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    /**
     * The price may be null, and the proxy hands it to the native side as given.
     */
    @Throws(CartException::class, SbisException::class)
    abstract fun addCertificate(id: PositionId, price: BigDecimal?): CartItem

    @Throws(CartException::class, SbisException::class)
    abstract fun checkCartIsCorrect(): CheckResult

    /**
     *
     * @throw ru.gardetra.sbis.CXX.SbisException
     *
     */
    @Throws(CartException::class, SbisException::class)
    abstract fun initCartSettings()

    abstract fun totalPrice(): BigDecimal

    abstract fun positionsString(): String?

    abstract fun totalDuration(): Int

    @Throws(CartException::class, SbisException::class)
    abstract fun add(id: UUID)

    /**
     * Unlike the other cart mutators, this quantity overload may also throw
     * ExceedingStopListLimitsException; it is separate from the Crud update(m: CartItem) that
     * CppProxy also implements.
     */
    @Throws(CartException::class, ExceedingStopListLimitsException::class, SbisException::class)
    abstract fun update(cartItemUuid: UUID, quantity: Int)

    @Throws(CartException::class, SbisException::class)
    abstract fun remove(id: UUID)

    abstract fun clear()

    abstract fun isContainsCutlery(): Boolean

    abstract fun copyCartByCompany(companyUuid: UUID)

    abstract fun copyCartByAnyQueue()

    /**
     * CppProxy fetches this from native code on every read rather than storing it.
     */
    abstract val id: UUID

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): CartItem

    /**
     * Crud requires a create that takes a parameter, typed Unit here. This override ignores it and
     * forwards to the no-argument create(), so both entry points reach native_create in CppProxy.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): CartItem {
        return create()
    }

    /**
     * Owns a native handle and its release, and holds no cart data of its own.
     */
    class CppProxy(nativeRef: Long) : CartManager() {
        private val nativeRef: Long

        /**
         * Atomic so that destroy() from application code and from the finalizer thread cannot both
         * release the handle.
         */
        private val destroyed = AtomicBoolean(false)

        override fun add(id: UUID) {
            // This guard is repeated in each method. Kotlin's assert is evaluated only when JVM
            // assertions are enabled; otherwise the call goes straight to the native function.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_add(nativeRef, id)
        }

        override fun addCertificate(id: PositionId, price: BigDecimal?): CartItem {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addCertificate(nativeRef, id, price)
        }

        override fun checkCartIsCorrect(): CheckResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkCartIsCorrect(nativeRef)
        }

        override fun clear() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(nativeRef)
        }

        override fun copyCartByAnyQueue() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_copyCartByAnyQueue(nativeRef)
        }

        override fun copyCartByCompany(companyUuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_copyCartByCompany(nativeRef, companyUuid)
        }

        override fun create(): CartItem {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first caller sees false and frees
            // the native object. For example, if destroy() is followed later by finalize(), the
            // handle is freed once and the finalizer call does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * The garbage collector calls this on an unreachable proxy, so the handle is released even
         * without an explicit destroy().
         */
        fun finalize() { destroy() } // Trigger native destructor when we are unreachable

        override val id: UUID
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getId(nativeRef)
            }

        override fun initCartSettings() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_initCartSettings(nativeRef)
        }

        override fun isContainsCutlery(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isContainsCutlery(nativeRef)
        }

        override fun positionsString(): String? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_positionsString(nativeRef)
        }

        override fun remove(id: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_remove(nativeRef, id)
        }

        override fun totalDuration(): Int {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_totalDuration(nativeRef)
        }

        override fun totalPrice(): BigDecimal {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_totalPrice(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        /**
         * list and refresh take the same filter and return the same shape of items plus a string
         * map; they differ only in which native function they call.
         */
        override fun list(f: CartFilter): ListResult<CartItem, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        override fun read(id: UUID): CartItem? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        override fun refresh(f: CartFilter): ListResult<CartItem, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        override fun update(cartItemUuid: UUID, quantity: Int) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_update(nativeRef, cartItemUuid, quantity)
        }

        override fun update(m: CartItem): CartItem {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        /**
         * Each external function takes the handle as its first argument and is bound through JNI,
         * so the native library that provides them must be loaded before the first call.
         */
        private external fun native_create(nativeRef: Long): CartItem
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
        private external fun native_list(nativeRef: Long, f: CartFilter): ListResult<CartItem, HashMap<String, String>>
        private external fun native_read(nativeRef: Long, id: UUID): CartItem?
        private external fun native_refresh(nativeRef: Long, f: CartFilter): ListResult<CartItem, HashMap<String, String>>
        private external fun native_update(nativeRef: Long, m: CartItem): CartItem
        private external fun native_addCertificate(nativeRef: Long, id: PositionId, price: BigDecimal?): CartItem
        private external fun native_checkCartIsCorrect(nativeRef: Long): CheckResult
        private external fun native_initCartSettings(nativeRef: Long)
        private external fun native_totalPrice(nativeRef: Long): BigDecimal
        private external fun native_positionsString(nativeRef: Long): String?
        private external fun native_totalDuration(nativeRef: Long): Int
        private external fun native_add(nativeRef: Long, id: UUID)
        /**
         * Overloads native_update above; the two are told apart only by their parameter lists.
         */
        private external fun native_update(nativeRef: Long, cartItemUuid: UUID, quantity: Int)
        private external fun native_remove(nativeRef: Long, id: UUID)
        private external fun native_clear(nativeRef: Long)
        private external fun native_isContainsCutlery(nativeRef: Long): Boolean
        private external fun native_copyCartByCompany(nativeRef: Long, companyUuid: UUID)
        private external fun native_copyCartByAnyQueue(nativeRef: Long)
        private external fun native_getId(nativeRef: Long): UUID
        /**
         * Reached only through destroy(), behind the flag, so it runs at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)


        /**
         * Assigns the val nativeRef, which has no initializer, from the constructor argument. It
         * runs after the destroyed flag is set up, because initializers run in declaration order.
         */
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
