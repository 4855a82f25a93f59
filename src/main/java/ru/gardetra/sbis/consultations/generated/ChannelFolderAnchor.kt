package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные о запрошенной папке.
 */
@Keep
data class ChannelFolderAnchor(
    var id: UUID,

    /** Наименование папки. */
    var name: String,

    /** Признак папки-группы. */
    var isGroup: Boolean
)
