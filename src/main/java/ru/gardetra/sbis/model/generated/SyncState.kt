/*
 * Overall synchronization state: either still awaiting or already complete.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Состояние синхронизации. */
@Keep
enum class SyncState {
    SS_AWAITING,
    SS_COMPLETE
}
