/*
 * Declares the operations on individual clients, namely creation, suggestion search, contact data
 * reads, local reads and updates, and name and personal data validation, on top of the generic
 * Crud contract. CppProxy implements all of them by forwarding to JNI functions with a stored
 * native handle. The handle is passed first to every external call and released once through
 * destroy, which is called directly or from finalize. No method may be called after destroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException

/**
 * Individual client CRUD
 */
@Keep
abstract class PersonClientCrud : Crud<PersonClientModel, Unit> {

    /**
     * Satisfies Crud's one-argument create, whose argument type is Unit here, by delegating to the
     * no-argument create. Generic Crud callers and direct callers therefore reach the same
     * implementation.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): PersonClientModel {
        return create()
    }

    /**
     * create new client
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): PersonClientModel

    /**
     * create new client from suggestion
     * @param data individual suggestion
     */
    @Throws(SbisException::class)
    abstract fun createBySuggest(
        data: IndividualSuggestModel,
    ): PersonClientModel

    /**
     * read contact data for the client
     * @param privateId private client id
     */
    @Throws(SbisException::class)
    abstract fun readIndividualCd(
        privateId: Long,
        unmasked: Boolean,
    ): ArrayList<ContactDataModel>

    /**
     * read client from local database
     * @param clientId      client id
     */
    @Throws(SbisException::class)
    abstract fun readLocal(clientId: UUID): PersonClientModel?

    /**
     * suggest individuals
     * @param filter        search criteria
     * @param limit         maximum number of values to return
     */
    @Throws(SbisException::class)
    abstract fun suggest(
        filter: IndividualSuggestFilter,
        limit: Long,
    ): ArrayList<IndividualSuggestModel>

    /**
     * update client in local database
     * @param data client model
     */
    abstract fun updateLocal(
        data: PersonClientModel,
    ): PersonClientModel

    /**
     * validate person name
     * @param name personal name data
     */
    abstract fun validatePersonName(
        name: PersonName,
    ): HashMap<PersonDataField, ValidationError>

    /**
     * validate personal data
     * @param data personal data
     */
    abstract fun validatePersonalData(
        data: PersonPersonalData,
    ): HashMap<PersonDataField, ValidationError>

    /**
     * Wraps a native object. nativeRef is the handle this proxy owns, and each override passes it
     * with its own arguments to the matching external function, returning the native result
     * unchanged.
     */
    class CppProxy(private var nativeRef: Long) : PersonClientCrud() {

        // Tracks whether the handle was released. Once it becomes true it never resets, so
        // nativeRef must not be used afterwards.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)){
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun create(): PersonClientModel {
            // Use-after-destroy check. Kotlin's assert throws AssertionError only when JVM
            // assertions are enabled; otherwise the call reaches native code with a released
            // handle.
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        override fun createBySuggest(data: IndividualSuggestModel): PersonClientModel {
            assert(!destroyed.get())
            return native_createBySuggest(this.nativeRef, data)
        }

        // delete, read and update come from Crud and follow the same forwarding path as the
        // methods declared in this class.
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        fun destroy() {
            // getAndSet makes the release happen at most once. A repeated call, a concurrent call,
            // or finalize after an explicit destroy all read true and skip nativeDestroy.
            if(!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // The garbage collector invokes this when the proxy becomes unreachable, so the native
        // object is freed even if destroy was never called. After an explicit destroy it does
        // nothing.
        fun finalize() {
            destroy()
        }

        override fun readIndividualCd(
            privateId: Long,
            unmasked: Boolean,
        ): ArrayList<ContactDataModel> {
            assert(!destroyed.get())
            return native_readIndividualCd(this.nativeRef, privateId, unmasked)
        }

        override fun readLocal(clientId: UUID): PersonClientModel? {
            assert(!destroyed.get())
            return native_readLocal(this.nativeRef, clientId)
        }

        override fun suggest(filter: IndividualSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel> {
            assert(!destroyed.get())
            // limit is handed over without a range check here, so zero or negative values reach
            // the native suggest unchanged.
            return native_suggest(this.nativeRef, filter, limit)
        }

        override fun updateLocal(data: PersonClientModel): PersonClientModel {
            assert(!destroyed.get())
            return native_updateLocal(this.nativeRef, data)
        }

        override fun validatePersonName(name: PersonName): HashMap<PersonDataField, ValidationError> {
            assert(!destroyed.get())
            return native_validatePersonName(this.nativeRef, name)
        }

        override fun validatePersonalData(data: PersonPersonalData): HashMap<PersonDataField, ValidationError> {
            assert(!destroyed.get())
            return native_validatePersonalData(this.nativeRef, data)
        }

        override fun read(id: UUID): PersonClientModel? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        override fun update(m: PersonClientModel): PersonClientModel {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }

        // JNI entry points from the native library. Each takes the handle first so the native side
        // can locate the object this proxy wraps.
        private external fun native_create(_nativeRef: Long): PersonClientModel

        private external fun native_createBySuggest(_nativeRef: Long, data: IndividualSuggestModel): PersonClientModel

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        private external fun native_read(_nativeRef: Long, id: UUID): PersonClientModel?

        private external fun native_update(_nativeRef: Long, m: PersonClientModel): PersonClientModel

        private external fun native_readIndividualCd(_nativeRef: Long, privateId: Long, unmasked: Boolean): ArrayList<ContactDataModel>

        private external fun native_readLocal(_nativeRef: Long, clientId: UUID): PersonClientModel?

        private external fun native_suggest(_nativeRef: Long, filter: IndividualSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel>

        private external fun native_updateLocal(_nativeRef: Long, data: PersonClientModel): PersonClientModel

        private external fun native_validatePersonName(_nativeRef: Long, name: PersonName): HashMap<PersonDataField, ValidationError>

        private external fun native_validatePersonalData(_nativeRef: Long, data: PersonPersonalData): HashMap<PersonDataField, ValidationError>

        // Frees the native object. Only destroy calls it, behind the flag.
        private external fun nativeDestroy(nativeRef: Long)
    }
}
