/*
 * States of a local record: created, synchronized, modified, deleted, marked for push or pull,
 * failed either way, or invalid.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Локальный статус записи относительно облака. */
@Keep
enum class LocalStatus {
    LS_CREATED,
    LS_SYNCHRONIZED,
    LS_MODIFIED,
    LS_DELETED,
    LS_MARKED_FOR_PUSH,
    LS_MARKED_FOR_PULL,
    LS_PUSH_ERROR,
    LS_PULL_ERROR,
    LS_INVALID
}
