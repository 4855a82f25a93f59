/*
 * Declares the regulation service as an abstract class that combines the Crud and DataSource
 * contracts with regulation-specific queries, and implements it through CppProxy. CppProxy holds a
 * native handle and passes each call to a matching external function, with the handle as the first
 * argument. Callers get instances from the companion's external instance() or
 * instanceWithDb(dbName). A proxy's native object is released once, either by an explicit
 * destroy() or later by finalize(). The create(Unit) bridge in the base class sends Crud-style
 * creation to the no-argument create().
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IRegulation : Crud<Regulation, Unit>, DataSource<Regulation, RegulationFilter, HashMap<String,String>, RefreshEventPayload, DataRefreshedIRegulationEvent> {

    /**
     * Subclasses must supply this. CppProxy answers it from native code using the given filter.
     */
    abstract fun getFinalPassages(filter: RegulationFilter): ArrayList<Passage>

    abstract fun getReglsWithStartPassages(regls: ArrayList<UUID>): HashSet<UUID>

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Regulation

    /**
     * This is the single-regulation overload. It returns a Regulation, while the list overload
     * below returns only a Boolean.
     */
    abstract fun create(filter: Regulation): Regulation

    abstract fun create(filters: ArrayList<Regulation>): Boolean

    abstract fun getStartPhaseRuleDocs(regl: Regulation): ArrayList<RuleDoc>

    abstract fun reglsChanged() : ReglsChangedEvent

    abstract fun getStartPassages(reglUuid: UUID): ArrayList<Passage>

    abstract fun readByFilter(filter: RegulationFilter) : ArrayList<UUID>

    /**
     * Counts come back as Short, so each value is limited to the range -32768..32767.
     */
    abstract fun getRegulationsCount(docTypes: ArrayList<String>): HashMap<String, Short>

    /**
     * The result is nullable. CppProxy returns whatever the native side gives, including null.
     */
    abstract fun getButtonsParams(reglUuid: UUID): ButtonsParams?

    abstract fun delete(ids: ArrayList<UUID>)

    abstract fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String>

    abstract fun nestedNodes(branch: UUID): ArrayList<UUID>

    abstract fun isAnyRuleDocHasCondition(reglUuid: UUID): Boolean

    abstract fun hasPrintFormOnStartPhase(regl: Regulation): Boolean

    abstract fun SyncRegulations(filter: RegulationFilter): Boolean

    abstract fun ResetReglsChangeTS(regls: ArrayList<UUID>)

    /**
     * This overload reads many regulations by id. It sits beside the single-id read(id) that
     * CppProxy also overrides.
     */
    abstract fun read(reglIds: ArrayList<UUID>) : ArrayList<Regulation>

    abstract fun allRegulationsExist(regls: ArrayList<UUID>): Boolean

    /**
     * This satisfies the Crud create that takes a Unit. It ignores the argument and calls
     * create(), so on a CppProxy it ends at native_create(nativeRef).
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    open override fun create(p: Unit) : Regulation {
        return create()
    }

    /**
     * Wraps one native object, identified by nativeRef. Every override reads the destroyed flag
     * and then calls its native_ counterpart.
     */
    class CppProxy(
            private var nativeRef: Long
    ) : IRegulation() {

        // Read before each native call; the value itself is not checked.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * This runs before any method can be called. A zero handle therefore never reaches native
         * code: CppProxy(0L) throws RuntimeException at construction.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The event object is built natively and returned unchanged.
         */
        override fun reglsChanged(): ReglsChangedEvent {
            destroyed.get()
            return native_reglsChanged(this.nativeRef)
        }

        /**
         * Destroys this object.
         */
        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first caller sees false.
            // Repeated or concurrent calls to destroy(), including the one from finalize(), run
            // nativeDestroy at most once.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * The JVM may call this when the proxy is collected. It releases the native object if the
         * caller never did, and after an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun getFinalPassages(filter: RegulationFilter): ArrayList<Passage> {
            destroyed.get()
            return native_getFinalPassages(this.nativeRef, filter)
        }

        override fun getReglsWithStartPassages(regls: ArrayList<UUID>): HashSet<UUID> {
            destroyed.get()
            return native_getReglsWithStartPassages(this.nativeRef, regls)
        }

        override fun getStartPassages(reglUuid: UUID): ArrayList<Passage> {
            destroyed.get()
            return native_getStartPassages(this.nativeRef, reglUuid)
        }

        override fun getStartPhaseRuleDocs(regl: Regulation): ArrayList<RuleDoc> {
            destroyed.get()
            return native_getStartPhaseRuleDocs(this.nativeRef, regl)
        }

        override fun readByFilter(filter: RegulationFilter): ArrayList<UUID> {
            destroyed.get()
            return native_readByFilter(this.nativeRef, filter)
        }

        /**
         * Passes the document-type list through and returns the native map of Short counts as is.
         */
        override fun getRegulationsCount(docTypes: ArrayList<String>) : HashMap<String, Short> {
            destroyed.get()
            return native_getRegulationsCount(this.nativeRef, docTypes)
        }

        /**
         * A null result from native code is returned to the caller as null.
         */
        override fun getButtonsParams(reglUuid: UUID): ButtonsParams? {
            destroyed.get()
            return native_getButtonsParams(this.nativeRef, reglUuid)
        }

        /**
         * The batch delete returns nothing, unlike delete(id) below, which reports a Boolean.
         */
        override fun delete(ids: ArrayList<UUID>) {
            destroyed.get()
            native_delete(this.nativeRef, ids)
        }

        override fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>) : ArrayList<String> {
            destroyed.get()
            return native_excludeTypesWithoutWriteAccess(this.nativeRef, docTypes)
        }

        override fun nestedNodes(branch: UUID): ArrayList<UUID> {
            destroyed.get()
            return native_nestedNodes(this.nativeRef, branch)
        }

        override fun isAnyRuleDocHasCondition(reglUuid: UUID): Boolean {
            destroyed.get()
            return native_isAnyRuleDocHasCondition(this.nativeRef, reglUuid)
        }

        override fun hasPrintFormOnStartPhase(regl: Regulation): Boolean {
            destroyed.get()
            return native_hasPrintFormOnStartPhase(this.nativeRef, regl)
        }

        override fun SyncRegulations(filter: RegulationFilter): Boolean {
            destroyed.get()
            return native_SyncRegulations(this.nativeRef, filter)
        }

        override fun ResetReglsChangeTS(regls: ArrayList<UUID>) {
            destroyed.get()
            native_ResetReglsChangeTS(this.nativeRef, regls)
        }

        override fun allRegulationsExist(regls: ArrayList<UUID>): Boolean {
            destroyed.get()
            return native_allRegulationsExist(this.nativeRef, regls)
        }

        /**
         * Kotlin overload resolution picks one of the three native_create externals by parameter
         * type: none, a Regulation, or an ArrayList of Regulation.
         */
        override fun create(filter: Regulation): Regulation {
            destroyed.get()
            return native_create(this.nativeRef, filter)
        }

        /**
         * This override is not declared in IRegulation itself, so it comes from the DataSource
         * contract.
         */
        override fun dataRefreshed(): DataRefreshedIRegulationEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * list and refresh take the same filter and return the same ListResult shape. Each goes to
         * its own native function.
         */
        override fun list(f: RegulationFilter): ListResult<Regulation, HashMap<String, String>> {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }

        override fun read(reglIds: ArrayList<UUID>): ArrayList<Regulation> {
            destroyed.get()
            return native_read(this.nativeRef, reglIds)
        }

        override fun refresh(f: RegulationFilter): ListResult<Regulation, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }

        /**
         * update comes from the Crud contract. It returns the Regulation produced by native code.
         */
        override fun update(m: Regulation): Regulation {
            destroyed.get()
            return native_update(this.nativeRef, m)
        }

        override fun create(filters: ArrayList<Regulation>): Boolean {
            destroyed.get()
            return native_create(this.nativeRef, filters)
        }

        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(this.nativeRef, id)
        }

        /**
         * Returns null when native code yields no regulation for the id.
         */
        override fun read(id: UUID): Regulation? {
            destroyed.get()
            return native_read(this.nativeRef, id)
        }

        override fun create(): Regulation {
            destroyed.get()
            return native_create(this.nativeRef)
        }

        /**
         * These external functions are bound through JNI. Calling one before its native library is
         * loaded throws UnsatisfiedLinkError.
         */
        private external fun native_reglsChanged(_nativeRef: Long): ReglsChangedEvent

        private external fun native_getFinalPassages(_nativeRef: Long, filter: RegulationFilter): ArrayList<Passage>

        private external fun native_getReglsWithStartPassages(_nativeRef: Long, regls: ArrayList<UUID>): HashSet<UUID>

        private external fun native_getStartPassages(_nativeRef: Long, reglUuid: UUID): ArrayList<Passage>

        private external fun native_getStartPhaseRuleDocs(_nativeRef: Long, regl: Regulation): ArrayList<RuleDoc>

        private external fun native_readByFilter(_nativeRef: Long, filter: RegulationFilter) : ArrayList<UUID>

        private external fun native_getRegulationsCount(_nativeRef: Long, docTypes: ArrayList<String>) : HashMap<String, Short>

        private external fun native_getButtonsParams(_nativeRef: Long, reglUuid: UUID) : ButtonsParams?

        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>)

        private external fun native_excludeTypesWithoutWriteAccess(_nativeRef: Long, docTypes: ArrayList<String>) : ArrayList<String>

        private external fun native_nestedNodes(_nativeRef: Long, branch: UUID): ArrayList<UUID>

        private external fun native_isAnyRuleDocHasCondition(_nativeRef: Long, reglUuid: UUID): Boolean

        private external fun native_hasPrintFormOnStartPhase(_nativeRef: Long, regl: Regulation): Boolean

        private external fun native_SyncRegulations(_nativeRef: Long, filter: RegulationFilter): Boolean

        private external fun native_ResetReglsChangeTS(_nativeRef: Long, regls: ArrayList<UUID>)

        private external fun native_read(_nativeRef: Long, reglIds: ArrayList<UUID>): ArrayList<Regulation>

        private external fun native_allRegulationsExist(_nativeRef: Long, regls: ArrayList<UUID>): Boolean

        private external fun native_create(_nativeRef: Long) : Regulation

        private external fun native_create(_nativeRef: Long, filter: Regulation) : Regulation

        private external fun native_create(_nativeRef: Long, filters: ArrayList<Regulation>) : Boolean

        private external fun native_delete(_nativeRef: Long, id: UUID) : Boolean

        private external fun native_update(_nativeRef: Long, m: Regulation) : Regulation

        private external fun native_read(_nativeRef: Long, id: UUID) : Regulation?

        private external fun native_list(_nativeRef: Long, f: RegulationFilter): ListResult<Regulation, HashMap<String,String>>

        /**
         * Only destroy() calls this, and only once per proxy because of the flag.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_refresh(_nativeRef: Long, f: RegulationFilter): ListResult<Regulation, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIRegulationEvent
    }

    companion object{
        @JvmStatic external fun instance(): IRegulation
        /**
         * Like instance(), but it receives a database name to hand to the native side.
         */
        @JvmStatic external fun instanceWithDb(dbName: String): IRegulation
    }
}
