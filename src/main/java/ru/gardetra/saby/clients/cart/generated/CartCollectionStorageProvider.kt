/*
 * Defines a provider of read-only storage for cart items whose implementation lives in native
 * code, reached through the external static instance(). CppProxy holds a native pointer and
 * forwards each get, with its filter and hierarchy pagination, to native_get, which returns the
 * collection storage. The pointer is released once, by destroy or finalization, and get must not
 * be called afterwards.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Класс реализующий хранилище товаров для чтения
 */
@Keep
abstract class CartCollectionStorageProvider : CollectionStorageProvider<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter, CartAnchor> {

    companion object {
        /**
         * Отдает доступ в поставщику хранилища коллекции
         */
        @JvmStatic
        external fun instance(): CartCollectionStorageProvider
    }

    class CppProxy(private var nativeRef: Long) : CartCollectionStorageProvider() {

        /**
         * Shared by destroy and get to mark whether the native pointer has already been released.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero pointer is rejected at construction, so every proxy starts with a non-zero
            // handle.
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes release idempotent: if destroy and finalize both run, only the first
            // call reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        override fun get(f: CartCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, CartAnchor>): CollectionStorage<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter> {
            // Calls are valid only before destroy; the assertion reports use of a released proxy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: CartCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, CartAnchor>): CollectionStorage<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter>
    }
}
