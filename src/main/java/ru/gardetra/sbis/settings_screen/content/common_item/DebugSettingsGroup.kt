package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen_decl.Item

/** Группа пунктов, видимых только в режиме отладки. */
class DebugSettingsGroup(
    items: List<Item>,
    hasDividers: Boolean = true,
    title: String? = null
) : Group(items, hasDividers, title)
