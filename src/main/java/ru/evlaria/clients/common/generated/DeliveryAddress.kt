package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 *
 *    Адрес доставки заказа.
 *  
 */
@Keep
data class DeliveryAddress (
public var address: kotlin.String? = null,
public var aptNum: kotlin.String? = null,
public var building: kotlin.String? = null,
public var city: kotlin.String? = null,
public var coordinates: ru.evlaria.clients.common.generated.Coordinates? = null,
public var districtId: kotlin.Int? = null,
public var doorCode: kotlin.String? = null,
public var entrance: kotlin.String? = null,
public var floor: kotlin.String? = null,
public var houseNum: kotlin.String? = null,
public var originalAddress: kotlin.String? = null,
public var recipient: kotlin.String? = null,
public var street: kotlin.String? = null,
public var streetCode: kotlin.String? = null,
public var townCode: kotlin.String? = null,
public var isPickup: kotlin.Boolean = false,
public var locality: kotlin.String? = null
)
