package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Категория номенклатуры.
 */
enum class CategoryType {
    INVALID,
    MATERIALS,
    NON_EXCLUSIVE_RIGHTS,
    PRODUCTS,
    SERVICES,
    ALCOHOL,
    VETERINARY,
    FINISHED_GOODS,
    DRUGS,
    GIFTS_SHOP,
    GIFT_CERTIFICATE,
    COMPLECTS,
    MAX_ONLINE_VALUE;

    /** Нужна ли цена номенклатурам категории (подарочный сертификат без номинала не сохраняется). */
    val isRequiredPrice: Boolean
        get() = this == GIFT_CERTIFICATE
}
