package ru.gardetra.sbis.catalog.data

import ru.gardetra.sbis.catalog.generated.CatagorySyncConfiguration
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams

/**
 * Конвертация параметров синхронизации категории из модуля catalog_decl в generated api модуля catalog.
 *
 * @param m набор параметров синхронизации
 */
fun convertCategorySyncParams(m: List<CategorySyncParams>): CatagorySyncConfiguration =
    CatagorySyncConfiguration(
        vat = m.contains(CategorySyncParams.VAT),
        typeObject = m.contains(CategorySyncParams.TYPE_OBJECT),
        printOption = m.contains(CategorySyncParams.PRINT_OPTION),
        markup = m.contains(CategorySyncParams.MARKUP),
        mup = m.contains(CategorySyncParams.MUP),
        modifiers = m.contains(CategorySyncParams.MODIFIERS),
        businessScope = m.contains(CategorySyncParams.BUSINESS_SCOPE),
        excisable = m.contains(CategorySyncParams.EXCISABLE),
        accuracy = m.contains(CategorySyncParams.ACCURACY)
    )
