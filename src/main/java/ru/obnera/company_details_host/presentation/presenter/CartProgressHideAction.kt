/*
 * A stateless router action that hides the cart progress by passing false to
 * setCartProgressVisibleResult.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter

/**
 * Скрытие прогресса корзины.
 */
internal object CartProgressHideAction : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.setCartProgressVisibleResult(false)
    }
}
