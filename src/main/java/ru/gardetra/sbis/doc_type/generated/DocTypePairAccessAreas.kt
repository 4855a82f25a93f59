/*
 * Record pairing a DocTypePair with its access-area strings; both fields default to new, empty
 * values.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

@Keep
public data class DocTypePairAccessAreas(
    public var docTypePair: DocTypePair = DocTypePair(),
    public var accessAreas: ArrayList<String> = arrayListOf()
)
