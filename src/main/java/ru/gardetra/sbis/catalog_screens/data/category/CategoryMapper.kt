/*
 * Converts categories between the list UI model, the most-recently-used item and the generated
 * view model, and turns a sync configuration into the parameters to sync. The round trip through
 * the MRU item drops isFolder and searchRange.
 */
package ru.gardetra.sbis.catalog_screens.data.category

import ru.gardetra.sbis.catalog.generated.CatagorySyncConfiguration
import ru.gardetra.sbis.catalog.generated.NomCategoryMruItem
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModelSearchFields
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams

/**
 * Контроллеры-мапперы для категорий
 */
internal object CategoryMapper {

    /**
     * A null name is stored as an empty string, so toData cannot give back the original null.
     */
    fun toController(model: CategoryListModel): NomCategoryMruItem {
        return with(model) {
            NomCategoryMruItem(
                id = id,
                originalId = originalId,
                name = name.orEmpty()
            )
        }
    }

    fun toData(nomCategoryModel: CategoryViewModel): CategoryListModel {
        with(nomCategoryModel) {
            // A nodeType of null or false both give a non-folder.
            return CategoryListModel(
                id = id,
                originalId = pk,
                name = name,
                isFolder = nodeType == true,
                searchRange = searchHighlights.getOrElse(CategoryViewModelSearchFields.NAME) { arrayListOf() }?.map {
                    it.field0 to it.field1
                }.orEmpty()
            )
        }
    }

    /**
     * Возвращает список полей для синхронизации input параметров категории в выдачу
     *
     * @see CategorySyncParams
     */
    fun CatagorySyncConfiguration.toUI(): List<CategorySyncParams> {
        // A flag adds its parameter only when it is exactly true, and the order of the parameters
        // stays fixed. For example, with only vat and accuracy set, the result is [VAT, ACCURACY].
        return listOfNotNull(
            CategorySyncParams.TYPE_OBJECT.takeIf { typeObject == true },
            CategorySyncParams.VAT.takeIf { vat == true },
            CategorySyncParams.PRINT_OPTION.takeIf { printOption == true },
            CategorySyncParams.MARKUP.takeIf { markup == true },
            CategorySyncParams.MUP.takeIf { mup == true },
            CategorySyncParams.BUSINESS_SCOPE.takeIf { businessScope == true },
            CategorySyncParams.EXCISABLE.takeIf { excisable == true },
            CategorySyncParams.ACCURACY.takeIf { accuracy == true },
            CategorySyncParams.MODIFIERS.takeIf { modifiers == true }
        )
    }

    /**
     * isFolder and searchRange fall back to their defaults: false and empty.
     */
    fun toData(nomCategoryMruItem: NomCategoryMruItem): CategoryListModel {
        return with(nomCategoryMruItem) {
            CategoryListModel(
                id = id,
                originalId = originalId,
                name = name
            )
        }
    }
}
