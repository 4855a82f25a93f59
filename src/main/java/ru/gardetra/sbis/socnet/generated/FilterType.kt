package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип фильтра ленты
 */
@Keep
enum class FilterType
{
    ALL,
    BY_CHANNEL
}
