/*
 * Holds the single path string that MobileFileController.get uses, through Pagination, as its
 * paging anchor.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
data class Anchor (
        var path: String
)
{
    constructor():this(
            ""
)
}
