/*
 * Defines the order and booking flow kinds, with helpers for lookup by ordinal, the button title
 * resource for each kind and name-based conversion to and from the generated OrderFlowType.
 * Ordinal lookup depends on declaration order, so reordering or inserting constants changes which
 * kind a stored number resolves to.
 */
package ru.obnera.models.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.obnera.models.R

/**
 * Тип оформления заказа/бронирования.
 */
@Parcelize
enum class OrderFlowType : Parcelable {
    FOOD_DELIVERY,
    SHOP_DELIVERY,
    BEAUTY_SERVICE_BOOKING,
    RESTAURANT_TABLE_RESERVING,
    RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER,
    ORDER_FROM_TABLE,
    CERTIFICATE_PURCHASING,
    ABONNEMENT_PURCHASING,
    EVENT_PURCHASING,
    COURSE_PURCHASING
}

/**
 * Тип заказа по его порядковому номеру; номер вне диапазона бросает исключение.
 */
@JvmName("flowTypeOf")
fun getFlowType(ordinal: Int): OrderFlowType = OrderFlowType.values()[ordinal]

/**
 * Receiver form of the ordinal lookup: 3.getFlowType() gives RESTAURANT_TABLE_RESERVING, because
 * FOOD_DELIVERY is 0.
 */
fun Int.getFlowType(): OrderFlowType = getFlowType(this)

/**
 * Текст кнопки оформления для типа заказа.
 */
@StringRes
fun OrderFlowType?.getOrderFlowTitleRes(): Int = when (this) {
    OrderFlowType.BEAUTY_SERVICE_BOOKING -> R.string.models_order_flow_type_beauty_booking
    OrderFlowType.FOOD_DELIVERY -> R.string.models_order_flow_type_food_delivery
    OrderFlowType.SHOP_DELIVERY -> R.string.models_order_flow_type_shop_delivery
    // Both table reserving kinds share one title; null and every other kind fall to the generic
    // title.
    OrderFlowType.RESTAURANT_TABLE_RESERVING,
    OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> R.string.models_order_flow_type_table_reserving
    else -> R.string.models_order_flow_type_main
}

/**
 * Java callers see this wrapper of the extension as orderFlowTitleResOf.
 */
@StringRes
@JvmName("orderFlowTitleResOf")
fun getOrderFlowTitleRes(type: OrderFlowType?): Int = type.getOrderFlowTitleRes()

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.OrderFlowType.map(): OrderFlowType = OrderFlowType.valueOf(name)

/**
 * valueOf throws IllegalArgumentException if the generated enum has no constant with the same
 * name.
 */
fun OrderFlowType.map(): ru.evlaria.clients.common.generated.OrderFlowType =
    ru.evlaria.clients.common.generated.OrderFlowType.valueOf(name)
