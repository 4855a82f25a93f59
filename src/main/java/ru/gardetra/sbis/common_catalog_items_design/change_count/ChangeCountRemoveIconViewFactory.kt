/*
 * Creates a new empty View on each call and gives it the remove-icon id. It then passes the View
 * to AccessibilityTool with a one-entry map that pairs the same id with a remove-icon
 * accessibility action bound to the given ChangeCountView.
 */
package ru.gardetra.sbis.common_catalog_items_design.change_count

import android.content.Context
import android.view.View
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import unnamed.MapBuilders

/**
 * Фабрика пустого виджета с идентификатором иконки удаления, настроенного для автотестов.
 */
internal class ChangeCountRemoveIconViewFactory(private val context: Context, private val changeCountView: ChangeCountView) :
    () -> View {

    override fun invoke(): View {
        val view = View(context).apply {
            // The id assigned here is the same resource used as the map key below, so the view and
            // its action entry refer to one id.
            id = R.id.common_catalog_items_design_change_count_remove_icon_id
        }
        AccessibilityTool.configure(
            view, MapBuilders.mapOf(
                R.id.common_catalog_items_design_change_count_remove_icon_id to
                        ChangeCountRemoveIconAccessibilityAction(changeCountView)
            )
        )
        // Nothing is cached, so each call to invoke returns a new instance.
        return view
    }

}
