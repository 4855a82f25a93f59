package ru.gardetra.showcase.delivery_regions.impl.feature_toggle

/**
 * Контракт определения заложенной фичи разработки - отображение кнопки попапа адреса доставки.
 */
interface DeliveryMapButtonFeatureToggle {

    /**
     * Включена или нет фича для конкретной компании по ид клиента.
     */
    fun isDeliveryPickupFeatureEnabled(clientId: Int?): Boolean
}
