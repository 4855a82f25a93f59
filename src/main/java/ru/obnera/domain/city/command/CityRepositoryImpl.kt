package ru.obnera.domain.city.command

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.CallbackResult
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CityFilter
import ru.evlaria.clients.common.generated.CityManager
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.DataRefreshedCityManagerCallback
import ru.evlaria.clients.common.generated.DefaultCityChangedCallback
import ru.obnera.domain.city.model.ChainCityResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация репозитория с информацией о городах (получение списка городов, сохранение выбора и т.д.)
 *
 * @property provider провайдер контроллера городов
 *
 */
internal class CityRepositoryImpl(private val provider: DependencyProvider<CityManager>) :
    CityRepository {

    /**
     * @see list
     */
    @Throws(SbisException::class)
    override fun list(filter: CityFilter): ListResult<City, HashMap<String, String>> =
        provider.get().list(filter)

    /**
     * @see read
     * Сборка Observable: подписка на колбэк по установке нового города и создание собственного эмитера
     */
    override fun read(
        id: String,
        parentCompanyId: Int?,
        sppUuid: UUID?
    ): Observable<City> {

        // The emitter is kept outside Observable.create so the city-changed callback can push into
        // it. It stays null until the create block runs.
        var cityEmitter: Any? = null

        fun subscribeOnCityResult(emitter: ObservableEmitter<City>) {
            cityEmitter = emitter
            // A null result emits an empty City. A city without centerCoordinates emits nothing
            // and waits for a callback.
            val result = provider.get().readAsync(id, parentCompanyId, sppUuid)
            if (result != null) {
                if (result.centerCoordinates != null) {
                    emitter.onNext(result)
                }
            } else {
                emitter.onNext(City())
            }
        }

        // оформляем подписку на результат получения города
        val getCitySubscribe = Observable.create(::subscribeOnCityResult)

        //задаем логику обработки подписки и дизпоуз
        val subscribe = { subscription: Ref.ObjectRef<Any?> ->
            getCitySubscribe.doOnSubscribe {
                // doOnSubscribe runs before the create block, so this callback is registered
                // before readAsync. Events arriving earlier hit a null cityEmitter and are
                // dropped.
                subscription.element = setCityIdByUserLocationCallback(object : DefaultCityChangedCallback() {
                    override fun onEvent(result: CallbackResult<City, CloudRespondStatusCode>) {
                        // Only events carrying data are forwarded. A missing result is ignored
                        // here and raises no error.
                        result.data?.let { (cityEmitter as ObservableEmitter<City>?)?.onNext(it) }
                    }
                })
            }.doOnDispose {
                (subscription.element as Subscription?)?.disable()
                // Clearing the emitter keeps late callbacks from reaching a disposed stream.
                cityEmitter = null
                subscription.element = null
            }
        }
        // объект для хранения ссылки на подписку
        val subscription = Ref.ObjectRef<Any?>()
        //заполняем подписку обработчиком, обернутым в лямбду с нужными нам сайд-эффектами
        return subscribe(subscription)
    }

    /**
     * @see loadChainCityList
     * Сборка Observable: подписка на колбэк по получению списка городов по асинхронной команде, создание
     * собственного эмитера и маппинг результата в [ChainCityResult]
     */
    override fun loadChainCityList(parentCompanyId: Int): Observable<ChainCityResult> {
        // Pairs carry a flag: false for the initial load, true for reloads triggered by a
        // default-city change.
        var cityEmitter: Any? = null

        fun subscribeOnCityResult(emitter: ObservableEmitter<Any?>) {
            cityEmitter = emitter
            emitter.onNext(provider.get().listChainCities(parentCompanyId) to false)
        }

        // оформляем подписку на результат получения списка городов вышестоящих юр.лиц
        val getCitySubscribe = Observable.create(::subscribeOnCityResult)

        //задаем логику обработки подписки и дизпоуз
        val subscribe = { subscription: Ref.ObjectRef<Any?> ->
            getCitySubscribe.doOnSubscribe {
                // Every default-city change reloads the chain list with the same parentCompanyId.
                subscription.element = setCityIdByUserLocationCallback(object : DefaultCityChangedCallback() {
                    override fun onEvent(result: CallbackResult<City, CloudRespondStatusCode>) {
                        (cityEmitter as ObservableEmitter<Any?>?)
                            ?.onNext(provider.get().listChainCities(parentCompanyId) to true)
                    }
                })
            }.doOnDispose {
                (subscription.element as Subscription?)?.disable()
                cityEmitter = null
                subscription.element = null
            }
        }

        // объект для хранения ссылки на подписку
        val subscription = Ref.ObjectRef<Any?>()
        //заполняем подписку обработчиком, обернутым в лямбду с нужными нам сайд-эффектами
        return subscribe(subscription)
            .map { chainCityResult ->
                val (listResult, _) = chainCityResult as Pair<ListResult<City, HashMap<String, String>>, Boolean>
                // The flag is dropped. For example, a ListResult with 3 cities and haveMore true
                // becomes ChainCityResult(those 3 cities, true).
                ChainCityResult(listResult.result, listResult.haveMore)
            }
    }


    /**
     * @see setDataRefreshCallback
     */
    override fun setDataRefreshCallback(callback: Any?): Subscription? {
        // Delegates to the default implementation in CityRepository.
        return super.setDataRefreshCallback(callback)
    }

    /**
     * @see subscribeDataRefreshedEvent
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCityManagerCallback): Subscription =
        provider.get().dataRefreshed().subscribe(callback)

    /**
     * @see setDefaultCityByAlias
     */
    @Throws(SbisException::class)
    override fun setDefaultCityByAlias(cityAlias: String): City =
        provider.get().setDefaultCityByAlias(cityAlias)

    /**
     * @see setDefaultCityById
     */
    @Throws(SbisException::class)
    override fun setDefaultCityById(cityId: String): City =
        provider.get().setDefaultCityById(cityId)

    /**
     * @see getDefaultCity
     */
    @Throws(SbisException::class)
    override fun getDefaultCity(): City = provider.get().getDefaultCity()


    /**
     * @see refresh
     */
    override fun refresh(filter: CityFilter): ListResult<City, HashMap<String, String>> =
        provider.get().refresh(filter)

    /**
     * @see setCityIdByUserLocationCallback
     */
    override fun setCityIdByUserLocationCallback(callback: DefaultCityChangedCallback): Subscription =
        provider.get().defaultCityChanged().subscribe(callback)

    /**
     * @see fetchCityByUserLocation
     */
    override fun fetchCityByUserLocation(coordinates: Coordinates) {
        return provider.get().fetchCityByUserLocation(coordinates)
    }
}
