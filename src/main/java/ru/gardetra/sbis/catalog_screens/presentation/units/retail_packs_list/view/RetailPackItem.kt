package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import java.math.BigDecimal
import java.math.RoundingMode
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.getName
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** Знаков после запятой у остатка в единице. */
private const val BALANCE_SCALE = 3

/**
 * Строка списка единиц и упаковок розничной карточки: остаток в этой единице под остатком шапки
 * и название единицы (у упаковки - с количеством базовых единиц) под полем ввода единицы.
 */
internal class RetailPackItem(context: Context) : ConstraintLayout(context) {

    private val balance = SbisTextView(context).apply {
        id = R.id.catalog_screens_retail_packs_item_balance
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        gravity = Gravity.END
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimenPx(context).toFloat())
    }

    private val title = SbisTextView(context).apply {
        id = R.id.catalog_screens_retail_packs_item_title
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = R.id.catalog_screens_retail_packs_item_balance
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftMargin = Offset.M.getDimenPx(context)
        }
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimenPx(context).toFloat())
    }

    init {
        id = R.id.catalog_screens_retail_packs_item_layout
        val padding = Offset.S.getDimenPx(context)
        setPadding(0, padding, 0, padding)
        addView(balance)
        addView(title)
    }

    /**
     * @param pack единица или упаковка строки.
     * @param basePackBalance остаток в базовой единице, null - остаток неизвестен.
     * @param balanceBlockWidth ширина блока от начала строки до конца остатка в шапке.
     */
    fun setData(pack: Packs, basePackBalance: Double?, balanceBlockWidth: Int) {
        balance.layoutParams = balance.layoutParams.apply { width = balanceBlockWidth }
        val shownPack = pack.pack ?: pack.base
        // Остаток в единице строки: остаток базовой единицы, делённый на её количество в единице.
        val qty = shownPack?.qty?.takeIf { it > 0.0 } ?: 1.0
        balance.text = basePackBalance?.let {
            BigDecimal(it / qty).setScale(BALANCE_SCALE, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        }.orEmpty()
        val quantity = pack.pack?.let {
            " (${BigDecimal((it.qty ?: 0.0).toString()).stripTrailingZeros().toPlainString()} ${pack.base.getName})"
        }.orEmpty()
        title.text = shownPack.getName + quantity
    }
}
