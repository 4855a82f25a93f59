package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Как учитывать удалённых клиентов.
 */
@Keep
enum class RemovedType {
    NOT_INCLUDED,
    INCLUDED,
    ONLY;
}
