package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Действие "прочитать все"
 */
@Keep
enum class ReadAllAction
{
    ALL
}
