// Stand-in for the native core's company map manager (CompanyMapManager) and the cloud's map points behind it, which
// can't be had here: the points are the sale points of the companies that the cloud holds (ShadowCompanyManager), each
// at its address's coordinates. The list filters them by the filter's company (that company and its chain's other sale
// points), chain (network id), search text and map corners, and the cloud's refresh of the list (data refreshed)
// reaches the app's callbacks from the core's thread shortly after the call.
package ru.evlaria.clients.common.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

@Implements(CompanyMapManager::class)
class ShadowCompanyMapManager {

    companion object {
        internal var refreshed = EventCallbacks<DataRefreshedCompanyMapManagerCallback>()

        /** Drops the callbacks that the app subscribed (the points are the cloud's companies). */
        fun reset() {
            refreshed = EventCallbacks()
        }

        private val manager: CompanyMapManager by lazy { CompanyMapManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CompanyMapManager = manager
    }
}

@Implements(CompanyMapManager.CppProxy::class)
class ShadowCompanyMapManagerProxy {

    /** The points that match [f]; the cloud's refresh of them is reported after. */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
        val refreshed = ShadowCompanyMapManager.refreshed
        answerLater { refreshed.fire { it.onEvent(hashMapOf()) } }
        return native_refresh(_nativeRef, f)
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
        val companies = ShadowCompanyManager.companies
        val chain = f.companyUuid?.let { uuid ->
            companies.find { it.uuid == uuid }?.legalInfo?.parentCompanyId ?: -1
        }
        val (down, up) = f.corners.leftDown to f.corners.rightUp
        val points = companies.filter { company ->
            val at = company.address.coordinates
            (at.latitude != 0.0 || at.longitude != 0.0) &&
                (f.companyUuid == null || company.uuid == f.companyUuid || (chain != null && company.legalInfo.parentCompanyId == chain)) &&
                (f.networkId == null || company.legalInfo.parentCompanyId == f.networkId) &&
                (f.searchText.isEmpty() || company.name.contains(f.searchText, ignoreCase = true)) &&
                (down == up || at.latitude in down.latitude..up.latitude && at.longitude in down.longitude..up.longitude)
        }.map { CompanyOnMap(it.uuid, it.address.coordinates, name = it.name, isPriorityPoint = it.uuid == f.companyUuid) }
        return ListResult(ArrayList(points), false, hashMapOf())
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCompanyMapManagerEvent {
        val callbacks = ShadowCompanyMapManager.refreshed
        return object : DataRefreshedCompanyMapManagerEvent() {
            override fun subscribe(cb: DataRefreshedCompanyMapManagerCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedCompanyMapManagerCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}
