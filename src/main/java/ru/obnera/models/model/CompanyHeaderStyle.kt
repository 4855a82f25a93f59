package ru.obnera.models.model

/**
 * Стиль шапки компании.
 */
enum class CompanyHeaderStyle {
    BANNER,
    CAROUSEL,
    EMPTY
}

/**
 * Признак стиля шапки с оформлением (не [CompanyHeaderStyle.EMPTY]).
 */
fun CompanyHeaderStyle.isNotEmptyStyle(): Boolean = this != CompanyHeaderStyle.EMPTY

/**
 * Стиль шапки по порядковому номеру; неизвестный номер или его отсутствие - без оформления.
 */
fun Int?.getCompanyHeaderStyle(): CompanyHeaderStyle =
    this?.let { CompanyHeaderStyle.values().getOrNull(it) } ?: CompanyHeaderStyle.EMPTY
