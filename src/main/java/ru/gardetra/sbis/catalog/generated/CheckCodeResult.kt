/*
 * Holds the outcome of a code check: three existence flags, an optional nomId and nomName, and the
 * checked code string.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CheckCodeResult(var codeExists: Boolean = false,
                           var articleExists: Boolean = false,
                           var nomCodeExists: Boolean = false,
                           var nomId: Long? = null,
                           var nomName: String? = null,
                           var code: String = "")
