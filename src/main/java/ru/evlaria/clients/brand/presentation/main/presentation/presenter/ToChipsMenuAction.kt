/*
 * Router action that passes the chips menu params given at construction to the router's catalog
 * screen.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams

internal class ToChipsMenuAction(private val catalogParams: ChipsMenuParams) : (MainRouter) -> Unit {

    override fun invoke(router: MainRouter) {
        router.toCatalog(catalogParams)
    }
}
