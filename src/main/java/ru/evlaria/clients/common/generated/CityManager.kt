/*
 * Declares the city service API and binds it to a native object. CityManager builds that API on
 * top of the generic DataSource: list and refresh take a CityFilter, and separate getters return
 * event objects for refreshes and default-city changes. CppProxy holds a native handle and
 * forwards every call to a matching external function, passing the handle first. Callers get an
 * implementation from the static native instance(). Once a proxy is destroyed, either explicitly
 * or by finalization, its handle must not be used again.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CityManager : DataSource<City, CityFilter, HashMap<String, String>, Unit, DataRefreshedCityManagerEvent> {

    abstract fun chainCitiesRefreshed(): ChainCitiesRefreshedEvent

    abstract fun cityRefreshed(): CityRefreshedEvent

    abstract fun defaultCityChanged(): DefaultCityChangedEvent

    abstract fun defaultCityChangedByList(): DefaultCityChangedByListEvent

    abstract fun fetchCityByUserIp()

    abstract fun fetchCityByUserLocation(coordinates: Coordinates)

    @Throws(CityException::class, SbisException::class)
    abstract fun getDefaultCity(): City

    abstract fun listChainCities(parentCompanyId: Int): ChainCityResult

    abstract fun read(id: String): City?

    abstract fun readAsync(id: String, parentCompanyId: Int?, brandSpp: UUID?): City?

    @Throws(CityException::class, SbisException::class)
    abstract fun setDefaultCityByAlias(cityAlias: String): City

    @Throws(CityException::class, SbisException::class)
    abstract fun setDefaultCityById(id: String): City

    /**
     * Kotlin-side proxy for a native CityManager. The Long is an opaque handle that names the
     * native object in every forwarded call.
     */
    class CppProxy(nativeRef: Long) : CityManager() {
        /**
         * Passed as the first argument to each native_ function and to nativeDestroy. No code here
         * reassigns it after construction.
         */
        private var nativeRef: Long = nativeRef
        /**
         * Set once by destroy. Because it is an AtomicBoolean, concurrent destroy and finalize
         * calls agree on which one releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun chainCitiesRefreshed(): ChainCitiesRefreshedEvent {
            // Kotlin assert checks only when JVM assertions are enabled. The same guard against a
            // destroyed handle precedes every forwarded call below.
            assert(!destroyed.get())
            return native_chainCitiesRefreshed(nativeRef)
        }

        override fun cityRefreshed(): CityRefreshedEvent {
            assert(!destroyed.get())
            return native_cityRefreshed(nativeRef)
        }

        override fun defaultCityChanged(): DefaultCityChangedEvent {
            assert(!destroyed.get())
            return native_defaultCityChanged(nativeRef)
        }

        override fun defaultCityChangedByList(): DefaultCityChangedByListEvent {
            assert(!destroyed.get())
            return native_defaultCityChangedByList(nativeRef)
        }

        fun destroy() {
            // getAndSet returns the previous value, so nativeDestroy runs at most once. The first
            // call flips false to true and releases the handle; later calls see true and do
            // nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        override fun fetchCityByUserIp() {
            assert(!destroyed.get())
            native_fetchCityByUserIp(nativeRef)
        }

        override fun fetchCityByUserLocation(coordinates: Coordinates) {
            assert(!destroyed.get())
            native_fetchCityByUserLocation(nativeRef, coordinates)
        }

        /**
         * Called by the garbage collector. It goes through destroy, so a proxy never destroyed
         * explicitly still releases its native object, and one already destroyed is not released
         * twice.
         */
        fun finalize() {
            destroy()
        }

        override fun getDefaultCity(): City {
            assert(!destroyed.get())
            return native_getDefaultCity(nativeRef)
        }

        override fun listChainCities(parentCompanyId: Int): ChainCityResult {
            assert(!destroyed.get())
            return native_listChainCities(nativeRef, parentCompanyId)
        }

        override fun read(id: String): City? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun readAsync(id: String, parentCompanyId: Int?, brandSpp: UUID?): City? {
            assert(!destroyed.get())
            return native_readAsync(nativeRef, id, parentCompanyId, brandSpp)
        }

        override fun setDefaultCityByAlias(cityAlias: String): City {
            assert(!destroyed.get())
            return native_setDefaultCityByAlias(nativeRef, cityAlias)
        }

        override fun setDefaultCityById(id: String): City {
            assert(!destroyed.get())
            return native_setDefaultCityById(nativeRef, id)
        }

        /**
         * dataRefreshed, list and refresh implement DataSource and forward exactly like the
         * city-specific methods above.
         */
        override fun dataRefreshed(): DataRefreshedCityManagerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: CityFilter): ListResult<City, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun refresh(f: CityFilter): ListResult<City, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        private external fun native_chainCitiesRefreshed(_nativeRef: Long): ChainCitiesRefreshedEvent

        private external fun native_cityRefreshed(_nativeRef: Long): CityRefreshedEvent

        private external fun native_defaultCityChanged(_nativeRef: Long): DefaultCityChangedEvent

        private external fun native_defaultCityChangedByList(_nativeRef: Long): DefaultCityChangedByListEvent

        /**
         * Releases the native object; only destroy calls it.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_fetchCityByUserIp(_nativeRef: Long)

        private external fun native_fetchCityByUserLocation(_nativeRef: Long, coordinates: Coordinates)

        private external fun native_getDefaultCity(_nativeRef: Long): City

        private external fun native_listChainCities(_nativeRef: Long, parentCompanyId: Int): ChainCityResult

        private external fun native_read(_nativeRef: Long, id: String): City?

        private external fun native_readAsync(_nativeRef: Long, id: String, parentCompanyId: Int?, brandSpp: UUID?): City?

        private external fun native_setDefaultCityByAlias(_nativeRef: Long, cityAlias: String): City

        private external fun native_setDefaultCityById(_nativeRef: Long, id: String): City

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCityManagerEvent

        private external fun native_list(_nativeRef: Long, f: CityFilter): ListResult<City, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, f: CityFilter): ListResult<City, HashMap<String, String>>
    }

    companion object {
        @JvmStatic
        external fun instance(): CityManager
    }
}
