package ru.gardetra.sbis.business.receipt.view.card

import ru.gardetra.sbis.business.common.ui.base.state_vm.DisplayedErrors

/**
 * [DisplayedErrors] для вью модели фрагмента чека
 */
internal class DisplayedErrorsVmProvider : DisplayedErrors
