package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Структура, описывающая приглашение
 */
@Keep
data class Invitation(
        var type: InvitationType = InvitationType.SIMPLE,
        var buttons: ArrayList<FeedButton> = ArrayList(),
        var isFollow: Boolean = false,
        var address: String? = null,
        var businessType: String? = null) : Any()
