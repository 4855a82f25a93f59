/*
 * Lists the news menu actions, each pairing a string resource with an icon, and converts between
 * them and menu items. toSbisMenuItem uses the enum name as the item id, and fromValue looks that
 * name up again.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.news.R

/**
 * Список поддерживаемых пунктов меню
 */
internal enum class NewsReactionMenuItem(
    @StringRes private val nameResId: Int,
    private val icon: Icon
) {
    VIEWS(
        nameResId = R.string.news_menu_item_show_views,
        icon = Icon.smi_read
    ),
    REACTIONS(
        nameResId = R.string.news_menu_item_show_rated,
        icon = Icon.smi_Heart
    ),
    REPORT(
        nameResId = R.string.news_menu_item_report,
        icon = Icon.smi_AlertNull
    );

    fun toSbisMenuItem(context: Context) = SbisMenuItem(
        title = context.getString(nameResId),
        icon = icon,
        id = name
    )

    companion object {
        // Matching is exact and case-sensitive, and any other id returns null, which the menu logs
        // instead of dispatching.
        fun fromValue(id: String) = NewsReactionMenuItem.entries.firstOrNull { it.name == id }
    }
}
