package ru.gardetra.sbis.communication_decl.selection.filters

import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фильтр экрана выбора.
 *
 * @property filterKey ключ фильтра.
 * @property title заголовок фильтра.
 */
data class SelectionFilter(
    val filterKey: String,
    val title: PlatformSbisString
) : Serializable
