/*
 * Binds one usage-history row. The row's data is treated as a VisitInfo, its visit date is shown
 * without the year, and its visit sum is shown through a MoneyDecorator. Holders are created from
 * a parent ViewGroup, which inflates the same history-usage layout that VisitsTimeItemHolder uses.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obnera.models.model.certificate.VisitInfo
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsHistoryUsageItemBinding
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

class HistoryUsageItemHolder
/**
 * The private constructor takes a ready binding so the view fields below can be read from it;
 * outside code goes through the ViewGroup constructor.
 */
private constructor(private val binding: CertificateDetailsHistoryUsageItemBinding) :
    AbstractViewHolder<BaseItem<Any>>(binding.root) {

    //region UI
    private val subtitleView: SbisTextView = binding.certificateDetailsHistoryUsageItemTitle
    // The price goes into the layout's subtitle field, while subtitleView above points at its
    // title field.
    private val priceView: SbisTextView = binding.certificateDetailsHistoryUsageItemSubtitle
    //endregion

    constructor(parent: ViewGroup) : this(
        CertificateDetailsHistoryUsageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // Throws ClassCastException if the row's data is not a VisitInfo, so only such items may
        // be routed to this holder.
        val item = dataModel.data as VisitInfo

        // Метка с датой посещения без года.
        subtitleView.text = item.visitDateTime?.format(DateFormatTemplate.WITHOUT_YEAR).orEmpty()

        // Сумма операции.
        val decorator = MoneyDecorator(binding.root.context, item.visitSum ?: 0) { item.visitSum }
        // The decorator gets the sum with null replaced by 0, plus a lambda returning the raw sum;
        // its formattedValue becomes the row text.
        priceView.text = decorator.formattedValue
    }
}
