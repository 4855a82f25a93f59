/*
 * Builds one row of the nomenclature balance list in code: a vertical layout with the warehouse
 * title on top and a second line below that holds the quantity and the sum, both packed against
 * the right edge. The child views are created as properties and attached in the last init block.
 * setData then fills them from a NomBalanceItemModel and gives the sum a width passed in by the
 * caller.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.commonstorekeeper.data.SearchMode
import ru.gardetra.sbis.commonstorekeeper.setSearchText
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/** Класс для создания представления элемента списка на экране остатков номенклатуры. */
internal class NomBalanceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before the child properties below, because Kotlin runs init blocks and property
     * initializers in declaration order.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * Zero-sized view added as the first child, so it takes no space in the vertical layout.
     */
    private val view = View(context).apply {
        layoutParams = LayoutParams(0, 0)
    }

    private val title = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            leftMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.X2S.getDimenPx(context)
        }
        setTextSize(FontSize.M.getScaleOnDimen(context))
        id = R.id.catalog_screens_balance_item_title
    }

    /**
     * Horizontal row with END gravity, so the quantity and the sum pack against the right edge
     * instead of the left.
     */
    private val secondLine = LinearLayout(context).apply {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            rightMargin = Offset.X2S.getDimenPx(context)
        }
        orientation = HORIZONTAL
        gravity = Gravity.END
    }

    private val balance = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        id = R.id.catalog_screens_balance_item_qty
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topMargin = Offset.XS.getDimenPx(context)
            rightMargin = Offset.S.getDimenPx(context)
        }
        setTextSize(FontSize.M.getScaleOnDimen(context))
        gravity = Gravity.CENTER_VERTICAL
    }

    private val sum = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        id = R.id.catalog_screens_balance_item_sum
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topMargin = Offset.XS.getDimenPx(context)
            rightMargin = Offset.S.getDimenPx(context)
        }
        setTextSize(FontSize.M.getScaleOnDimen(context))
        // END gravity right-aligns the amount inside the fixed width that setData assigns, so
        // shorter amounts end at the same edge as longer ones.
        gravity = Gravity.END
    }

    init {
        // Default params for the row with XS spacing above and below; the minimum height keeps the
        // row at InlineHeight M even when the second line has nothing visible.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = Offset.XS.getDimenPx(context)
            bottomMargin = Offset.XS.getDimenPx(context)
        }
        minimumHeight = InlineHeight.M.getDimenPx(context)
    }

    /**
     * Must come after every child property initializer; placed earlier, addView would be handed
     * fields that are not yet assigned.
     */
    init {
        addView(view)
        addView(title)
        addView(secondLine)
        secondLine.addView(balance)
        secondLine.addView(sum)
    }

    /** Заполнение элемента представлением
     * @param vm данные для заполнения
     * @param sumWidth ширина суммы, необходимая для выравнивания по краю элементов списка
     */
    fun setData(vm: NomBalanceItemModel, sumWidth: Int) {
        title.text = vm.warehouseName
        // Called after the title text is assigned, passing the row's search text in COMPLEX mode.
        setSearchText(title, vm.searchText, SearchMode.COMPLEX)

        // GONE removes the quantity from the row, and the END gravity keeps the sum at the right
        // edge.
        balance.visibility = if (vm.visibleQuantity) VISIBLE else GONE
        // A null quantity leaves the text null; otherwise it is formatted with a digit count of 2.
        balance.text = vm.quantity?.let {
            SbisTextFormatUtils.formatDigits(balance, it.toDouble(), 2, false)
        }

        sum.visibility = if (vm.visibleSum) VISIBLE else GONE
        sum.text = vm.sum?.let { SbisTextFormatUtils.formatSum(sum, numValue = it.toDouble()) }
        // The layoutParams are reassigned rather than only mutated so that the view requests a new
        // layout. When every row gets the same value, for example 120 px, the amounts all end at
        // the same x.
        sum.layoutParams = sum.layoutParams.apply { width = sumWidth }
    }
}
