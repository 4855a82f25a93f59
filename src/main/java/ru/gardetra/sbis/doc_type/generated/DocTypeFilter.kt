package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/** Фильтр видов документов. */
@Keep
public data class DocTypeFilter(

    /** Коллекция пар условие-значение. */
    public var typeKeys: HashMap<String, String> = hashMapOf(),

    /** Коллекция составных типов документов. */
    public var docTypes: ArrayList<String> = arrayListOf()

)
