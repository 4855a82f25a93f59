/*
 * These functions fill chip views with sample content and set the root view's theme, but only when
 * the view is drawn in the layout editor. While the app runs, each one returns at once and changes
 * nothing. The chips view gets ten identical items with single selection, and the item view gets
 * one item.
 */
package ru.gardetra.sbis.design.chips.utils

import android.view.View

import java.util.ArrayList

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Устанавливает превью-данные для [SbisChipsView] в Layout Editor.
 *
 * Принимает [SbisChipsView], на котором устанавливается.
 */
internal fun SbisChipsView.setPreviewData() {
    // This guard keeps the sample items from replacing real data at runtime.
    if (!isInEditMode) return

    // The capacity matches the ten loop passes, so the list never has to grow.
    val content = ArrayList<SbisChipsItem>(10)

    // The loop index is passed as both the third and fourth argument, so index 3 gives an item
    // built with 3 and 3.
    for (item in 0 until 10) {
        content.add(
            SbisChipsItem(
                0,
                SbisChipsCaption(
                    caption = "Title",
                ),
                item,
                item,
                icon = SbisChipsIcon(
                    PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_Birthday),
                ),
            )
        )
    }
    // The list is assigned only after it is full, so the view gets all ten items in one
    // assignment.
    items = content

    // copy keeps every other configuration field and changes only the selection mode.
    configuration = configuration.copy(selectionMode = SbisChipsSelectionMode.Single)
}

/**
 * Устанавливает превью-данные для [SbisChipsItemView] в Layout Editor.
 */
internal fun SbisChipsItemView.setPreviewDate() {
    if (!isInEditMode) return

    itemConfig = SbisChipsItem(
        -1,
        SbisChipsCaption("Preview"),
        10,
        10,
    )
}

/**
 * Устанавливает тему [ru.gardetra.sbis.design.R.style.AppTheme] на корневой layout разметки.
 */
internal fun View.setupPreview() {
    if (!isInEditMode) return

    // Passing true makes the attributes in AppTheme replace any the theme already has, instead of
    // being skipped.
    context.theme.applyStyle(R.style.AppTheme, true)
}
