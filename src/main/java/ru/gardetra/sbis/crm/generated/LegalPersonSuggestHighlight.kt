package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Описание подсвеченного фрагмента результата.
 Response-параметр. Возвращается только, если запрос выполнен с SearchHighlightDeclaration,
не равным NONE.
 Sbismanifest: SearchHighlightDeclaration
 */
@Keep
public data class LegalPersonSuggestHighlight (
        
    /** Поле, в котором находится фрагмент. */
    public var field: LegalPersonSuggestField = LegalPersonSuggestField.NAME,

    /** Позиция начала подсвеченного фрагмента. */
    public var start: Int = 0,

    /** Позиция конца подсвеченного фрагмента. */
    public var end: Int = 0

)
