package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Параметры создания представителя.
 */
@Keep
data class RepresentativeCreateParams(
        /**
         * Владелец представителя.
         */
        var owner: OwnerKey
)
