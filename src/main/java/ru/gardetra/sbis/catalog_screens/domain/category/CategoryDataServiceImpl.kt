/*
 * Implements CategoryDataService over one NomCategoryController, running every call inside
 * withContext(Dispatchers.IO). The three category reads wrap a configured BaseFilter in a
 * NomCategoryFilter and map each controller result to a CategoryModel. subAccounting is derived
 * through NomenclatureTypeMapper only when a nomenclature type exists, and null fills the last
 * argument. Most-used entries and sync configuration go through CategoryMapper instead.
 */
package ru.gardetra.sbis.catalog_screens.domain.category

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.catalog.generated.NomCategoryController
import ru.gardetra.sbis.catalog.generated.NomCategoryFilter
import ru.gardetra.sbis.catalog.generated.NomCategoryMruItem
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel
import ru.gardetra.sbis.catalog_screens.data.category.CategoryMapper
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Реализация сервиса данных категорий.
 */
class CategoryDataServiceImpl : CategoryDataService {

    /**
     * Obtained once when the service is created and shared by all six methods.
     */
    private val controller = NomCategoryController.instance()

    override suspend fun list(count: Long, excludeList: List<UUID>): List<CategoryModel> =
        withContext(Dispatchers.IO) {
            controller.list(
                NomCategoryFilter(BaseFilter().apply {
                    byParent = true
                    // The excluded UUIDs reach the filter's withoutUuidList through
                    // ArrayListExt.asArrayList.
                    withoutUuidList = ArrayListExt.asArrayList(excludeList)
                    foldersOrLeafs = false
                    // The this qualifier is needed because the parameter count shadows the
                    // filter's count inside apply, so an unqualified count would name the
                    // read-only parameter.
                    this.count = count
                })
            ).result.mapNotNull {
                // As in getCategories, a category with a null originalId is skipped.
                val originalId = it.nomenclature.originalId ?: return@mapNotNull null
                // Example: if the controller returns three categories and one has a null
                // originalId, two models come back in the controller's order.
                CategoryModel(
                    id = it.id,
                    originalId = originalId,
                    name = it.nomenclature.name,
                    subAccounting = it.nomenclature.nomType?.subAccounting?.let { sub ->
                        NomenclatureTypeMapper.matchSubAccounting(sub)
                    },
                    null
                )
            }
        }

    override suspend fun getCategories(ids: List<UUID>): List<CategoryModel> = withContext(Dispatchers.IO) {
        // Uses controller.refresh with byUuidList rather than controller.list, and sets no parent,
        // folder or count options.
        controller.refresh(
            NomCategoryFilter(BaseFilter().apply {
                byUuidList = ArrayListExt.asArrayList(ids)
            })
        ).result.mapNotNull {
            val key = it.id
            val originalId = it.nomenclature.originalId
            // Категории без originalId пропускаются
            originalId?.let { id ->
                CategoryModel(
                    id = key,
                    originalId = id,
                    name = it.nomenclature.name,
                    subAccounting = it.nomenclature.nomType?.subAccounting?.let { sub ->
                        NomenclatureTypeMapper.matchSubAccounting(sub)
                    },
                    null
                )
            }
        }
    }

    /**
     * The requested originalId goes into the model instead of the result's own value. Only the
     * first match is kept, and first() throws NoSuchElementException when nothing matches.
     */
    override suspend fun refresh(originalId: Long): CategoryModel = withContext(Dispatchers.IO) {
        controller.refresh(
            NomCategoryFilter(BaseFilter().apply {
                byOriginalId = originalId
            })
        ).result.map {
            CategoryModel(
                id = it.id,
                originalId = originalId,
                name = it.nomenclature.name,
                subAccounting = it.nomenclature.nomType?.subAccounting?.let { sub ->
                    NomenclatureTypeMapper.matchSubAccounting(sub)
                },
                null
            )
        }.first()
    }

    override suspend fun getMostUsedCategory(): List<CategoryListModel> = withContext(Dispatchers.IO) {
        // Each MRU entry maps one-to-one through CategoryMapper.toData, so length and order are
        // kept.
        controller.mruList().map {
            CategoryMapper.toData(it)
        }
    }

    override suspend fun addCategoryUsed(model: NomCategoryMruItem) = withContext(Dispatchers.IO) {
        controller.mruAdd(model)
    }

    override suspend fun syncConfigurationRead(id: Long): List<CategorySyncParams> = withContext(Dispatchers.IO) {
        // The with block makes CategoryMapper an implicit receiver, which is how toUI on the
        // controller's result resolves.
        with(CategoryMapper) {
            controller.syncConfigurationRead(id).toUI()
        }
    }
}
