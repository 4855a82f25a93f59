package ru.gardetra.sbis.mvi_extension

/**
 * Как стор поступает с лейблами, на которые ещё никто не подписан.
 */
sealed class LabelBufferStrategy {

    /** Лейблы без подписчиков теряются. */
    object NoBuffer : LabelBufferStrategy()

    /** Лейблы без подписчиков копятся (не больше [capacity]) до первой подписки. */
    class Buffer(val capacity: Int = Int.MAX_VALUE) : LabelBufferStrategy()
}
