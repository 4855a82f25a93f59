/*
 * Enum of fields a folders path search can target; TITLE is its only constant.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfFoldersViewModelMapOfStringStringSearchFields {
    TITLE,
}
