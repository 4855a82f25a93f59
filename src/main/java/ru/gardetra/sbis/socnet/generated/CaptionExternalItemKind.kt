package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Вид внешнего элемента заголовка
 */
@Keep
enum class CaptionExternalItemKind
{
    NONE
}
