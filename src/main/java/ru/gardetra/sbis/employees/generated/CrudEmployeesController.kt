/*
 * Declares the employee CRUD contract and binds it to native code. The abstract methods form the
 * surface: Crud's generic create is adapted to a parameterless create, and there are lookups of
 * employees, departments, positions and settings, cache pushes and filter persistence. The static
 * instance() comes from a native function. CppProxy holds a native handle and forwards each call
 * to a private external function, passing that handle first. Its destroyed flag is shared by
 * destroy and finalize, so through destroy the native object is released at most once.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException

@Keep
abstract class CrudEmployeesController: Crud<EmployeeModel, Unit> {
    /**
     * Satisfies Crud's create, whose argument has the Unit type given as Crud's second type
     * parameter. That argument carries nothing, so it is dropped and the parameterless create does
     * the work.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(`p`: Unit): EmployeeModel {
        return create()
    }

    /**
     * Subclasses implement this form. It declares the same three exception types as the Crud
     * override, so they reach callers of either form unchanged.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EmployeeModel

    abstract fun crudEmployeesRefreshed(): CrudEmployeesRefreshedEvent

    abstract fun department(`uuid`: UUID): EmployeeDepartment?

    abstract fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting?

    abstract fun getDepartmentsList(`filter`: DepartmentsListFilter): ArrayList<EmployeeDepartment>

    abstract fun getEmployeePositionsWithDepartments(`personUuid`: UUID, `needSync`: Boolean): ArrayList<EmployeePositionWithDepartment>

    /**
     * Fetches employees for a filter with a timeout in milliseconds. getEmployeesAsync takes the
     * same filter without a timeout, and both return the list directly rather than through a
     * callback.
     */
    abstract fun getEmployees(`filter`: CrudEmployeeSearchFilter, `timeoutMs`: Int): ArrayList<Employee>

    abstract fun getEmployeesAsync(`filter`: CrudEmployeeSearchFilter): ArrayList<Employee>

    abstract fun getFilterOrganizationItems(): EmployeeFilterOrganizationItems

    /**
     * Takes a list of Long ids plus a timeout in milliseconds and returns a map from Long to a
     * list of employees, so one key can map to several employees.
     */
    abstract fun getHiredEmployeesByFaceIds(`faceIds`: ArrayList<Long>, `timeoutMs`: Int): HashMap<Long, ArrayList<Employee>>

    abstract fun isDepartmentAllowed(`depUuid`: UUID, `zone`: ConstraintsArea): Boolean

    /**
     * Both push methods hand a whole list over in one call and report the outcome only as a
     * Boolean.
     */
    abstract fun pushDepartmentsToCache(`departments`: ArrayList<DepartmentExt>): Boolean

    abstract fun pushEmployeesToCache(`employees`: ArrayList<Employee>): Boolean

    /**
     * The result is nullable, so callers need a default when no filter comes back. saveFilter is
     * the matching write.
     */
    abstract fun restoreFilter(): CrudEmployeeSearchFilter?

    abstract fun saveFilter(`f`: CrudEmployeeSearchFilter): Boolean

    /**
     * Both sync methods return Unit, so the call itself tells the caller nothing about the
     * outcome.
     */
    abstract fun syncConstraints(): Unit

    abstract fun syncSettings(): Unit

    abstract fun validateDepartment(`uuid`: UUID, `timeoutMs`: Int): Boolean

    /**
     * instance() is bound to a native function, so the controller object comes from native code.
     * Calling it before the native library is loaded fails with an UnsatisfiedLinkError.
     */
    companion object {
        @JvmStatic
        external fun instance(): CrudEmployeesController
    }

    /**
     * Wraps a native object identified by nativeRef. Every override passes that handle as the
     * first argument to a matching private external function and returns that function's result
     * unchanged.
     */
    class CppProxy(nativeRef: Long): CrudEmployeesController() {
        /**
         * Handle to the native object, set once in init and later handed to nativeDestroy when the
         * object is released.
         */
        private var nativeRef: Long
        /**
         * Starts false and is set to true by the first destroy call. The per-method get() calls
         * only read it.
         */
        private var destroyed: AtomicBoolean
        init {
            this@CppProxy.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
            if (this@CppProxy.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        override fun create(): EmployeeModel {
            destroyed.get()
            return native_create(this@CppProxy.nativeRef)
        }
        private external fun native_create(_nativeRef: Long): EmployeeModel
        override fun crudEmployeesRefreshed(): CrudEmployeesRefreshedEvent {
            destroyed.get()
            return native_crudEmployeesRefreshed(this@CppProxy.nativeRef)
        }
        private external fun native_crudEmployeesRefreshed(_nativeRef: Long): CrudEmployeesRefreshedEvent
        /**
         * delete, read and update have no abstract declaration in this class, so they implement
         * members inherited from Crud.
         */
        override fun delete(`id`: UUID): Boolean {
            destroyed.get()
            return native_delete(this@CppProxy.nativeRef, `id`)
        }
        private external fun native_delete(_nativeRef: Long, `id`: UUID): Boolean
        override fun department(`uuid`: UUID): EmployeeDepartment? {
            destroyed.get()
            return native_department(this@CppProxy.nativeRef, `uuid`)
        }
        private external fun native_department(_nativeRef: Long, `uuid`: UUID): EmployeeDepartment?
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Lets finalization by the garbage collector release the native object if destroy was
         * never called. After an explicit destroy, this call does nothing.
         */
        fun finalize() { destroy() }

        override fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting? {
            destroyed.get()
            return native_getCompanyTypeSetting(this@CppProxy.nativeRef)
        }
        private external fun native_getCompanyTypeSetting(_nativeRef: Long): EmployeeCompanyTypeSetting?
        override fun getDepartmentsList(`filter`: DepartmentsListFilter): ArrayList<EmployeeDepartment> {
            destroyed.get()
            return native_getDepartmentsList(this@CppProxy.nativeRef, `filter`)
        }
        private external fun native_getDepartmentsList(_nativeRef: Long, `filter`: DepartmentsListFilter): ArrayList<EmployeeDepartment>
        override fun getEmployeePositionsWithDepartments(`personUuid`: UUID, `needSync`: Boolean): ArrayList<EmployeePositionWithDepartment> {
            destroyed.get()
            return native_getEmployeePositionsWithDepartments(this@CppProxy.nativeRef, `personUuid`, `needSync`)
        }
        private external fun native_getEmployeePositionsWithDepartments(_nativeRef: Long, `personUuid`: UUID, `needSync`: Boolean): ArrayList<EmployeePositionWithDepartment>
        override fun getEmployees(`filter`: CrudEmployeeSearchFilter, `timeoutMs`: Int): ArrayList<Employee> {
            destroyed.get()
            return native_getEmployees(this@CppProxy.nativeRef, `filter`, `timeoutMs`)
        }
        private external fun native_getEmployees(_nativeRef: Long, `filter`: CrudEmployeeSearchFilter, `timeoutMs`: Int): ArrayList<Employee>
        override fun getEmployeesAsync(`filter`: CrudEmployeeSearchFilter): ArrayList<Employee> {
            destroyed.get()
            return native_getEmployeesAsync(this@CppProxy.nativeRef, `filter`)
        }
        private external fun native_getEmployeesAsync(_nativeRef: Long, `filter`: CrudEmployeeSearchFilter): ArrayList<Employee>
        override fun getFilterOrganizationItems(): EmployeeFilterOrganizationItems {
            destroyed.get()
            return native_getFilterOrganizationItems(this@CppProxy.nativeRef)
        }
        private external fun native_getFilterOrganizationItems(_nativeRef: Long): EmployeeFilterOrganizationItems
        override fun getHiredEmployeesByFaceIds(`faceIds`: ArrayList<Long>, `timeoutMs`: Int): HashMap<Long, ArrayList<Employee>> {
            destroyed.get()
            return native_getHiredEmployeesByFaceIds(this@CppProxy.nativeRef, `faceIds`, `timeoutMs`)
        }
        private external fun native_getHiredEmployeesByFaceIds(_nativeRef: Long, `faceIds`: ArrayList<Long>, `timeoutMs`: Int): HashMap<Long, ArrayList<Employee>>
        override fun isDepartmentAllowed(`depUuid`: UUID, `zone`: ConstraintsArea): Boolean {
            destroyed.get()
            return native_isDepartmentAllowed(this@CppProxy.nativeRef, `depUuid`, `zone`)
        }
        private external fun native_isDepartmentAllowed(_nativeRef: Long, `depUuid`: UUID, `zone`: ConstraintsArea): Boolean
        override fun pushDepartmentsToCache(`departments`: ArrayList<DepartmentExt>): Boolean {
            destroyed.get()
            return native_pushDepartmentsToCache(this@CppProxy.nativeRef, `departments`)
        }
        private external fun native_pushDepartmentsToCache(_nativeRef: Long, `departments`: ArrayList<DepartmentExt>): Boolean
        override fun pushEmployeesToCache(`employees`: ArrayList<Employee>): Boolean {
            destroyed.get()
            return native_pushEmployeesToCache(this@CppProxy.nativeRef, `employees`)
        }
        private external fun native_pushEmployeesToCache(_nativeRef: Long, `employees`: ArrayList<Employee>): Boolean
        override fun read(`id`: UUID): EmployeeModel? {
            destroyed.get()
            return native_read(this@CppProxy.nativeRef, `id`)
        }
        private external fun native_read(_nativeRef: Long, `id`: UUID): EmployeeModel?
        override fun restoreFilter(): CrudEmployeeSearchFilter? {
            destroyed.get()
            return native_restoreFilter(this@CppProxy.nativeRef)
        }
        private external fun native_restoreFilter(_nativeRef: Long): CrudEmployeeSearchFilter?
        override fun saveFilter(`f`: CrudEmployeeSearchFilter): Boolean {
            destroyed.get()
            return native_saveFilter(this@CppProxy.nativeRef, `f`)
        }
        private external fun native_saveFilter(_nativeRef: Long, `f`: CrudEmployeeSearchFilter): Boolean
        override fun syncConstraints(): Unit {
            destroyed.get()
            native_syncConstraints(this@CppProxy.nativeRef)
        }
        private external fun native_syncConstraints(_nativeRef: Long): Unit
        override fun syncSettings(): Unit {
            destroyed.get()
            native_syncSettings(this@CppProxy.nativeRef)
        }
        private external fun native_syncSettings(_nativeRef: Long): Unit
        /**
         * Returns the EmployeeModel produced by native code rather than the argument it was given.
         */
        override fun update(`m`: EmployeeModel): EmployeeModel {
            destroyed.get()
            return native_update(this@CppProxy.nativeRef, `m`)
        }
        private external fun native_update(_nativeRef: Long, `m`: EmployeeModel): EmployeeModel
        override fun validateDepartment(`uuid`: UUID, `timeoutMs`: Int): Boolean {
            destroyed.get()
            return native_validateDepartment(this@CppProxy.nativeRef, `uuid`, `timeoutMs`)
        }
        private external fun native_validateDepartment(_nativeRef: Long, `uuid`: UUID, `timeoutMs`: Int): Boolean
    }
}
