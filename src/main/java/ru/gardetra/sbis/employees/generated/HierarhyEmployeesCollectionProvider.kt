/*
 * Gives Kotlin access to a native provider of employee hierarchy collections. The companion's
 * external instance() returns a provider, and its get turns an HEmployeeFilter and pagination
 * parameters into a natively produced HierarchyCollection.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Класс для получения коллекции
 */
@Keep
abstract class HierarhyEmployeesCollectionProvider : HierarchyCollectionProvider<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter, HEmployeeAnchor> {

    /**
     * Follows the same lifecycle as the collection proxy: it stores a native handle and releases
     * it at most once, through destroy or finalize.
     */
    class CppProxy(nativeRef: Long) : HierarhyEmployeesCollectionProvider() {
        private var nativeRef: Long

        private var destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Nothing is cached on the Kotlin side, so every call reaches native_get with the filter
         * and pagination and returns the collection it builds.
         */
        override fun get(
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(
            nativeRef: Long,
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
    }

    companion object {
        @JvmStatic
        external fun instance(): HierarhyEmployeesCollectionProvider
    }
}
