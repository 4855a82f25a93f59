/*
 * Stateless singleton router action; it only calls backInclusiveImmediate and opens no screen.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.evlaria.clients.brand.presentation.main.contract.MainRouter

internal object ToCompanyDetailsAction : (MainRouter) -> Unit {

    override fun invoke(router: MainRouter) {
        router.backInclusiveImmediate()
    }
}
