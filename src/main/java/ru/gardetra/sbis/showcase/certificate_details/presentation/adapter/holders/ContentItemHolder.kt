/*
 * Row holder that shows one CertificateContent: an image loaded from its URL, its name, and two
 * decimal amounts for balance and quantity. The four views are found once, when the holder is
 * created, and reused on every bind.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.models.model.certificate.CertificateContent
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.showcase.certificate_details.R

/**
 * Позиция состава сертификата: картинка, название, остаток из количества.
 */
internal class ContentItemHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.certificate_details_content_item, parent, false)
) {

    /**
     * requireViewById throws instead of returning null, so a layout missing any of these ids fails
     * as soon as the holder is built.
     */
    private val imageView: SimpleDraweeView = itemView.requireViewById(R.id.certificate_details_content_item_image)
    private val nameView: TextView = itemView.requireViewById(R.id.certificate_details_content_item_name)
    private val balanceView: TextView = itemView.requireViewById(R.id.certificate_details_content_item_qty_balance)
    private val quantityView: TextView = itemView.requireViewById(R.id.certificate_details_content_item_qty)

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Throws ClassCastException if the item's data is not a CertificateContent.
        val content = dataModel.data as CertificateContent
        imageView.setImage(Source.Url(content.imageUrl))
        nameView.text = content.name
        // stripTrailingZeros followed by toPlainString drops extra zeros without scientific
        // notation: 2.500 shows as 2.5, and 100, stripped to 1E+2, still prints as 100.
        balanceView.text = content.balance.stripTrailingZeros().toPlainString()
        quantityView.text = content.quantity.stripTrailingZeros().toPlainString()
    }
}
