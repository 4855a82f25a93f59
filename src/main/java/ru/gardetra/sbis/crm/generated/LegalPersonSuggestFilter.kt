package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Фильтр данных для словаря "Сотрудники организации". */
@Keep
public data class LegalPersonSuggestFilter (
        
    public var value: String? = null,

    public var type: ClientType = ClientType.COMPANY

)
