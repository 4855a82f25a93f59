package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.chain

import android.view.ViewGroup

import ru.obnera.design_company_adapter.company_widgets.BaseCompanyDetailsHolder
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Холдер заголовка блока "Сеть"
 */
class ChainHolder(parent: ViewGroup) : BaseCompanyDetailsHolder(
    parent = parent,
    icon = SbisMobileIcon.Icon.smi_Group.character.toString()
)
