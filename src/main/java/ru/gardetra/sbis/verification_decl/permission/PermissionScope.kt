package ru.gardetra.sbis.verification_decl.permission

/** Область прав. */
enum class PermissionScope {
    /** Каталог товаров и услуг (номенклатура). */
    CATALOG
}
