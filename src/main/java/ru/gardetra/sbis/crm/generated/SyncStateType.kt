/*
 * Sync states; SYNCHRONIZED is the only one declared.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Состояние синхронизации.
 */
@Keep
enum class SyncStateType {
    SYNCHRONIZED;
}
