/*
 * Bridges a native provider of hierarchical employee collections into Kotlin. The static
 * instance() returns a provider created by native code. CppProxy keeps that object's native
 * handle, passes each get call and its filter and pagination arguments to a native function, and
 * frees the native object once through destroy().
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HierarhyEmployeesCollectionStorageProvider:
    CollectionStorageProvider<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter, HEmployeeAnchor> {
    companion object {
        @JvmStatic
        external fun instance(
            ): HierarhyEmployeesCollectionStorageProvider
    }
    /**
     * Holds the native handle and routes every call through external functions that take that
     * handle as their first argument.
     */
    class CppProxy(
        nativeRef: Long
    ) : HierarhyEmployeesCollectionStorageProvider(
        ) {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even when destroy() and finalize()
            // both run or several threads call destroy() at once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }
        /**
         * Lets garbage collection free the native object if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }
        override fun get(
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): CollectionStorage<HViewEmployee,ParcelableTuple1<UUID>,HEmployeeFilter>  {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }
        private external fun native_get(
            _nativeRef: Long,
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>

        ): CollectionStorage<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter>

        private external fun nativeDestroy(_nativeRef : Long)
    }
}
