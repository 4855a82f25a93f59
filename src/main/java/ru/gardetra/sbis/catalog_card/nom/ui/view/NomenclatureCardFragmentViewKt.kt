/*
 * Sets up the card for layout editor preview only, applying the light theme, default background
 * and an add button with an empty action; also holds the landscape container width in dp.
 */
@file:JvmName("NomenclatureCardFragmentViewKt")

package ru.gardetra.sbis.catalog_card.nom.ui.view

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

internal fun NomenclatureCardFragmentView.setupPreviewIfEditMode() {
    if (isInEditMode) {
        context.theme.applyStyle(R.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        setupFABs(hasActions = true) { }
    }
}

internal const val RIGHT_CONTAINER_LANDSCAPE_WIDTH = 520
