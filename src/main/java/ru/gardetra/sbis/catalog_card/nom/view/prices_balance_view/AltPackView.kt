/*
 * Lays out one row for an alternative pack in three parts: the stock balance converted into that
 * pack's units, the pack name with its quantity, and its price. The balance and title views point
 * at each other's ids to form a horizontal chain. The price is placed to the right of a vertical
 * guideline at half the width. setData fills all three texts from a PackWithPrices and an optional
 * balance.
 */
package ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.getName
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.dpToPx
import java.math.BigDecimal

class AltPackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The price starts at this 50% line, so the balance and title share the left half and the
     * price keeps the right half.
     */
    private val guideline50: Guideline = Guideline(context).apply {
        id = R.id.catalog_card_guideline
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            orientation = LayoutParams.VERTICAL
        }
        setGuidelinePercent(0.5f)
    }

    private val altPackBalance: SbisTextView = SbisTextView(
        context,
        R.style.CatalogCard_TextView_Unaccented
    ).apply {
        id = R.id.catalog_card_alt_pack_balance
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            // This points at the title's id before the title exists; ConstraintLayout resolves ids
            // when it lays out, so the order of declaration does not matter here.
            endToStart = R.id.catalog_card_alt_pack_title
            topToTop = LayoutParams.PARENT_ID
            constrainedWidth = true
        }
        ellipsize = TextUtils.TruncateAt.END
    }

    private val altPackTitle: SbisTextView = SbisTextView(
        context,
        R.style.CatalogCard_TextView_Unaccented
    ).apply {
        id = R.id.catalog_card_alt_pack_title
        layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToEnd = R.id.catalog_card_alt_pack_balance
            endToStart = R.id.catalog_card_alt_pack_price
            topToTop = LayoutParams.PARENT_ID
            constrainedWidth = true
            // Keeps the name at least SMALL_ALT_PACK_NAME_LENGTH dp wide, as converted by dpToPx,
            // so a long balance cannot squeeze it to nothing.
            matchConstraintMinWidth = dpToPx(context, SMALL_ALT_PACK_NAME_LENGTH)
            leftMargin = Offset.X2S.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
    }

    private val altPackPrice: SbisTextView = SbisTextView(
        context,
        R.style.CatalogCard_TextView_Unaccented
    ).apply {
        id = R.id.catalog_card_alt_pack_price
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToEnd = guideline50.id
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            constrainedWidth = true
            // A bias of 1 with END gravity pushes the price to the right edge when it is narrower
            // than the right half.
            horizontalBias = 1f
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
            leftMargin = Offset.S.getDimenPx(context)
        }
        gravity = Gravity.END
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        addView(guideline50)
        addView(altPackBalance)
        addView(altPackTitle)
        addView(altPackPrice)
    }

    fun setData(packWithPrices: PackWithPrices, balance: Double?) {
        val pack = packWithPrices.pack
        val price = packWithPrices.price
        val balanceValue = balance ?: 0.0
        val packQty = pack.pack?.qty ?: 1.0
        // For example, a balance of 24, a pack qty of 12 and a base qty of 1 give 2. A null
        // balance gives 0, and a missing qty counts as 1.
        val altBalance = balanceValue / packQty * (pack.base?.qty ?: 1.0)
        this.altPackBalance.text = SbisTextFormatUtils
            .formatDigits(altPackBalance, altBalance, 1, false)

        // When pack.pack is null, pack.base must be set, or the !! throws.
        val currentPack = pack.pack ?: pack.base!!
        // For example, a pack qty of 12.0 with base name "pc" gives " (12 pc)". Going through
        // toString and stripTrailingZeros prints 12 rather than 12.0. When there is no pack and
        // the unit is not the base, only the quantity is shown.
        val packInfo = if (pack.pack != null || !pack.isBase)
            " (${BigDecimal((currentPack.qty ?: 0.0).toString()).stripTrailingZeros().toPlainString()}" +
                    "${if (pack.pack != null) " ${pack.base.getName}" else ""})"
        else ""
        this.altPackTitle.text = currentPack.getName + packInfo
        // A null price sets null text, so the price cell is left empty.
        this.altPackPrice.text = price?.let { sum ->
            SbisTextFormatUtils.formatSum(this.altPackPrice, sum, selectedTextStyle = false)
        }
    }

    companion object {

        /**
         * The value is in dp and is converted to pixels where it is used.
         */
        private const val SMALL_ALT_PACK_NAME_LENGTH = 100
    }
}
