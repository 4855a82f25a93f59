package ru.gardetra.sbis.settings_screen.content

import ru.gardetra.sbis.settings_screen_decl.Item

/** Группа пунктов экрана настроек: отдельная секция списка с разделителями [hasDividers] и заголовком [title]. */
open class Group(
    val items: List<Item>,
    val hasDividers: Boolean = true,
    val title: String? = null
) {
    constructor(vararg items: Item) : this(items.toList())
}
