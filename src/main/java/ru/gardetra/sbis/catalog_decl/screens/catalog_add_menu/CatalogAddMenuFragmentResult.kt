package ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel

/**
 * sealed интерфейс с результатами меню добавления каталога товаров и услуг.
 *
 */
sealed interface CatalogAddMenuFragmentResult: Parcelable {

    /**
     * Выбрана группа.
     */
    @Parcelize
    data object ChoiceFolder: CatalogAddMenuFragmentResult

    /**
     * Выбрана категория.
     */
    @Parcelize
    class  ChoiceCategory(val categoryModel: CategoryModel): CatalogAddMenuFragmentResult
}
