/*
 * Declares suspending category operations: a filtered list that skips given UUIDs, lookup by UUIDs
 * or by original id, the most-used list and recording one use, and reading sync configuration
 * parameters for an id.
 */
package ru.gardetra.sbis.catalog_screens.domain.category

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.NomCategoryMruItem
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel

/**
 * Сервис получения данных категорий.
 */
interface CategoryDataService {

    suspend fun list(count: Long, excludeList: List<UUID>): List<CategoryModel>

    suspend fun getCategories(ids: List<UUID>): List<CategoryModel>

    suspend fun refresh(originalId: Long): CategoryModel

    suspend fun getMostUsedCategory(): List<CategoryListModel>

    suspend fun addCategoryUsed(model: NomCategoryMruItem)

    suspend fun syncConfigurationRead(id: Long): List<CategorySyncParams>
}
