package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/** Пара составных типов документа. */
@Keep
public data class DocTypePair(

    /** Составной тип документа. */
    public var docType: String = "",

    /** Составной тип документа (для указателей). */
    public var subDocType: String = ""

)
