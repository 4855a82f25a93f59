/*
 * Defines the document manager contract as an abstract class over DataSource and Crud, and
 * provides CppProxy, which carries out every call in native code. The abstract methods cover
 * create, read, update and delete of DocumentModel, listing and refresh by DocumentFilter,
 * synchronization, and operations keyed by sale or document UUIDs. CppProxy holds a native handle
 * as a Long. Each override passes that handle and its own arguments to a private external function
 * with the same name prefixed by native_, and returns that function's result. The handle is
 * released through destroy, called directly or from finalize, and an atomic flag makes that
 * release run at most once.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IManager(
) : DataSource<DocumentModel, DocumentFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent>, Crud<DocumentModel, Unit> {
    /**
     * Crud's create takes a parameter of its second type argument, which is Unit here, so
     * implementers only supply this no-argument form.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocumentModel
    /**
     * Bridges Crud.create(Unit) to the no-argument create. The Unit value carries nothing and is
     * dropped, so both entry points return the same DocumentModel and declare the same exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): DocumentModel {
        return create()
    }
    /**
     * needCleanDatabase defaults to false here. Kotlin does not let overrides redeclare defaults,
     * so a call such as synchronize(true, filter) on any subclass, CppProxy included, passes
     * false.
     */
    abstract fun synchronize(resetFirstSync: kotlin.Boolean, filter: DocumentFilter, needCleanDatabase: kotlin.Boolean = false)
    /**
     * The list parameters in this contract are typed as ArrayList and the maps as HashMap,
     * matching the external signatures in CppProxy that receive them.
     */
    abstract fun addCertificatesToSale(saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForSale>)
    /**
     * typeSale is nullable, so callers may pass null and the proxy hands it on as is.
     */
    abstract fun removeCertificatesFromSale(saleUuid: UUID, certsExtIds: ArrayList<UUID>, typeSale: EnumTypeSale?)
    abstract fun activate(saleUuid: UUID, options: ActivateOptions)
    /**
     * The result is String?, so callers must handle null. What a non-null string holds is up to
     * the implementation.
     */
    abstract fun checkVisitRestrictions(documentUuid: UUID, visitDateTime: Date): String?
    abstract fun getCertificatesForSale(saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo>
    /**
     * Every filter argument except salesPoints is nullable. monthForExpire is a Byte, so its range
     * is -128 to 127. The result is keyed by UUID.
     */
    abstract fun getNomenclaturesSumInfo(state: EnumTypeFilterState?, monthForExpire: Byte?, salesPoints: ArrayList<Int>, fromDateSale: String?, toDateSale: String?): HashMap<UUID, SumInfo>
    abstract fun createVisit(documentUuid: UUID, content: VisitAdditionalParams): DocumentModel
    /**
     * saleUuid is nullable in both apply methods. The money variant also takes paymentSum as a
     * BigDecimal, which keeps the amount exact in decimal form rather than floating point.
     */
    abstract fun applyCertificatesForNomenclatures(saleUuid: UUID?, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ApplyedDocsForNom
    abstract fun applyCertificatesForMoney(saleUuid: UUID?, paymentSum: BigDecimal, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ArrayList<ApplyedDocumentInfo>
    /**
     * Unlike create, this returns DocumentModel?, so callers must handle null.
     */
    abstract fun createDraft(nomenclatureId: Int): DocumentModel?
    abstract fun blockDocument(certificateUuid: UUID, comment: String): DocumentModel
    /**
     * freeze and changeDates both take a start and an end Date. This contract does not compare
     * them, so any ordering rule lives in the implementation.
     */
    abstract fun freeze(certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel
    abstract fun unblockDocument(certificateUuid: UUID, comment: String): DocumentModel
    abstract fun unfreeze(certificateUuid: UUID): DocumentModel
    abstract fun changeDates(certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel
    /**
     * hide and the other Unit-returning operations report nothing back; only a thrown exception
     * can signal a problem to the caller.
     */
    abstract fun hide(documentUuid: UUID)
    abstract fun getCertificatesForPayment(saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo>
    abstract fun setCertificatesForPayment(saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForPayment>)
    /**
     * document is nullable here, unlike in update.
     */
    abstract fun validateDocumentForSale(document: DocumentModel?, saleUuid: UUID)
    abstract fun getRelatedSales(saleUuids: ArrayList<UUID>): ArrayList<UUID>
    abstract fun validateDocumentForPayment(saleUuid: UUID)
    abstract fun setPinned(documentUuid: UUID, flag: kotlin.Boolean)
    /**
     * originalSaleUuid is nullable in both return operations.
     */
    abstract fun activateReturn(saleUuid: UUID, originalSaleUuid: UUID?)
    /**
     * The result maps each UUID to a BigDecimal amount. needValidate is passed through unchanged
     * for the implementation to act on.
     */
    abstract fun calculateCertsReturn(documentUuids: ArrayList<UUID>, originalSaleUuid: UUID?, calculateDate: Date, needValidate: kotlin.Boolean): HashMap<UUID, BigDecimal>

    /** Delegates every call to the native object referenced by [nativeRef]. */
    class CppProxy(
        private var nativeRef: Long
    ) : IManager() {
        // Becomes true on the first destroy and is never reset. It marks that nativeDestroy has
        // already run for this handle.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) { throw RuntimeException("nativeRef is zero") }
        }

        // Declared without override, which is the Kotlin form the JVM treats as Object.finalize.
        // If a proxy is garbage collected without being destroyed, it still frees its native
        // object through destroy.
        fun finalize() {
            destroy()
        }

        // Can be called any number of times from any thread; only the first call reaches native
        // code.
        fun destroy() {
            // getAndSet stores true and returns the old value in one atomic step. The first caller
            // reads false and releases the handle. A later call from finalize or another thread
            // reads true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // Releases the native object behind the handle. It is reached only through destroy, so it
        // runs at most once per proxy.
        private external fun nativeDestroy(nativeRef: Long)

        // Each override from here on passes nativeRef as the first argument to its native_
        // counterpart and returns that result. Nothing is converted or cached on the Kotlin side.
        override fun create(): DocumentModel {
            destroyed.get()
            return native_create(nativeRef)
        }

        // The result is nullable, so the native side can return null for a given id.
        override fun read(id: UUID): DocumentModel? {
            destroyed.get()
            return native_read(nativeRef, id)
        }

        override fun update(m: DocumentModel): DocumentModel {
            destroyed.get()
            return native_update(nativeRef, m)
        }

        // The Boolean from native_delete is returned as is.
        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(nativeRef, id)
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        // list and refresh take the same filter and return the same type. They differ only in
        // which native function they call.
        override fun list(f: DocumentFilter): ListResult<DocumentModel, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        override fun refresh(f: DocumentFilter): ListResult<DocumentModel, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        // No default is declared here; a call that omits needCleanDatabase gets false from
        // IManager.synchronize.
        override fun synchronize(resetFirstSync: kotlin.Boolean, filter: DocumentFilter, needCleanDatabase: kotlin.Boolean) {
            destroyed.get()
            native_synchronize(nativeRef, resetFirstSync, filter, needCleanDatabase)
        }

        override fun addCertificatesToSale(saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForSale>) {
            destroyed.get()
            native_addCertificatesToSale(nativeRef, saleUuid, documentsInfo)
        }

        override fun removeCertificatesFromSale(saleUuid: UUID, certsExtIds: ArrayList<UUID>, typeSale: EnumTypeSale?) {
            destroyed.get()
            native_removeCertificatesFromSale(nativeRef, saleUuid, certsExtIds, typeSale)
        }

        override fun activate(saleUuid: UUID, options: ActivateOptions) {
            destroyed.get()
            native_activate(nativeRef, saleUuid, options)
        }

        override fun checkVisitRestrictions(documentUuid: UUID, visitDateTime: Date): String? {
            destroyed.get()
            return native_checkVisitRestrictions(nativeRef, documentUuid, visitDateTime)
        }

        override fun getCertificatesForSale(saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo> {
            destroyed.get()
            return native_getCertificatesForSale(nativeRef, saleUuids)
        }

        // When nullable arguments such as state or monthForExpire are absent, they reach native
        // code as null references. monthForExpire travels as a boxed Byte.
        override fun getNomenclaturesSumInfo(state: EnumTypeFilterState?, monthForExpire: Byte?, salesPoints: ArrayList<Int>, fromDateSale: String?, toDateSale: String?): HashMap<UUID, SumInfo> {
            destroyed.get()
            return native_getNomenclaturesSumInfo(nativeRef, state, monthForExpire, salesPoints, fromDateSale, toDateSale)
        }

        override fun createVisit(documentUuid: UUID, content: VisitAdditionalParams): DocumentModel {
            destroyed.get()
            return native_createVisit(nativeRef, documentUuid, content)
        }

        override fun applyCertificatesForNomenclatures(saleUuid: UUID?, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ApplyedDocsForNom {
            destroyed.get()
            return native_applyCertificatesForNomenclatures(nativeRef, saleUuid, positions, certificates)
        }

        override fun applyCertificatesForMoney(saleUuid: UUID?, paymentSum: BigDecimal, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ArrayList<ApplyedDocumentInfo> {
            destroyed.get()
            return native_applyCertificatesForMoney(nativeRef, saleUuid, paymentSum, positions, certificates)
        }

        // Unlike create, this may return null.
        override fun createDraft(nomenclatureId: Int): DocumentModel? {
            destroyed.get()
            return native_createDraft(nativeRef, nomenclatureId)
        }

        override fun blockDocument(certificateUuid: UUID, comment: String): DocumentModel {
            destroyed.get()
            return native_blockDocument(nativeRef, certificateUuid, comment)
        }

        override fun freeze(certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel {
            destroyed.get()
            return native_freeze(nativeRef, certificateUuid, startDate, endDate)
        }

        override fun unblockDocument(certificateUuid: UUID, comment: String): DocumentModel {
            destroyed.get()
            return native_unblockDocument(nativeRef, certificateUuid, comment)
        }

        override fun unfreeze(certificateUuid: UUID): DocumentModel {
            destroyed.get()
            return native_unfreeze(nativeRef, certificateUuid)
        }

        override fun changeDates(certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel {
            destroyed.get()
            return native_changeDates(nativeRef, certificateUuid, startDate, endDate)
        }

        override fun hide(documentUuid: UUID) {
            destroyed.get()
            native_hide(nativeRef, documentUuid)
        }

        override fun getCertificatesForPayment(saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo> {
            destroyed.get()
            return native_getCertificatesForPayment(nativeRef, saleUuids)
        }

        override fun setCertificatesForPayment(saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForPayment>) {
            destroyed.get()
            native_setCertificatesForPayment(nativeRef, saleUuid, documentsInfo)
        }

        override fun validateDocumentForSale(document: DocumentModel?, saleUuid: UUID) {
            destroyed.get()
            native_validateDocumentForSale(nativeRef, document, saleUuid)
        }

        override fun getRelatedSales(saleUuids: ArrayList<UUID>): ArrayList<UUID> {
            destroyed.get()
            return native_getRelatedSales(nativeRef, saleUuids)
        }

        override fun validateDocumentForPayment(saleUuid: UUID) {
            destroyed.get()
            native_validateDocumentForPayment(nativeRef, saleUuid)
        }

        override fun setPinned(documentUuid: UUID, flag: kotlin.Boolean) {
            destroyed.get()
            native_setPinned(nativeRef, documentUuid, flag)
        }

        override fun activateReturn(saleUuid: UUID, originalSaleUuid: UUID?) {
            destroyed.get()
            native_activateReturn(nativeRef, saleUuid, originalSaleUuid)
        }

        // Passes all four arguments in order after the handle, including the nullable
        // originalSaleUuid.
        override fun calculateCertsReturn(documentUuids: ArrayList<UUID>, originalSaleUuid: UUID?, calculateDate: Date, needValidate: kotlin.Boolean): HashMap<UUID, BigDecimal> {
            destroyed.get()
            return native_calculateCertsReturn(nativeRef, documentUuids, originalSaleUuid, calculateDate, needValidate)
        }

        // JNI binds each external function to a symbol in a native library. That library must be
        // loaded before the first call, or the call throws UnsatisfiedLinkError. Each function
        // takes the handle explicitly as _nativeRef.
        private external fun native_activate(_nativeRef: Long, saleUuid: UUID, options: ActivateOptions)

        private external fun native_activateReturn(_nativeRef: Long, saleUuid: UUID, originalSaleUuid: UUID?)

        private external fun native_addCertificatesToSale(_nativeRef: Long, saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForSale>)

        private external fun native_applyCertificatesForMoney(_nativeRef: Long, saleUuid: UUID?, paymentSum: BigDecimal, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ArrayList<ApplyedDocumentInfo>

        private external fun native_applyCertificatesForNomenclatures(_nativeRef: Long, saleUuid: UUID?, positions: ArrayList<PositionInfo>, certificates: ArrayList<CertificatesToApply>): ApplyedDocsForNom

        private external fun native_blockDocument(_nativeRef: Long, certificateUuid: UUID, comment: String): DocumentModel

        // The HashMap returned here is built on the native side and handed back through
        // calculateCertsReturn.
        private external fun native_calculateCertsReturn(_nativeRef: Long, documentUuids: ArrayList<UUID>, originalSaleUuid: UUID?, calculateDate: Date, needValidate: kotlin.Boolean): HashMap<UUID, BigDecimal>

        private external fun native_changeDates(_nativeRef: Long, certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel

        private external fun native_checkVisitRestrictions(_nativeRef: Long, documentUuid: UUID, visitDateTime: Date): String?

        private external fun native_create(_nativeRef: Long): DocumentModel

        private external fun native_createDraft(_nativeRef: Long, nomenclatureId: Int): DocumentModel?

        private external fun native_createVisit(_nativeRef: Long, documentUuid: UUID, content: VisitAdditionalParams): DocumentModel

        // Returns the event type given as DataSource's fifth type argument.
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        private external fun native_freeze(_nativeRef: Long, certificateUuid: UUID, startDate: Date, endDate: Date): DocumentModel

        private external fun native_getCertificatesForPayment(_nativeRef: Long, saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo>

        private external fun native_getCertificatesForSale(_nativeRef: Long, saleUuids: ArrayList<UUID>): ArrayList<AttachedDocInfo>

        private external fun native_getNomenclaturesSumInfo(_nativeRef: Long, state: EnumTypeFilterState?, monthForExpire: Byte?, salesPoints: ArrayList<Int>, fromDateSale: String?, toDateSale: String?): HashMap<UUID, SumInfo>

        private external fun native_getRelatedSales(_nativeRef: Long, saleUuids: ArrayList<UUID>): ArrayList<UUID>

        private external fun native_hide(_nativeRef: Long, documentUuid: UUID)

        private external fun native_list(_nativeRef: Long, f: DocumentFilter): ListResult<DocumentModel, HashMap<String, String>>

        // The nullable return matches read.
        private external fun native_read(_nativeRef: Long, id: UUID): DocumentModel?

        private external fun native_refresh(_nativeRef: Long, f: DocumentFilter): ListResult<DocumentModel, HashMap<String, String>>

        private external fun native_removeCertificatesFromSale(_nativeRef: Long, saleUuid: UUID, certsExtIds: ArrayList<UUID>, typeSale: EnumTypeSale?)

        private external fun native_setCertificatesForPayment(_nativeRef: Long, saleUuid: UUID, documentsInfo: ArrayList<AttachedDocumentForPayment>)

        private external fun native_setPinned(_nativeRef: Long, documentUuid: UUID, flag: kotlin.Boolean)

        private external fun native_synchronize(_nativeRef: Long, resetFirstSync: kotlin.Boolean, filter: DocumentFilter, needCleanDatabase: kotlin.Boolean)

        private external fun native_unblockDocument(_nativeRef: Long, certificateUuid: UUID, comment: String): DocumentModel

        private external fun native_unfreeze(_nativeRef: Long, certificateUuid: UUID): DocumentModel

        private external fun native_update(_nativeRef: Long, m: DocumentModel): DocumentModel

        private external fun native_validateDocumentForPayment(_nativeRef: Long, saleUuid: UUID)

        // document is nullable, matching validateDocumentForSale.
        private external fun native_validateDocumentForSale(_nativeRef: Long, document: DocumentModel?, saleUuid: UUID)
    }
}
