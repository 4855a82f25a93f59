package ru.gardetra.sbis.catalog_screens.presentation.common_views.retail_catalog_input

import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

private const val SEARCH_DELAY = 500L

internal fun CatalogInputField.setupPreviewIfEditMode() {
    // Only for layout previews in the editor. At runtime this returns at once and changes nothing.
    if (!isInEditMode) {
        return
    }
    context.theme.applyStyle(R.style.LargeLightTheme, true)
    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    hint = "Find"
    linkIcon.visibility = View.VISIBLE
}
