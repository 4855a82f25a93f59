package ru.gardetra.sbis.cart.contract

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider

/**
 * Зависимости корзины от других фич: из корзины открывается карточка позиции.
 */
interface CartDependency : CatalogItemDetailsFragmentProvider
