package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля в которых содержатся найденные места.
 */
@Keep
enum class ClientsViewModelSearchFields {
    /**
     * Keys of searchHighlights, naming the field whose text holds the match ranges.
     */
    NAME,
    DATA1,
    DATA2
}
