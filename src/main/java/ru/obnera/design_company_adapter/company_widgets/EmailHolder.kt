package ru.obnera.design_company_adapter.company_widgets

import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Холдер адреса электронной почты компании: нажатие отдаёт адрес в [emailClick].
 */
class EmailHolder(
    parent: ViewGroup,
    private val emailClick: PublishSubject<String?>,
    onMoreClick: () -> Unit
) : BaseCompanyDetailsHolder(
    parent = parent,
    icon = SbisMobileIcon.Icon.smi_Email.character.toString(),
    onMoreClick = onMoreClick
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Replaced on every bind so a recycled view emits the address of the item it now shows.
        itemView.setOnClickListener { emailClick.onNext(mapDataToString(dataModel)) }
    }
}
