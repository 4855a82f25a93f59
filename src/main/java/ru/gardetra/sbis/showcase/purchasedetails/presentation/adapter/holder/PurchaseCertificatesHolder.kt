/*
 * Lists a company's certificate and subscription nomenclatures under an optional headline. It adds
 * one bold row per item, and clicking a row pushes that item into the itemClicks subject.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Холдер сертификатов и абонементов компании; нажатие на карточку уходит в [itemClicks].
 */
internal class PurchaseCertificatesHolder(
    parent: ViewGroup,
    private val itemClicks: Subject<CertificateNomenclature>
) : AbstractViewHolder<BaseItem<Any>>(verticalBlock(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as PurchaseCertificateData
        with(itemView as LinearLayout) {
            // Clearing first keeps rows from a previous bind from piling up on a recycled view.
            removeAllViews()
            if (data.heading.isNotEmpty()) addView(HeadlineLayout(context, data.heading))
            data.certificates.forEach { certificate ->
                val row = verticalBlock(context).apply {
                    // hideName and hidePrice only blank their cell with an empty string; the row
                    // itself is still added and stays clickable.
                    addRow(
                        if (certificate.hideName) "" else certificate.name,
                        if (certificate.hidePrice) "" else certificate.catalogPrice.formatWithDotIfHaveFraction(),
                        bold = true
                    )
                    // Each row's listener captures its own certificate, so a click emits the item
                    // that row shows, calling onNext on the thread that handles the click.
                    setOnClickListener { itemClicks.onNext(certificate) }
                }
                addView(row)
            }
        }
    }

    /**
     * @property certificates номенклатуры сертификатов и абонементов.
     * @property heading заголовок раздела.
     */
    internal data class PurchaseCertificateData(
        val certificates: List<CertificateNomenclature>,
        val heading: String
    )
}
