package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

/**
 * Идентификатор записи в реестре c идентификатором
 */
@Keep
data class GeneralSelectionIntId (
    /**
     * Идентификатор
     */
    var id: Int = 0
) {
}
