/*
 * Stands in for a NavxIdDecl when a navigation item has none: it logs a warning and matches only
 * its own item id.
 */
package ru.gardetra.sbis.main_screen.widget.dashboard

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * Заглушка в случае отсутствия [NavxIdDecl] для элемента навигации с заданным [itemId].
 */
internal data class MissingDashboardNavxId(val itemId: String) : NavxIdDecl {

    /**
     * The warning fires on every construction, including copies made by data-class copy().
     */
    init {
        Timber.w("Для элемента навигации с id $itemId не нашлось соответствующего NavxId")
    }

    override val forceEnabled: Boolean = false

    override val ids: Set<String> = setOf(itemId)

    @Deprecated(
        "Строковых идентификаторов может быть несколько. Будет удалено.",
        ReplaceWith("ids")
    )
    override val id: String = itemId

    /**
     * True only for itemId itself, since ids holds that single value.
     */
    override fun matches(id: String): Boolean = ids.contains(id)

}
