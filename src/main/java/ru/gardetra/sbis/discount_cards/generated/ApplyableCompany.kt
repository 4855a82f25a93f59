package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Компания, в которой можно применить расчетный счет
 */
@Keep
data class ApplyableCompany(
        /**  Uuid компании  */
        var uuid: UUID = UUID(0L, 0L),
        /**  Рекорд-Ид компании (для пагинации по сущности)  */
        var salePointId: Long = 0L,
        /**  Название компании  */
        var name: String = "",
        /**  Адрес компании  */
        var address: String? = null,
        /**  Ссылка на логотип компании  */
        var imageUrl: String? = null,
        /**  Цвет (hex-формат), используемый в оформлении блока компании  */
        var bannerColor: String? = null,
        /**  Компания опубликована в электронной версии  */
        var isPublished: Boolean = false,
        /**  Отображаемая информация на иконке категории магазинов  */
        var categoryIcon: String? = null,
        /**  Стиль шапки магазина при отображении проверки  */
        var headerStyle: Int? = null
)
