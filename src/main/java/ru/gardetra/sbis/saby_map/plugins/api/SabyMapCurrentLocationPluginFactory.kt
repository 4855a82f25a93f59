package ru.gardetra.sbis.saby_map.plugins.api

import android.content.Context
import android.location.Location

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.location_provider.LocationProviderFactory
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.SabyMapCurrentLocationPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.pin_config.DefaultCurrentLocationAccuracyConfig
import ru.gardetra.sbis.saby_map.plugins.impl.pin_config.DefaultCurrentLocationPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Calling create() with no arguments resolves to the second overload, because the first has
 * required parameters. The first overload wraps the raw drawable and colours into the default
 * configs. The second takes functions of Location, so the pin and accuracy circle can change with
 * each location. Both use LocationProviderFactory::createLocationProvider and request permission
 * unless told otherwise.
 */
object SabyMapCurrentLocationPluginFactory {

    /**
     * Создает плагин, позволяющий использовать отображение текущего местоположения пользователя и его точности на карте
     *
     * @return [SabyMapCurrentLocationPlugin]
     */
    fun create(
        @DrawableRes pinDrawableRes: Int,
        @ColorInt accuracyCircleColor: Int,
        @ColorInt accuracyCircleStrokeColor: Int,
        accuracyCircleStrokeWidth: Float,
        shouldRequestPermission: Boolean = true
    ): SabyMapCurrentLocationPlugin = SabyMapCurrentLocationPluginImpl(
        currentLocationPinConfig = DefaultCurrentLocationPinConfig(pinDrawableRes),
        currentLocationAccuracyConfig = DefaultCurrentLocationAccuracyConfig(
            accuracyCircleColor,
            accuracyCircleStrokeColor,
            accuracyCircleStrokeWidth
        ),
        locationProviderCreator = LocationProviderFactory::createLocationProvider,
        shouldRequestPermission = shouldRequestPermission
    )

    /**
     * Создает плагин, позволяющий использовать отображение текущего местоположения пользователя и его точности на карте
     *
     * @param currentLocationPinConfig конфигурация отображения местоположения пользователя на карте
     * @param currentLocationAccuracyConfig конфигурация отображения точности местоположения пользователя на карте
     * @param locationProviderCreator создатель поставщика местоположения пользователя
     * @return [SabyMapCurrentLocationPlugin]
     */
    fun create(
        currentLocationPinConfig: (location: Location) -> SabyMapPinConfig = DefaultCurrentLocationPinConfig(),
        currentLocationAccuracyConfig: (location: Location) -> SabyMapPinConfig = DefaultCurrentLocationAccuracyConfig(),
        locationProviderCreator: (Context, Long, CoroutineScope) -> LocationProvider = LocationProviderFactory::createLocationProvider,
        shouldRequestPermission: Boolean = true,
    ): SabyMapCurrentLocationPlugin = SabyMapCurrentLocationPluginImpl(
        currentLocationPinConfig,
        currentLocationAccuracyConfig,
        locationProviderCreator,
        shouldRequestPermission
    )
}
