package ru.gardetra.sbis.design.tab_panel

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Элемент таб панели.
 */
interface TabPanelItem {

    /** Идентификатор элемента. */
    val id: String

    /** Название элемента. */
    @get:StringRes
    val titleRes: Int

    /** Иконка элемента. */
    val icon: SbisMobileIcon.Icon?
}

/**
 * Элемент таб панели по умолчанию.
 */
data class DefaultTabPanelItem(
    override val id: String,
    @StringRes override val titleRes: Int,
    override val icon: SbisMobileIcon.Icon? = null
) : TabPanelItem
