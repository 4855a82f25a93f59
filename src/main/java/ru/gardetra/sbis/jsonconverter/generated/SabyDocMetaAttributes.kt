/*
 * Groups metadata: a table-of-contents list, empty by default, plus nullable last-edit date and
 * version strings.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMetaAttributes(
        var tableOfContents: java.util.ArrayList<SabyDocMetaTableOfContentsAttr> = java.util.ArrayList(),
        var lastEditDate: String? = null,
        var version: String? = null
)
