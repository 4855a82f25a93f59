/*
 * Lists the sort orders that can be set in SortBy.type.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
enum class SortType {
    BY_FILE_NAME_ASC,
    BY_MODIFY_DATE_DESC,
    BY_CREATION_DATE_DESC,
    BY_ORDER,
    BY_DATE_DELETE
}
