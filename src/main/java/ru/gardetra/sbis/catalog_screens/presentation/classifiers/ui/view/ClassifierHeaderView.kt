/*
 * Builds, in code, a full-width horizontal row holding two end-aligned header captions, first the
 * short unit caption and then the code caption. Both captions share one text style and get their
 * text from string resources once, in the init block; nothing changes them afterwards.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarActions
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

class ClassifierHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DefaultToolbarActions {

    private val showUnitTitle = SbisTextView(context, R.style.CatalogScreens_TextView_Header)
    private val codeTitle = SbisTextView(context, R.style.CatalogScreens_TextView_Header)

    init {
        showUnitTitle.id = R.id.catalog_screens_classifier_short_unit_header
        // The unit caption wraps its text, and its right margin of the M offset keeps it apart
        // from the code caption added after it.
        showUnitTitle.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = Offset.M.getDimenPx(context)
        }
        showUnitTitle.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        showUnitTitle.text = showUnitTitle.getString(R.string.catalog_screens_classifiers_short_unit_title)

        codeTitle.id = R.id.catalog_screens_classifier_code_header
        // The code caption has a fixed width of 40 dp, so its right edge and width stay the same
        // whatever its text is; the end gravity keeps shorter text flush right inside that box.
        codeTitle.layoutParams = LayoutParams(SbisDimen.Dp(40).getDimenPx(context), LayoutParams.WRAP_CONTENT).apply {
            marginEnd = Offset.M.getDimenPx(context)
        }
        codeTitle.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        codeTitle.text = codeTitle.getString(R.string.catalog_screens_classifiers_code_title)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // End gravity pushes both wrap-sized captions to the right edge of the match-parent row,
        // leaving the free space on the left.
        gravity = Gravity.END
        orientation = HORIZONTAL

        // The order of these calls sets the left-to-right order in the horizontal layout: the unit
        // caption first, then the code caption.
        addView(showUnitTitle)
        addView(codeTitle)
    }
}
