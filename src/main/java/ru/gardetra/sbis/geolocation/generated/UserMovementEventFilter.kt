package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Отбор перемещений пользователя по событию. */
@Keep
data class UserMovementEventFilter(
    var events: ArrayList<UserMovementEvent> = ArrayList()
)
