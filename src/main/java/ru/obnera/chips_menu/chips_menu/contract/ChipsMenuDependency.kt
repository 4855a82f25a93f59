package ru.obnera.chips_menu.chips_menu.contract

import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider

/**
 * Экраны других модулей, которые открывает меню-чипсы: корзина, карточка товара и оформление заказа.
 */
interface ChipsMenuDependency :
    CartContentCreatorProvider,
    CatalogItemDetailsFragmentProvider,
    OrderFlowHostFragmentProvider
