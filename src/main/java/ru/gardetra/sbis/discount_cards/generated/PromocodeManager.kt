/*
 * Exposes native promocode queries: instance() returns a PromocodeManager, and CppProxy forwards
 * each of the six abstract methods to an external native_ function of matching name, passing its
 * stored handle first. Lookups by filter return lists, lookups by UUID return one promocode or
 * null, and getApplyableCompanies returns a list for one promocode. The handle is released through
 * destroy, at most once.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер промокодов
 */
@Keep
abstract class PromocodeManager {
    /**
     * Промокоды по фильтру из кэша
     */
    abstract fun list(filter: PromocodeFilter): ArrayList<Promocode>

    /**
     * Промокоды по фильтру с облака
     */
    abstract fun refresh(filter: PromocodeFilter): ArrayList<Promocode>

    /**
     * Идентификатор промокода, выдаваемого за отзыв; null - такого нет
     */
    abstract fun getPromocodeUuidForReview(): UUID?

    /**
     * Промокод по идентификатору из кэша; null - его нет
     */
    abstract fun read(uuid: UUID): Promocode?

    /**
     * Промокод по идентификатору с облака; null - его нет
     */
    abstract fun update(uuid: UUID): Promocode?

    /**
     * Все компании, где действует промокод
     */
    abstract fun getApplyableCompanies(uuid: UUID): ArrayList<ApplyableCompany>

    companion object {
        @JvmStatic
        external fun instance(): PromocodeManager
    }

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : PromocodeManager() {
        /**
         * Flipped by destroy; getAndSet there makes nativeDestroy run at most once across direct
         * calls and finalization.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Forwards the filter unchanged; the returned list comes straight from native code.
         */
        override fun list(filter: PromocodeFilter): ArrayList<Promocode> {
            destroyed.get()
            return native_list(nativeRef, filter)
        }

        override fun refresh(filter: PromocodeFilter): ArrayList<Promocode> {
            destroyed.get()
            return native_refresh(nativeRef, filter)
        }

        override fun getPromocodeUuidForReview(): UUID? {
            destroyed.get()
            return native_getPromocodeUuidForReview(nativeRef)
        }

        override fun read(uuid: UUID): Promocode? {
            destroyed.get()
            return native_read(nativeRef, uuid)
        }

        override fun update(uuid: UUID): Promocode? {
            destroyed.get()
            return native_update(nativeRef, uuid)
        }

        override fun getApplyableCompanies(uuid: UUID): ArrayList<ApplyableCompany> {
            destroyed.get()
            return native_getApplyableCompanies(nativeRef, uuid)
        }

        /**
         * Only the first call, whether direct or from finalize, reaches nativeDestroy; later calls
         * see true and do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Called by JVM finalization, releasing the native object if no one destroyed it
         * explicitly.
         */
        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode>

        private external fun native_refresh(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode>

        private external fun native_getPromocodeUuidForReview(_nativeRef: Long): UUID?

        private external fun native_read(_nativeRef: Long, uuid: UUID): Promocode?

        private external fun native_update(_nativeRef: Long, uuid: UUID): Promocode?

        private external fun native_getApplyableCompanies(_nativeRef: Long, uuid: UUID): ArrayList<ApplyableCompany>
    }
}
