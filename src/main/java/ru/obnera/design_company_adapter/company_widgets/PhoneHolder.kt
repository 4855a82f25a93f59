/*
 * Phone row built on BaseCompanyDetailsHolder with a phone icon. The row text is the formatted
 * phone number. Tapping the row emits the row's FormattedPhone into phoneClick.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.FormattedPhone
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * @SelfDocumented
 */
class PhoneHolder(
    parent: ViewGroup,
    private val phoneClick: PublishSubject<FormattedPhone?>,
    onMoreClick: () -> Unit
) : BaseCompanyDetailsHolder(
    parent = parent,
    icon = SbisMobileIcon.Icon.smi_phone.character.toString(),
    onMoreClick = onMoreClick
) {

    override fun mapDataToString(dataModel: BaseItem<Any>): String {
        return extractPhone(dataModel).formattedPhone
    }

    /**
     * The data can be the phone itself, or a MoreItemData whose data holds the phone; a
     * MoreItemData is unwrapped first, and anything else is cast directly.
     */
    private fun extractPhone(item: BaseItem<*>): FormattedPhone {
        return (item.data
            .let { it as? BaseCompanyDetailsHolder.MoreItemData }
            ?.data ?: item.data) as FormattedPhone
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The listener is replaced on every bind, so a recycled row emits the phone of its current
        // item.
        itemView.setOnClickListener { onPhoneClick(dataModel) }
    }

    private fun onPhoneClick(item: BaseItem<Any>) {
        phoneClick.onNext(extractPhone(item))
    }
}
