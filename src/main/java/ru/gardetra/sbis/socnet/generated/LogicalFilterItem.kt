package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Содержит данные для элемента фильтра.
 */
@Keep
data class LogicalFilterItem(
        var selected: Boolean = false,
        var type: FilterType = FilterType.ALL,
        var name: String = "",
        var unread: Int? = null,
        var customJson: String? = null) : Any()
