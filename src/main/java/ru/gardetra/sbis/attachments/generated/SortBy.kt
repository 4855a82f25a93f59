/*
 * Holds a sort choice, where a null type means unset, plus three order flags.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class SortBy (
        var type: SortType? = null,
        var orderByUploading: Boolean = false,
        var orderByFolder: Boolean = false,
        var orderByPrintForm: Boolean = false
)
