package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Both flags default to false, so a default instance allows no delivery.
 */
@Keep
data class CertificateGiftDeliverySettings (

    /**
    Разрешена доставка по email
    */
    var isNotifyAllowed : Boolean = false,

    /**
    Разрешена доставка по смс
    */
    var isSmsNotifyAllowed : Boolean = false


)
