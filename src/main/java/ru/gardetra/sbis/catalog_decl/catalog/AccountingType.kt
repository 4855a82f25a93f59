package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Тип учёта номенклатуры.
 */
enum class AccountingType {
    INVALID,
    COUNT_AND_SUM,
    SUM,
    NONE,
    COMPLECT_WITH_ACCOUNTING,
    COMPLECT_WITHOUT_ACCOUNTING,
    MAX_ONLINE_VALUE
}
