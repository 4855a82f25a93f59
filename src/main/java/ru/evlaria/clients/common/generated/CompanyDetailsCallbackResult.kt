package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Результат поиска компании.
 */
@Keep
data class CompanyDetailsCallbackResult(
    /**
     * Компания.
     */
    var company: Company? = null,

    /**
     * Идентификатор, по которому искалась компания.
     */
    var id: String = "",

    /**
     * Код ошибки.
     */
    var errorCode: CompanyErrorCode? = null
)
