package ru.gardetra.sbis.e_signatures_decl.card

/**
 * Тип запроса на сертификат по ссылке.
 */
enum class IssueType {
    /**
     * Set by Petition.Unqualified.
     */
    SABY_UES,
    /**
     * Set by Petition.Goskey.
     */
    GOSKEY_UNSPECIFIED
}
