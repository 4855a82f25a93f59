/*
 * Singleton router command that, when invoked with the editor router, navigates back by calling
 * back().
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter

internal object BackRouterAction : (DeliveryAddressEditorRouter) -> Unit {
    override fun invoke(router: DeliveryAddressEditorRouter) {
        router.back()
    }
}
