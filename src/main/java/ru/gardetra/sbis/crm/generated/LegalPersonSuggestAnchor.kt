package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Класс описывающий данные Якоря. */
@Keep
public data class LegalPersonSuggestAnchor (
        
    /** Идентификатор элемента на котором остановились. */
    public var id: String = ""

)
