package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/** Интервал найденного фрагмента.*/
@Suppress("MemberVisibilityCanBePrivate", "unused")
@Keep
data class SearchResultSpan constructor(
        /** Начало диапазона. Индексирование начинается с нуля.*/
        var start: Int = 0,

        /** Позиция, следующая за концом диапазона.*/
        var end: Int = 0
)
