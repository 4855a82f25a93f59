/*
 * Shows one classifier entry as a row of three text labels in a ConstraintLayout: a title, a short
 * unit name and a code. The title fills whatever width the other two leave. The short unit name
 * wraps its content, and the code has a fixed width at the end of the row. The three labels are
 * wired to each other by view ids, so each id is set when its label is built. setData copies the
 * model's strings into the labels and then reapplies search highlighting to the title and the
 * short unit name.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarActions
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextViewApi
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Элемент каталога для отображения данных из классификатора
 */
internal class ClassifierElementItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DefaultToolbarActions {

    /**
     * Width 0 with start and end constraints makes the title stretch between the parent's start
     * and the short unit label, so it gets only the space that is left.
     */
    private val title = SbisTextView(
        context,
        R.style.CatalogScreens_TextView,
    ).apply {
        id = R.id.catalog_screens_classifier_title_label
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            // This points at a label declared further down. It resolves because constraints are
            // matched by id at layout time, after init has added all three views.
            endToStart = R.id.catalog_screens_classifier_short_unit_name_label
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID

            rightMargin = Offset.M.getDimenPx(context)
        }

    }
    /**
     * Declared after title because its constraints read title.id.
     */
    private val shortUnitNameView = SbisTextView(
        context,
        R.style.CatalogScreens_TextView
    ).apply {
        id = R.id.catalog_screens_classifier_short_unit_name_label
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToStart = R.id.catalog_screens_classifier_code_label
            startToEnd = title.id
            // Baseline alignment keeps the unit text on the same line of text as the title, even
            // though the title is centred vertically in the row.
            baselineToBaseline = title.id
            marginEnd = Offset.M.getDimenPx(context)
        }
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
    private val codeView = SbisTextView(
        context,
        R.style.CatalogScreens_TextView
    ).apply {
        id = R.id.catalog_screens_classifier_code_label
        // The code column is always 40 dp wide, so the columns line up from row to row.
        layoutParams = LayoutParams(SbisDimen.Dp(40).getDimenPx(context), LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            baselineToBaseline = title.id
            marginEnd = Offset.M.getDimenPx(context)
        }
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    init {
        // Each row gets a fixed height of InlineHeight.S and is indented from the start by
        // Offset.X2L.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, InlineHeight.S.getDimenPx(context)).apply {
            marginStart = Offset.X2L.getDimenPx(context)
        }
        // Makes the whole row take touches and focus.
        isClickable = true
        isFocusable = true

        addView(title)
        addView(shortUnitNameView)
        addView(codeView)
    }

    /**
     * Установка данных элемента
     */
    fun setData(model: ClassifierItemModel) {
        title.text = model.title
        // This must come after the text assignment above, because setSearchText passes the label's
        // current text back in.
        title.setSearchText(model.searchRange)
        shortUnitNameView.text = model.shortUnitName
        shortUnitNameView.setSearchText(model.shortNameSearchRange)
        // The code label gets no search highlighting.
        codeView.text = model.code
    }

    /**
     * Converts each (start, end) pair into an inclusive IntRange, so (2, 5) becomes 2..5. An empty
     * list is passed as null rather than as an empty list of ranges.
     */
    private fun SbisTextView.setSearchText(searchRange: List<Pair<Int, Int>>) {
        if (searchRange.isEmpty()) {
            setTextWithHighlightRanges(
                text,
                null
            )
        } else {
            setTextWithHighlightRanges(
                text,
                searchRange.map {
                    it.first..it.second
                }
            )
        }
    }

}
