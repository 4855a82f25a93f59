package ru.obnera.models.model

/**
 * Вид отображения цепочки компаний.
 */
enum class CompanyChainType {
    NONE,
    SMALL,
    LARGE
}
