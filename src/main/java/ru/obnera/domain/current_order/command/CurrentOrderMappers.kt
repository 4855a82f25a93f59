/*
 * RxJava Function objects that turn platform order data into app models, one object per conversion
 * so they can be passed to map steps directly. The list mappers convert elements one by one, in
 * order, through each type's map extension. Output size equals input size, and an empty list gives
 * an empty list.
 */
package ru.obnera.domain.current_order.command

import io.reactivex.functions.Function
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.map
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.map
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.util.asArrayList

/** Маппер видов доставки. */
internal object DeliveryTypesMapper :
    Function<ArrayList<ru.evlaria.clients.common.generated.DeliveryType>, ArrayList<DeliveryType>> {
    /**
     * asArrayList turns Kotlin's mapped List back into an ArrayList to match the declared result
     * type.
     */
    override fun apply(types: ArrayList<ru.evlaria.clients.common.generated.DeliveryType>) =
        types.map { it.map() }.asArrayList()
}

/** Маппер стоимости доставки. */
internal object DeliveryPriceMapper : Function<ru.evlaria.clients.common.generated.DeliveryPrice, DeliveryPrice> {
    /**
     * The single-value mappers only delegate to the model's map extension.
     */
    override fun apply(price: ru.evlaria.clients.common.generated.DeliveryPrice) = price.map()
}

/** Маппер расписания доставки. */
internal object DeliveryScheduleMapper :
    Function<ru.evlaria.clients.common.generated.DeliverySchedule, DeliverySchedule> {
    override fun apply(schedule: ru.evlaria.clients.common.generated.DeliverySchedule) = schedule.map()
}

/** Маппер вариантов оплаты. */
internal object PaymentOptionsMapper :
    Function<ArrayList<ru.evlaria.payment.component.generated.PaymentOption>, List<PaymentOption>> {
    /**
     * Unlike the other list mappers, this one returns the plain List from Kotlin map, not an
     * ArrayList.
     */
    override fun apply(options: ArrayList<ru.evlaria.payment.component.generated.PaymentOption>) =
        options.map { it.map() }
}

/** Маппер разбиения заказа по компаниям. */
internal object CheckSplitMapper :
    Function<ArrayList<ru.evlaria.clients.common.generated.OrderCompanyNomenclatures>, ArrayList<OrderCompanyNomenclatures>> {
    override fun apply(list: ArrayList<ru.evlaria.clients.common.generated.OrderCompanyNomenclatures>) =
        list.map { it.map() }.asArrayList()
}

/** Маппер результата добавления подарков. */
internal object GiftActionsMapper :
    Function<ArrayList<ru.evlaria.clients.common.generated.GiftAction>, ArrayList<GiftAction>> {
    override fun apply(actions: ArrayList<ru.evlaria.clients.common.generated.GiftAction>) =
        actions.map { it.map() }.asArrayList()
}

/** Маппер результата удаления подарков. */
internal object RemovedGiftsMapper :
    Function<ArrayList<ru.evlaria.clients.common.generated.GiftAction>, ArrayList<GiftAction>> {
    /**
     * Converts each element exactly as GiftActionsMapper does; this object is the one used for the
     * removed-gifts result.
     */
    override fun apply(actions: ArrayList<ru.evlaria.clients.common.generated.GiftAction>) =
        actions.map { it.map() }.asArrayList()
}
