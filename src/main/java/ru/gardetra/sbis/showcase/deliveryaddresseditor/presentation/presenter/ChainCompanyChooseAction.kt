/*
 * Router command that keeps a UUID from construction and, when run against the editor router,
 * passes it to chooseChainCompany.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import java.util.UUID

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter

internal class ChainCompanyChooseAction(
    private val uuid: UUID
) : (DeliveryAddressEditorRouter) -> Unit {

    override fun invoke(router: DeliveryAddressEditorRouter) {
        router.chooseChainCompany(uuid)
    }
}
