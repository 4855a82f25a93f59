/*
 * Lists photo types; SOCNET is the only constant here.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип фото
 */
@Keep
enum class PhotoType
{
    SOCNET
}
