package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Уровень доступа к каналу
 */
@Keep
enum class AccessLevel
{
    ADMIN,
    NONE
}
