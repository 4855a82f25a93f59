/*
 * Builds a new empty View on each call and tags it with the remove-icon id from this module's
 * resources. Inside the same apply block, it registers the View with AccessibilityTool. The map it
 * passes has one entry, pairing that id with a remove-icon action for the given
 * CollectionChangeCountView.
 */
package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import android.content.Context
import android.view.View
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import unnamed.MapBuilders

/**
 * Фабрика пустого виджета с идентификатором иконки удаления, настроенного для автотестов.
 */
class CollectionChangeCountRemoveIconViewFactory(private val context: Context, private val collectionChangeCountView: CollectionChangeCountView) :
    () -> View {

    override fun invoke(): View {
        return View(context).apply {
            // This is the same resource id used by ChangeCountRemoveIconViewFactory, so both
            // widget kinds expose the remove icon under one id.
            this.id = R.id.common_catalog_items_design_change_count_remove_icon_id
            AccessibilityTool.configure(
                this, MapBuilders.mapOf(
                    R.id.common_catalog_items_design_change_count_remove_icon_id to
                            CollectionChangeCountRemoveIconAccessibilityAction(collectionChangeCountView)
                )
            )
        }
    }
}
