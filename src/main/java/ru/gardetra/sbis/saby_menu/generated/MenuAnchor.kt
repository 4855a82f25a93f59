/*
 * Holds a single mutable string anchor value, empty by default.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class MenuAnchor constructor(
    var data: String = ""
)
