/*
 * Gives NomenclatureBodyView a light theme and default background, but only in the layout editor
 * preview, where isInEditMode is true.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

private const val DESCRIPTION_MAX_LINES = 10

/**
 * Настройка preview для режима редактирования.
 */
internal fun NomenclatureBodyView.setupPreviewIfEditMode() {
    if (isInEditMode) {
        context.theme.applyStyle(R.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }
}
