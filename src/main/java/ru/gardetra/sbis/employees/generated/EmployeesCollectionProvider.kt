/*
 * Serves pages of employee view models from native code through a singleton provider: instance()
 * returns the native-side object, and CppProxy holds its handle and forwards each get call to
 * native_get. The proxy releases that handle through nativeDestroy at most once, either on destroy
 * or during finalization, and rejects any get call after that.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class EmployeesCollectionProvider : SingletonCollectionProvider<EmployeeViewModel,CrudEmployeeSearchFilter,EmployeeAnchor> {
    companion object {

        @JvmStatic
        external fun instance() : EmployeesCollectionProvider
    }

    class CppProxy(private val nativeRef: Long) : EmployeesCollectionProvider() {
        private val destroyed = AtomicBoolean(false)
        init {
            // Rejecting a zero handle here means every later native call receives a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first call to destroy or finalize release the handle, so
            // repeated calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        override fun get(f: CrudEmployeeSearchFilter, p: Pagination<EmployeeAnchor>): Collection<EmployeeViewModel> {
            // Throws IllegalStateException once the handle has been passed to nativeDestroy.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: CrudEmployeeSearchFilter, p: Pagination<EmployeeAnchor>): Collection<EmployeeViewModel>
    }
}
