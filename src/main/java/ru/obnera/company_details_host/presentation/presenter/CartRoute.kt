/*
 * Wraps cart parameters so that invoking it with a router opens the cart screen through toCart
 * with those same parameters.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams

/**
 * Описание класса обеспечивает навигацию при открытии корзины заказа.
 */
internal class CartRoute(private val params: CartParams) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toCart(params)
    }
}
