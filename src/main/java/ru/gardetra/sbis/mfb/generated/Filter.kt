/*
 * Carries the path stack used to filter a listing; the default stack is empty.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
data class Filter (
        var pathStack: ArrayList<String>
)
{
    constructor():this(
            java.util.ArrayList()
)
}
