package ru.obnera.design.view.company_item

/**
 * Вид элемента [CompanyItemView]: от него зависят раскладка и видимые части элемента.
 */
enum class ItemType {
    /** Заведение. */
    COMPANY,

    /** Сеть заведений. */
    CHAIN,

    /** Точка сети брендового приложения. */
    BRAND_CHAIN,

    /** Мастер. */
    MASTER
}
