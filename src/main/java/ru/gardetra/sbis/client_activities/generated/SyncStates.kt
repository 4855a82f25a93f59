package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
enum class SyncStates {
    SYNCED,
    CREATED,
    CREATED_EXTERNAL,
    DELETED
}
