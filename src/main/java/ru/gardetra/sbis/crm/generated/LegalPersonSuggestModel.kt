package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/** Данные для отображения элемента списка из словаря "Сотрудники организации". */
@Keep
public data class LegalPersonSuggestModel (
        
    public var id: UUID = UUID.randomUUID(),

    public var sppId: Long? = null,

    public var face: Long? = null,

    public var contractorUuid: UUID? = null,

    /** Наименование юр лица. */
    public var name: String = "",

    /** КПП. */
    public var kpp: String? = null,

    /** ИНН. */
    public var inn: String? = null,

    public var type: ClientType = ClientType.COMPANY,

    /** Подсвеченный фрагмент в результатах, пришедший в начале. */
    public var searchHighlights: ArrayList<LegalPersonSuggestHighlight> = arrayListOf()

)
