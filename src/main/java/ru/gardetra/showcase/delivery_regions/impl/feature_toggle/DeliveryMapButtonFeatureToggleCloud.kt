/*
 * Asks the feature service whether the delivery address button is on for a client, using one of
 * two feature names picked by the brand flag set at construction.
 */
package ru.gardetra.showcase.delivery_regions.impl.feature_toggle

import ru.gardetra.sbis.feature_ctrl.SbisFeatureService

/**
 * Имплементация для проверки включения фичи доставки по Сбис сервису.
 * Под брендом и сабиде проверяются отдельно.
 */
class DeliveryMapButtonFeatureToggleCloud(
    private val featureService: SbisFeatureService,
    private val isBrand: Boolean
) : DeliveryMapButtonFeatureToggle {

    /**
     * A null client id returns false without querying the service.
     */
    override fun isDeliveryPickupFeatureEnabled(clientId: Int?): Boolean {
        if (clientId == null) {
            return false
        }
        val id: Long = clientId.toLong()
        val feature = if (isBrand) BRAND_FEATURE_NAME else SABY_GET_FEATURE_NAME
        return featureService.isActive(feature, id)
    }

    private companion object {
        const val BRAND_FEATURE_NAME = "del_mob_new"
        const val SABY_GET_FEATURE_NAME = "sabymaps-get-deliver"
    }
}
