/*
 * Declares the phase data source as an abstract contract plus a proxy that forwards every call to
 * native code through a stored handle. Instances come from the static native factories; the
 * companion also exposes native predicates that classify a phase id without needing an instance.
 * CppProxy owns its handle, frees it at most once through destroy or finalize, and expects no
 * method calls after that. The Unit-taking create exists only to satisfy the generic Crud
 * signature and delegates to the parameterless create.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Kept from shrinking and renaming because native code locates this class and its methods by name.
 */
@Keep
abstract class IPhase : Crud<Phase, Unit>, DataSource<Phase, PhaseFilter, HashMap<String, String>, Unit, DataRefreshedIPhaseEvent>
{
    /**
     * Create object
     * @return created object.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Phase { return create() }

    /**
     * Create object
     * @return created object.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Phase

    /**
     * Gets phase list by filter
     */
    abstract fun readByFilter(filter: PhaseFilter): ArrayList<Phase>

    /**
     * Delete phases by ids
     */
    abstract fun delete(ids: ArrayList<UUID>): Unit

    /**
     * Create phases by filters
     * @param filters Phase creation models.
     */
    abstract fun create(filters: ArrayList<Phase>): Boolean

    /**
     * Native static factories; instanceWithDb differs from instance only by forwarding a database
     * name.
     */
    companion object {
        @JvmStatic
        external fun instance(): IPhase

        @JvmStatic
        external fun instanceWithDb(dbName:String): IPhase

        /**
         * These static predicates each take a phase id and return the Boolean computed by native
         * code; they need no IPhase instance and no native handle.
         */
        @JvmStatic
        external fun isApprovalPhase(id: UUID): Boolean

        @JvmStatic
        external fun isAnyOfApprovalPhases(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalRequestPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalAcceptedPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalRejectedPhase(id: UUID): Boolean

        @JvmStatic
        external fun isCancellationPhase(id: UUID): Boolean
    }

    /**
     * Every override asserts liveness, passes nativeRef as the first argument of its external
     * counterpart and returns that result as is.
     */
    class CppProxy(private var nativeRef: Long) : IPhase()
    {
        /**
         * Atomic flag read by every method guard and flipped once by destroy, so concurrent
         * releases cannot both reach nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The first caller receives false from getAndSet and frees the handle; any later call,
            // such as finalize after an explicit destroy, receives true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)


        /**
         * Frees the native object on garbage collection if destroy was skipped; until then the
         * handle stays allocated.
         */
        fun finalize() { destroy() }

        override fun readByFilter(filter: PhaseFilter): ArrayList<Phase> {
            // Checked only when assertions are enabled; without them a call after destroy still
            // reaches native code with the released handle.
            assert(!destroyed.get())
            return native_readByFilter(this.nativeRef, filter)
        }
        private external fun native_readByFilter(_nativeRef: Long, filter: PhaseFilter): ArrayList<Phase>

        override fun delete(ids: ArrayList<UUID>) {
            assert(!destroyed.get())
            native_delete(this.nativeRef, ids)
        }
        /**
         * Overloads sharing a native name are told apart by JNI through their argument signatures.
         */
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>): Unit

        /**
         * Bulk create from Phase models; the Boolean comes straight from native code.
         */
        override fun create(filters: ArrayList<Phase>): Boolean {
            assert(!destroyed.get())
            return native_create(this.nativeRef, filters)
        }
        private external fun native_create(_nativeRef: Long, filters: ArrayList<Phase>): Boolean

        override fun dataRefreshed(): DataRefreshedIPhaseEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIPhaseEvent

        override fun list(f: PhaseFilter): ListResult<Phase, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: PhaseFilter): ListResult<Phase, HashMap<String, String>>

        /**
         * Nullable so native code can return no phase for the id; callers must check for null.
         */
        override fun read(id: UUID): Phase? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): Phase?

        override fun refresh(f: PhaseFilter): ListResult<Phase, HashMap<String, String>> {
            assert(!destroyed.get())
            // Takes and returns the same types as list; the two differ only in which native
            // function serves them.
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: PhaseFilter): ListResult<Phase, HashMap<String, String>>

        /**
         * Returns the Phase built by native code, not the argument m.
         */
        override fun update(m: Phase): Phase {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: Phase): Phase

        override fun create(): Phase {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }
        private external fun native_create(_nativeRef: Long): Phase

        /**
         * Returns a Boolean, unlike the list-based delete above, which returns Unit.
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
    }
}
