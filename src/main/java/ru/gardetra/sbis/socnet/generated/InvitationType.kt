/*
 * Lists the invitation kinds; SIMPLE is the only one so far.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип приглашения
 */
@Keep
enum class InvitationType
{
    SIMPLE
}
