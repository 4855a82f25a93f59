/*
 * Data-binding adapters that layouts reach through the named XML attributes to format catalog
 * rows: balance, unit name, deleted colour, price spans and the sale-count badge. They hold no
 * state, and each one resolves colours from theme attributes or design tokens against the view's
 * own context.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

@BindingAdapter("catalogNomenclatureBalance")
fun SbisTextView.catalogNomenclatureBalance(balance: Double?) {
    // A null balance only clears the text, and the previous colour stays on the view.
    if (balance == null) {
        text = null
        return
    }

    // Only strictly negative balances get the danger colour. Zero and positive balances stay
    // unaccented.
    val balanceColorValue = if (balance < 0) R.attr.dangerTextColor else R.attr.unaccentedTextColor
    setTextColor(context.getDataFromAttr(balanceColorValue))

    text = TextFormatUtils.formattingCountInList(balance)
}

@BindingAdapter("shortUnitsName")
fun SbisTextView.catalogShortUnit(shortUnitsName: String?) {
    // A name longer than three characters keeps its first two characters plus an ellipsis, so
    // "pieces" becomes "pi…". Names of three or fewer characters, and null, pass through
    // unchanged.
    text = if (shortUnitsName != null && shortUnitsName.length > 3) {
        shortUnitsName.replaceRange(2..shortUnitsName.lastIndex, "…")
    } else {
        shortUnitsName
    }
}

@BindingAdapter("nomenclatureColor")
fun SbisTextView.nomenclatureColor(isDeleted: Boolean?) {
    val nomenclatureColorValue = if (isDeleted == true) R.attr.unaccentedTextColor else R.attr.textColor
    setTextColor(context.getDataFromAttr(nomenclatureColorValue))
}

@BindingAdapter("bind_balance", "bind_stock_balances_visible")
fun setBalanceVisibility(view: View, balance: Double?, stockBalancesVisible: Boolean) {
    // The view is hidden for a null balance, a zero balance, or when the stock-balance flag is
    // off.
    val isVisible = balance != null && balance != 0.0 && stockBalancesVisible
    view.visible(isVisible)
}

@BindingAdapter("setPrice", "isSelling")
fun SbisTextView.setPrice(price: Double?, isSelling: Boolean?) {
    val formattedPrice = SpannableStringBuilder(TextFormatUtils.formatSum(price ?: 0.0))
    // A price ending in ".00" gets the read-only colour whatever isSelling is. A null isSelling is
    // treated like true.
    val sumTextColor = when {
        formattedPrice.endsWith(".00") -> TextColor.READ_ONLY.getValue(context)
        isSelling == false -> StyleColor.UNACCENTED.getTextColor(context)
        else -> TextColor.LABEL.getValue(context)
    }

    val fractionTextColor = if (isSelling == false) StyleColor.UNACCENTED.getTextColor(context)
    else TextColor.DEFAULT.getValue(context)
    // The last three characters are treated as the separator and two decimals. For "1 250.00", the
    // span gives "1 250" fractionTextColor, "00" the XS size and ".00" sumTextColor.
    formattedPrice.setSpan(
        ForegroundColorSpan(fractionTextColor),
        0,
        formattedPrice.length - 3,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    formattedPrice.setSpan(
        AbsoluteSizeSpan(FontSize.XS.getScaleOnDimenPx(context)),
        formattedPrice.length - 2,
        formattedPrice.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    formattedPrice.setSpan(
        ForegroundColorSpan(sumTextColor),
        formattedPrice.length - 3,
        formattedPrice.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = formattedPrice
}

@BindingAdapter("setCountWithMultiplication")
fun SbisTextView.setSaleCount(count: Int?) {
    // Hiding the view leaves its previous text in place.
    if (count == null || count <= 0) {
        visible(false)
    } else {
        text = context.getString(ru.gardetra.sbis.catalog.R.string.catalog_count_with_multiplication, count)
        visible(true)
    }
}
