/*
 * Holds the name length limit and the layout-editor preview for CatalogFolderFragmentView, which
 * fills the screen with sample categories only when drawn inside the editor.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.ui.view

import java.util.UUID

import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * The character limit passed to the name input's maxLength.
 */
internal const val DEFAULT_MAX_NAME_LENGTH = 500

/**
 * Настроить [CatalogFolderFragmentView] для предпросмотра в редакторе разметки.
 */
internal fun CatalogFolderFragmentView.setupPreviewIfEditMode() {
    // Outside the layout editor this returns at once, so a running app never shows the sample
    // rows.
    if (!isInEditMode) return

    // The second argument, true, forces this style's values over attributes already set in the
    // theme.
    context.theme.applyStyle(R.style.DefaultLightTheme, true)

    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

    // Three sample rows with fresh random ids let the editor show the category list with its
    // dividers.
    setCategories(
        listOf(
            CategoryModel(
                id = UUID.randomUUID(),
                originalId = 1,
                name = "Вино, игристое вино",
                subAccounting = null,
                options = null
            ),
            CategoryModel(
                id = UUID.randomUUID(),
                originalId = 1,
                name = "Бренди, виски, скотч",
                subAccounting = null,
                options = null
            ),
            CategoryModel(
                id = UUID.randomUUID(),
                originalId = 1,
                name = "Водка",
                subAccounting = null,
                options = null
            ),
        )
    )
}
