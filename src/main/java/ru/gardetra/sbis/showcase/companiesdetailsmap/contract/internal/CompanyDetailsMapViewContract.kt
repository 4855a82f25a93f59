package ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal

import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана карты заведений.
 */
interface CompanyDetailsMapViewContract {

    interface View {

        /** Заголовок экрана. */
        fun setTitle(title: String)

        /** Показать кнопку списка заведений. */
        fun setShowListButtonVisible(visible: Boolean)

        /** Точки заведений; карта смотрит на [center]. */
        fun showMarkers(markers: List<CompanyMapMarker>, center: Coordinates)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<CompanyDetailsMapRouter> {

        /** Нажата кнопка назад. */
        fun onBackClick()

        /** Нажата кнопка списка заведений. */
        fun onShowListClick()

        /**
         * Ответ на запрос разрешения на геолокацию: [granted] - разрешение выдано,
         * [locationEnabled] - геолокация включена на устройстве.
         */
        fun onLocationPermissionResult(granted: Boolean, locationEnabled: Boolean)
    }
}
