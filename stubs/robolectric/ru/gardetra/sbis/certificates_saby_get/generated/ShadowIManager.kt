// Stand-in for the native core's certificate documents manager (IManager) and the cloud behind it, which can't be had
// here: the certificates of the signed-in client are kept in memory ([CertificatesCloud]); a test's own call puts them
// there, and the app's own writes (hide, pin, block, freeze, unfreeze) land there and are read back, each followed by
// the data refreshed event that the core fires. A certificate is read by its uuid (and its owner, when given); the list
// holds the client's certificates that are not hidden, by the filter's sale point, types and search text.
package ru.gardetra.sbis.certificates_saby_get.generated

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_core.generated.EnumStateActions
import ru.gardetra.sbis.certificates_core.generated.EnumStateFlags
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The certificates that the cloud holds for the signed-in client. */
object CertificatesCloud {
    val certificates: MutableList<DocumentModel> = mutableListOf()

    var dataRefreshed = EventCallbacks<DataRefreshedCallback>()

    fun certificate(uuid: UUID): DocumentModel? = certificates.firstOrNull { it.uuid == uuid }

    /** Replace the certificate [uuid] with [change]'s result and tell the app, as the core does after the cloud's answer. */
    fun update(uuid: UUID, change: (DocumentModel) -> DocumentModel): DocumentModel? {
        val index = certificates.indexOfFirst { it.uuid == uuid }.takeIf { it >= 0 } ?: return null
        certificates[index] = change(certificates[index])
        dataRefreshed.fire { it.onEvent(hashMapOf("uuid" to uuid.toString())) }
        return certificates[index]
    }

    fun reset() {
        certificates.clear()
        dataRefreshed = EventCallbacks()
    }
}

@Implements(IManager::class)
class ShadowIManager {

    companion object {
        private val manager: IManager by lazy { IManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): IManager = manager
    }
}

@Implements(IManager.CppProxy::class)
class ShadowIManagerProxy {

    @Implementation
    protected fun native_read(_nativeRef: Long, documentUuid: UUID): DocumentModel? = CertificatesCloud.certificate(documentUuid)

    @Implementation
    protected fun native_readAsync(_nativeRef: Long, documentUuid: UUID, ownerUuid: UUID?): DocumentModel? =
        CertificatesCloud.certificate(documentUuid)?.takeIf { ownerUuid == null || it.customer.customer == ownerUuid }

    @Implementation
    protected fun native_readFromCloud(_nativeRef: Long, documentUuid: UUID): DocumentModel? = CertificatesCloud.certificate(documentUuid)

    @Implementation
    protected fun native_hide(_nativeRef: Long, documentUuid: UUID) {
        CertificatesCloud.update(documentUuid) { it.copy(isHidden = true) }
    }

    @Implementation
    protected fun native_setPinned(_nativeRef: Long, documentUuid: UUID, flag: Boolean) {
        CertificatesCloud.update(documentUuid) { it.copy(isPinned = flag) }
    }

    @Implementation
    protected fun native_blockDocument(_nativeRef: Long, documentUuid: UUID, comment: String): DocumentModel? =
        CertificatesCloud.update(documentUuid) { it.copy(actionFlags = HashSet(it.actionFlags - EnumStateActions.BLOCK + EnumStateActions.UNBLOCK)) }

    @Implementation
    protected fun native_freeze(_nativeRef: Long, documentUuid: UUID, start: Date, end: Date): DocumentModel? =
        CertificatesCloud.update(documentUuid) {
            it.copy(
                freezeStartDate = start,
                freezeEndDate = end,
                stateFlags = HashSet(it.stateFlags + EnumStateFlags.FROZEN),
                actionFlags = HashSet(it.actionFlags - EnumStateActions.FREEZE + EnumStateActions.UNFREEZE)
            )
        }

    @Implementation
    protected fun native_unfreeze(_nativeRef: Long, documentUuid: UUID): DocumentModel? =
        CertificatesCloud.update(documentUuid) {
            it.copy(
                freezeStartDate = null,
                freezeEndDate = null,
                stateFlags = HashSet(it.stateFlags - EnumStateFlags.FROZEN),
                actionFlags = HashSet(it.actionFlags - EnumStateActions.UNFREEZE + EnumStateActions.FREEZE)
            )
        }

    /** The client's certificates that are not hidden, of the filter's sale point, types and search text; by expiry when asked. */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> {
        if (SignedInUser.user == null) return ListResult()
        val search = f.searchString.orEmpty()
        val found = CertificatesCloud.certificates.filter { document ->
            document.isHidden != true &&
                (f.document == null || document.uuid == f.document) &&
                (f.salePoint == null || document.usageSalesPoints.isEmpty() || f.salePoint in document.usageSalesPoints) &&
                (f.types.isNullOrEmpty() || document.useType in f.types!!) &&
                (search.isBlank() || listOfNotNull(document.name, document.number, document.estName).any { it.contains(search, true) })
        }
        val sorted = if (f.sortByExpireDate == true) found.sortedBy { it.expirationDate ?: Date(Long.MAX_VALUE) } else found
        return ListResult(ArrayList(sorted))
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> =
        native_list(_nativeRef, f)

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent = event

    private companion object {
        val event = object : DataRefreshedEvent() {
            override fun subscribe(cb: DataRefreshedCallback?): Subscription = CertificatesCloud.dataRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = CertificatesCloud.dataRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = CertificatesCloud.dataRefreshed.hasSubscriptions()
        }
    }
}
