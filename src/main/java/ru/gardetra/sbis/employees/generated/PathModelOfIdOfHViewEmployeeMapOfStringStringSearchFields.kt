/*
 * Search fields for this path model; TITLE is the only constant.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfHViewEmployeeMapOfStringStringSearchFields {
    TITLE;
}
