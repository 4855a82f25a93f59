package ru.gardetra.sbis.common_catalog_items_design.cart_widget.view

import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ChangeCountAction
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize

/**
 * Входные параметры виджета корзины.
 *
 * @param cartId                      Идентификатор корзины.
 * @param totalPrice                  Итоговая цена корзины.
 * @param currencySign                Символ валюты.
 * @param additionalInfoVisible       Флаг, показывающий видимость дополнительной информации.
 * @param withInsideScroll            Флаг, отвечающий за скроллинг.
 * @param onCartCountChangeClick      Коллбэк по нажатию на изменение количества в корзине.
 * @param onCartItemClick             Коллбэк по нажатию на элемент корзины.
 * @param onNumberOfCutleryChangeClick Коллбэк, вызываемый при изменении количества приборов.
 * @param onRemoveAllClick            Коллбэк, вызываемый при нажатии на очистку всей корзины.
 * @param onDataLoad                  Коллбэк, вызываемый при загрузке данных.
 * @param removeAllIconSize           Размер иконки для очистки всей корзины.
 * @param totalPriceSize              Фонт для итоговой цены корзины.
 */
data class CartWidgetParams(
    val cartId: UUID,
    val totalPrice: BigDecimal,
    val currencySign: String,
    val additionalInfoVisible: Boolean = false,
    val withInsideScroll: Boolean = true,
    val onCartCountChangeClick: (newCount: Pair<UUID, ChangeCountAction>) -> Unit = {},
    val onCartItemClick: (positionId: Pair<UUID, PositionId>) -> Unit = { },
    val onNumberOfCutleryChangeClick: (count: Pair<Int, Int>) -> Unit = {},
    val onRemoveAllClick: () -> Unit = {},
    val onDataLoad: () -> Unit = {},
    val removeAllIconSize: Int? = null,
    val totalPriceSize: NumberDecoratorFontSize? = NumberDecoratorFontSize.Defaults.X4L
)
