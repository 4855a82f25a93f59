/*
 * Shows which products a certificate covers, built from a CertificateIncludedProducts value.
 * setData rebuilds all children each time. It adds a title that says whether the list is included
 * or excluded, then either a table (a header of count, price and sum labels plus one item view per
 * product) or a plain list of names. With no items the view stays hidden, and in the layout editor
 * it fills itself with sample data through setupPreviewIfEditMode.
 */
package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

/**
 * Кастомная вью для отображения информации о функционале сертификата.
 */
class CertificateIncludedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Preview setup runs first, before the layout params are set. The view starts GONE and becomes
     * visible only once setData receives a non-empty item list.
     */
    init {
        setupPreviewIfEditMode()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        visibility = View.GONE
    }

    /**
     * Sum is computed only when both price and count are present. For example, count 2.0 and price
     * 15.3 give 30.6. If either is missing the sum is null and its cell stays blank.
     */
    private fun createItemView(item: CertificateIncludedProducts.Item): CertificateIncludedItemView {
        return CertificateIncludedItemView(context).apply {
            setData(
                    name = item.name.orEmpty(),
                    count = item.count,
                    price = item.price,
                    sum = item.price?.let { price -> item.count?.let { count -> count * price } }
            )
        }
    }

    /**
     * Used when the list is not a table: only the name is shown, in one line with a trailing
     * ellipsis. The padding matches the table rows.
     */
    private fun createSimpleItemView(item: CertificateIncludedProducts.Item): SbisTextView {
        return SbisTextView(context).apply {
            text = item.name
            maxLines = 1
            setLeftPadding(Offset.M.getDimenPx(context))
            setVerticalPadding(Offset.X2S.getDimenPx(context))
            ellipsize = TextUtils.TruncateAt.END
            textSize = (FontSize.L).getScaleOnDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
        }
    }

    /**
     * When isAllExceptItems is true the title uses the exclude string, meaning the certificate
     * covers everything except the listed items. Otherwise it uses the include string.
     */
    private fun createTitleView(isAllExceptItems: Boolean): SbisTextView {
        return SbisTextView(context).apply {
            text = if (isAllExceptItems) {
                context.getString(R.string.catalog_card_certificate_exclude)
            } else {
                context.getString(R.string.catalog_card_certificate_include)
            }
            textSize = (ru.gardetra.sbis.design.theme.global_variables.FontSize.L).getScaleOnDimen(context)
            setTextColor(StyleColor.SECONDARY.getTextColor(context))
        }
    }

    /**
     * For a null value or an empty list the view is only hidden. Children from an earlier call are
     * not removed, so they come back if a later call makes the view visible again.
     */
    fun setData(included: CertificateIncludedProducts?) {
        val items = included?.items
        if (included == null || items.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Clearing first means repeated calls replace the content instead of adding to it.
        removeAllViews()
        addView(createTitleView(included.isAllExceptItems))
        if (included.asTable) {
            // The header row uses the label colour and MATCH_PARENT width, so its fixed-width
            // cells line up at the same right edge as the columns of each item row.
            addView(
                    CertificateIncludedColumnsView(context).apply {
                        setColor(TextColor.LABEL)
                        setData(
                                first = context.getString(R.string.catalog_card_count),
                                second = context.getString(R.string.catalog_card_price),
                                third = context.getString(R.string.catalog_card_sum)
                        )
                    },
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
            items.map(::createItemView).forEach(::addView)
        } else {
            items.map(::createSimpleItemView).forEach(::addView)
        }
    }
}
