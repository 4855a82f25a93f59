// Stand-in for the native core's city manager (CityManager) and the cloud's cities behind it, which can't be had
// here: the cities that the cloud holds and the user's default city are kept in memory, put there by a test's own
// call or by the app's own choice of a default city. The list filters them by search text and by the chain whose sale
// points they hold, in their order; the cloud's refresh of the list (data refreshed) and a change of the default city
// (default city changed) reach the app's callbacks from the core's thread. Its other natives stay inert.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

@Implements(CityManager::class)
class ShadowCityManager {

    companion object {
        /** The cities that the cloud holds. */
        val cities: MutableList<City> = CopyOnWriteArrayList()

        /** The id of the user's default city, if one is chosen. */
        @Volatile
        var defaultCityId: String? = null

        internal var refreshed = EventCallbacks<DataRefreshedCityManagerCallback>()
        internal var defaultChanged = EventCallbacks<DefaultCityChangedCallback>()

        /** Empties the cloud's cities, forgets the default one and drops the callbacks that the app subscribed. */
        fun reset() {
            cities.clear()
            defaultCityId = null
            refreshed = EventCallbacks()
            defaultChanged = EventCallbacks()
        }

        private val manager: CityManager by lazy { CityManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CityManager = manager
    }
}

@Implements(CityManager.CppProxy::class)
class ShadowCityManagerProxy {

    private val cities get() = ShadowCityManager.cities

    private fun City.asDefault() = copy(isDefault = id == ShadowCityManager.defaultCityId)

    /** The cities named like the filter's search text, and only those with a sale point of its chain when it names one. */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: CityFilter): ListResult<City, HashMap<String, String>> {
        val refreshed = ShadowCityManager.refreshed
        answerLater { refreshed.fire { it.onEvent() } }
        return native_refresh(_nativeRef, f)
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: CityFilter): ListResult<City, HashMap<String, String>> {
        val chainCities = f.parentCompanyId?.let { parent ->
            ShadowCompanyManager.companies.filter { it.legalInfo.parentCompanyId == parent }.map { it.address.cityId }
        }
        val found = cities.filter { city ->
            (f.searchText.isNullOrEmpty() || city.name.contains(f.searchText!!, ignoreCase = true)) &&
                (chainCities == null || city.id in chainCities)
        }.sortedBy { it.orderNum ?: Int.MAX_VALUE }
        return ListResult(ArrayList(found.map { it.asDefault() }), false, hashMapOf())
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCityManagerEvent {
        val callbacks = ShadowCityManager.refreshed
        return object : DataRefreshedCityManagerEvent() {
            override fun subscribe(cb: DataRefreshedCityManagerCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedCityManagerCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }

    /** The user's default city, or an empty one while none is chosen. */
    @Implementation
    protected fun native_getDefaultCity(_nativeRef: Long): City =
        cities.find { it.id == ShadowCityManager.defaultCityId }?.asDefault() ?: City()

    @Implementation
    protected fun native_setDefaultCityById(_nativeRef: Long, id: String): City {
        val city = cities.find { it.id == id } ?: City(id)
        ShadowCityManager.defaultCityId = id
        val defaultChanged = ShadowCityManager.defaultChanged
        val result = CallbackResult<City, CloudRespondStatusCode>(city.asDefault())
        answerLater { defaultChanged.fire { it.onEvent(result) } }
        return city.asDefault()
    }

    @Implementation
    protected fun native_read(_nativeRef: Long, id: String): City? = cities.find { it.id == id }?.asDefault()

    @Implementation
    protected fun native_readAsync(_nativeRef: Long, id: String, parentCompanyId: Int?, brandSpp: UUID?): City? =
        native_read(_nativeRef, id)

    @Implementation
    protected fun native_defaultCityChanged(_nativeRef: Long): DefaultCityChangedEvent {
        val callbacks = ShadowCityManager.defaultChanged
        return object : DefaultCityChangedEvent() {
            override fun subscribe(cb: DefaultCityChangedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DefaultCityChangedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}
