/*
 * Declares a document-type service as an abstract data source over DocType items filtered by
 * DocTypeFilter. Its nested CppProxy forwards every call to native code through a Long handle.
 * Each CppProxy override checks the shared destroyed flag with an assertion. It then passes
 * nativeRef and its own arguments to a matching private external function and returns that result
 * unchanged. The handle is released by destroy or finalize, and the AtomicBoolean limits that
 * release to one native call.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class IDocType : DataSource<DocType, DocTypeFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    public abstract fun register(type: DocType): Boolean

    /**
     * Batch form of the single-type read: one call takes a list of type strings and answers with a
     * map.
     */
    public abstract fun read(types: ArrayList<String>): HashMap<String, DocType>

    /**
     * Lookup by type alone; the nullable result lets the implementation report a type it cannot
     * supply.
     */
    public abstract fun read(type: String): DocType?

    public abstract fun read(type: String, subType: String?): DocType?

    public abstract fun getAccessAreas(types: ArrayList<String>): HashMap<String, ArrayList<String>>

    /**
     * Pair-based counterpart of getAccessAreas. Results come back as a list of
     * DocTypePairAccessAreas records rather than a String-keyed map.
     */
    public abstract fun getAccessAreasByPair(types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas>

    /**
     * Additional-field areas are identified by UUID, unlike access areas, which are plain strings.
     */
    public abstract fun getAddFieldsAreas(type: String): ArrayList<UUID>

    /**
     * Batch form of the single-type getAddFieldsAreas above, answered as a map.
     */
    public abstract fun getAddFieldsAreas(types: ArrayList<String>): HashMap<String, ArrayList<UUID>>

    /**
     * Takes no type list, so the full set of access areas comes from one call.
     */
    public abstract fun getAllAccessAreas(): HashMap<String, ArrayList<String>>

    public abstract fun hasMobileViewPrintForm(type: String): Boolean

    public companion object {
        /**
         * Has no Kotlin body and is implemented natively. JvmStatic also exposes it as a static
         * IDocType.instance() method to Java and native callers.
         */
        @JvmStatic public external fun instance(): IDocType
    }

    /**
     * Wraps a native handle. Every forwarded call relies on nativeRef staying valid until destroy
     * releases it.
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : IDocType() {
        /**
         * Read by every override and set by destroy. Once true, it is never reset.
         */
        private var destroyed = AtomicBoolean()

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet swaps in true and returns the prior value atomically. So only the first of
            // repeated or concurrent calls reaches nativeDestroy; for example, destroy() followed
            // later by finalize() frees the handle once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Called when the garbage collector finalizes the object. It releases the handle if
         * destroy has not already done so.
         */
        public fun finalize() {
            destroy()
        }

        public override fun register(type: DocType): Boolean {
            // A Kotlin assert is evaluated only when JVM assertions are enabled. The same guard
            // precedes every override below.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_register(this.nativeRef, type)
        }

        public override fun read(types: ArrayList<String>): HashMap<String, DocType> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_read(this.nativeRef, types)
        }

        public override fun read(type: String): DocType? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_read(this.nativeRef, type)
        }

        public override fun read(type: String, subType: String?): DocType? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_read(this.nativeRef, type, subType)
        }

        public override fun getAccessAreas(types: ArrayList<String>): HashMap<String, ArrayList<String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getAccessAreas(this.nativeRef, types)
        }

        public override fun getAccessAreasByPair(types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getAccessAreasByPair(this.nativeRef, types)
        }

        public override fun getAddFieldsAreas(type: String): ArrayList<UUID> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getAddFieldsAreas(this.nativeRef, type)
        }

        public override fun getAddFieldsAreas(types: ArrayList<String>): HashMap<String, ArrayList<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getAddFieldsAreas(this.nativeRef, types)
        }

        public override fun getAllAccessAreas(): HashMap<String, ArrayList<String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getAllAccessAreas(this.nativeRef)
        }

        public override fun hasMobileViewPrintForm(type: String): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_hasMobileViewPrintForm(this.nativeRef, type)
        }

        /**
         * The DataSource members dataRefreshed, list and refresh use the same guard-then-forward
         * pattern as the document-type methods.
         */
        public override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataRefreshed(this.nativeRef)
        }

        public override fun list(f: DocTypeFilter): ListResult<DocType, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_list(this.nativeRef, f)
        }

        public override fun refresh(f: DocTypeFilter): ListResult<DocType, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_refresh(this.nativeRef, f)
        }

        /**
         * Each native counterpart takes the handle as its first argument. The overloaded
         * native_read and native_getAddFieldsAreas are told apart by parameter types, mirroring
         * the public overloads.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_register(
            _nativeRef: Long,
            type: DocType
        ): Boolean

        private external fun native_read(_nativeRef: Long, types: ArrayList<String>): HashMap<String, DocType>

        private external fun native_read(_nativeRef: Long, type: String): DocType?

        private external fun native_read(
            _nativeRef: Long,
            type: String,
            subType: String?
        ): DocType?

        private external fun native_getAccessAreas(_nativeRef: Long, types: ArrayList<String>): HashMap<String, ArrayList<String>>

        private external fun native_getAccessAreasByPair(_nativeRef: Long, types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas>

        private external fun native_getAddFieldsAreas(_nativeRef: Long, type: String):
                ArrayList<UUID>

        private external fun native_getAddFieldsAreas(_nativeRef: Long, types: ArrayList<String>):
                HashMap<String, ArrayList<UUID>>

        private external fun native_getAllAccessAreas(_nativeRef: Long): HashMap<String, ArrayList<String>>

        private external fun native_hasMobileViewPrintForm(_nativeRef: Long, type: String): Boolean

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        /**
         * Both list and refresh take a DocTypeFilter and return the same ListResult shape, so
         * callers handle their results identically.
         */
        private external fun native_list(_nativeRef: Long, f: DocTypeFilter): ListResult<DocType, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, f: DocTypeFilter): ListResult<DocType, HashMap<String, String>>
    }
}
