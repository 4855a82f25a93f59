package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Данные шапки чека.
 *
 * @property title заголовок шапки
 * @property subtitle подзаголовок шапки
 */
data class HeaderData(
    val title: String,
    val subtitle: String
) {
    companion object {
        /** Шапка без заголовка и подзаголовка. */
        fun empty(): HeaderData = HeaderData("", "")
    }
}
