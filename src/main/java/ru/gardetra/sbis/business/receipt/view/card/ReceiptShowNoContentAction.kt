package ru.gardetra.sbis.business.receipt.view.card

import ru.gardetra.sbis.business.common.ui.base.state_vm.InformationVM

/**
 * Действие для отображения информационной заглушки с отсутствием контента
 */
internal object ReceiptShowNoContentAction: (InformationVM) -> Unit {
    override fun invoke(informationVM: InformationVM) {
        // Only these two fields change; the rest of the stub keeps the state the caller gave it.
        informationVM.apply {
            showIcon = true
            stubMinHeight = false
        }
    }
}
