/*
 * Enumerates searchable fields, with TITLE as its only constant.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfMessageMapOfStringStringSearchFields {
     TITLE
}
