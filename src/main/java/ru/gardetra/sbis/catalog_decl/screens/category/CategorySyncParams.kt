/*
 * Lists the category settings that a ChoiceCategory result names in its categorySyncParams list.
 */
package ru.gardetra.sbis.catalog_decl.screens.category

/**
 * Параметры синхронизации настроек категории
 */
enum class CategorySyncParams {
    EXCISABLE,
    TYPE_OBJECT,
    MUP,
    VAT,
    ACCURACY,
    BUSINESS_SCOPE,
    MARKUP,
    PRINT_OPTION,
    MODIFIERS
}
