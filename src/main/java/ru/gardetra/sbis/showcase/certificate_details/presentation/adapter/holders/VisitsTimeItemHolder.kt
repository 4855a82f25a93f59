/*
 * Binds one visit row using the same history-usage layout. The date and time of a VisitInfo go
 * into the title field and its name into the subtitle field, and either falls back to an empty
 * string when null.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obnera.models.model.certificate.VisitInfo
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsHistoryUsageItemBinding

class VisitsTimeItemHolder
/**
 * Only the two text views are kept from the binding; callers use the ViewGroup constructor, which
 * inflates without attaching so the list can attach the row itself.
 */
private constructor(binding: CertificateDetailsHistoryUsageItemBinding) :
    AbstractViewHolder<BaseItem<Any>>(binding.root) {

    //region UI
    private val titleView: SbisTextView = binding.certificateDetailsHistoryUsageItemTitle
    private val subtitleView: SbisTextView = binding.certificateDetailsHistoryUsageItemSubtitle
    //endregion

    constructor(parent: ViewGroup) : this(
        CertificateDetailsHistoryUsageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // The cast throws if the data is not a VisitInfo, while a missing date or name only leaves
        // that field empty.
        val item = dataModel.data as VisitInfo

        // Отображаем дату и время посещения.
        titleView.text = item.visitDateTime?.let {
            // Formatting needs the item view's context, and a null date skips the call entirely,
            // giving an empty title.
            DateFormatUtils.formatDateAndTimeWithPrefix(itemView.context, it)
        } ?: ""

        // Отображаем наименование, соответствующее посещению.
        subtitleView.text = item.name ?: ""
    }
}
