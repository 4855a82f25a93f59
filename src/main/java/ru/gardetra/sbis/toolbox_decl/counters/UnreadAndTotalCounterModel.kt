package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Счётчик непрочитанных и общего количества.
 */
data class UnreadAndTotalCounterModel(
    val unread: Int = 0,
    val total: Int = 0
)
