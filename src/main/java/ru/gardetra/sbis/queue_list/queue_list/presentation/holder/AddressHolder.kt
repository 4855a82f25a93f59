/*
 * Shows an address as a header row in the queue list. It is a single-line text view built in code,
 * and the text is ellipsized at the end when it is too long.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.holder

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem

internal class AddressHolder(root: ViewGroup) :
    AbstractViewHolder<QueueCollectionItem>(root.createAddressView()) {

    override fun bind(model: QueueCollectionItem) {
        super.bind(model)
        (itemView as SbisTextView).text = model.data as String
    }
}

private fun ViewGroup.createAddressView() = SbisTextView(context).apply {
    id = R.id.queue_list_address_id
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    typeface = ResourcesCompat.getFont(context, ru.gardetra.sbis.design.R.font.roboto_regular)
    setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.labelTextColor))
    // The size is passed in pixels and computed with dp, so 18 is scaled by the screen density.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(18).toFloat())
    // Horizontal padding is 12 dp and top padding is 6 dp, with no bottom padding.
    setPadding(dp(12), dp(6), dp(12), 0)
    ellipsize = TextUtils.TruncateAt.END
    maxLines = 1
}
