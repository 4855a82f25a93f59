package ru.obnera.domain.city.command

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.CallbackResult
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.DefaultCityChangedCallback
import ru.obnera.models.model.City as CityModel
import ru.obnera.models.model.map

/**
 * Callback для события юзером города, отобранного по его координатам
 *
 * @property ref ссылка на эмитер для подписки на события
 *
 */
internal class CityChangesByUserPositionCallback(private val ref: Ref.ObjectRef<Any?>) :
    DefaultCityChangedCallback() {

    /**
     * Передает полученный город в эмитер, а при отсутствии города - ошибку
     */
    override fun onEvent(result: CallbackResult<City, CloudRespondStatusCode>) {
        // The emitter is stored untyped, so it is cast here. A null element, for example after
        // dispose, silently drops the event.
        val emiter = ref.element as ObservableEmitter<CityModel>?
        result.data?.let {
            // Data present emits the mapped city. Missing data calls onError, which terminates the
            // stream.
            emiter?.onNext(it.map())
        } ?: emiter?.onError(Throwable("setCityIdByUserLocationCallback result not success"))
    }
}
