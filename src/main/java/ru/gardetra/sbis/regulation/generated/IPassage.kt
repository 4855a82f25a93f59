/*
 * Declares the passage data source as an abstract contract with a native-backed implementation.
 * Callers obtain an object from the static native factories, then use its CRUD, list, refresh and
 * bulk operations; CppProxy forwards each call to a private external function along with the
 * stored native handle. The proxy owns that handle: destroy releases it once, finalize releases it
 * on garbage collection if destroy was never called, and no method may be used after release.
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
 * Kept from shrinking and renaming so native code can still find the class and its members by
 * name; the Unit-taking create below only delegates to the parameterless create, so implementers
 * supply one creation path.
 */
@Keep
abstract class IPassage : Crud<Passage, Unit>, DataSource<Passage, PassageFilter, HashMap<String, String>, Unit, DataRefreshedIPassageEvent>
{
    /**
     * Create object
     * @return created object.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Passage { return create() }

    /**
     * Create object
     * @return created object.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Passage

    /**
     * Gets list of filtered passages
     */
    abstract fun readByFilter(filter: PassageFilter): ArrayList<Passage>

    /**
     * Deletes passages by ids.
     */
    abstract fun delete(ids: ArrayList<UUID>): Unit

    /**
     * Create passages by filters.
     */
    abstract fun create(filters: ArrayList<Passage>): Boolean

    /**
     * Checks whether passages matching the filter exist.
     */
    abstract fun passagesExist(filter: PassageFilter): Boolean

    /**
     * Static factories implemented natively and returning the abstract type, so callers depend
     * only on the contract above, not on CppProxy.
     */
    companion object {
        @JvmStatic
        external fun instance(): IPassage

        /**
         * Same as instance but passes dbName through to native code.
         */
        @JvmStatic
        external fun instanceWithDb(dbName:String): IPassage
    }

    /**
     * Each override follows one pattern: assert the proxy is still live, call the matching
     * external function with nativeRef first, and return its result unchanged.
     */
    class CppProxy(private var nativeRef: Long) : IPassage()
    {
        /**
         * Shared by destroy, finalize and every guard; atomic so that concurrent destroy calls
         * agree on which one releases the handle.
         */
        private var destroyed = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first caller sees false and frees
            // the handle. For example, destroy() followed by finalize on collection: the first
            // call gets false and calls nativeDestroy, the second gets true and skips it.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)


        /**
         * Fallback release when destroy was never called; the native object then lives until the
         * collector finalizes this proxy.
         */
        fun finalize() { destroy() }

        override fun readByFilter(filter: PassageFilter): ArrayList<Passage> {
            // Precondition that destroy has not run; as a Kotlin assert it is checked only when
            // assertions are enabled, otherwise the call proceeds with the released handle.
            assert(!destroyed.get())
            return native_readByFilter(this.nativeRef, filter)
        }
        private external fun native_readByFilter(_nativeRef: Long, filter: PassageFilter): ArrayList<Passage>

        override fun delete(ids: ArrayList<UUID>) {
            assert(!destroyed.get())
            native_delete(this.nativeRef, ids)
        }
        /**
         * native_delete and native_create are overloaded, so JNI binds each overload by its
         * argument signature.
         */
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>): Unit

        override fun create(filters: ArrayList<Passage>): Boolean {
            assert(!destroyed.get())
            return native_create(this.nativeRef, filters)
        }
        private external fun native_create(_nativeRef: Long, filters: ArrayList<Passage>): Boolean

        /**
         * Answers existence for a filter without returning the matching passages.
         */
        override fun passagesExist(filter: PassageFilter): Boolean {
            assert(!destroyed.get())
            return native_passagesExist(this.nativeRef, filter)
        }
        private external fun native_passagesExist(_nativeRef: Long, filter: PassageFilter): Boolean

        override fun dataRefreshed(): DataRefreshedIPassageEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIPassageEvent

        override fun list(f: PassageFilter): ListResult<Passage, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: PassageFilter): ListResult<Passage, HashMap<String, String>>

        /**
         * The nullable return lets native code report no passage for the id, so callers must
         * handle null.
         */
        override fun read(id: UUID): Passage? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): Passage?

        override fun refresh(f: PassageFilter): ListResult<Passage, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: PassageFilter): ListResult<Passage, HashMap<String, String>>

        /**
         * Returns the Passage produced by native code rather than the argument m.
         */
        override fun update(m: Passage): Passage {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: Passage): Passage

        override fun create(): Passage {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }
        private external fun native_create(_nativeRef: Long): Passage

        /**
         * Unlike the list overload, which returns Unit, the single-id delete reports a Boolean
         * result.
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
    }
}
