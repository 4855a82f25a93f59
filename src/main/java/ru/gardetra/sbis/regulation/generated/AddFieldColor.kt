/*
 * Lists the five color styles an additional field can carry.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class AddFieldColor {
    LABEL,
    PRIMARY,
    SUCCESS,
    SECONDARY,
    INFO
}
