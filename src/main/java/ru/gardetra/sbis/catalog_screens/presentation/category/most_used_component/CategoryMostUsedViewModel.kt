package ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.NomCategoryMruItem
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel
import ru.gardetra.sbis.catalog_screens.data.category.CategoryMapper
import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataService

/**
 * Вьюмодель для работы с часто используемыми категориями номенклатуры
 */
internal class CategoryMostUsedViewModel(
    private val categoryDataService: CategoryDataService
) : ViewModel() {

    companion object {

        fun ViewModelStoreOwner.getCategoryMostUsedViewModel(
            categoryDataService: CategoryDataService
        ): CategoryMostUsedViewModel {
            // ViewModelProvider returns the instance already held in this owner's store. The
            // factory runs only when none exists, so a categoryDataService passed on later calls
            // is ignored.
            return ViewModelProvider(
                owner = this,
                factory = object : ViewModelProvider.Factory {
                    // The cast holds because this factory is only asked for
                    // CategoryMostUsedViewModel, the class requested below.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return CategoryMostUsedViewModel(
                            categoryDataService = categoryDataService
                        ) as T
                    }
                }
            )[CategoryMostUsedViewModel::class.java]
        }
    }

    /**
     * Получить список категорий по количеству и без исключённых категорий
     * @param count количество записей
     * @param excludeList категории, которые нельзя вернуть в списке
     */
    suspend fun getCategoryListByCount(count: Long, excludeList: List<UUID>): List<CategoryModel> {
        return categoryDataService.list(count, excludeList)
    }

    /**
     * Читает параметры синхронизации у категории
     * @param model категория, у которой нужно прочитать параметры синхронизации
     */
    suspend fun getCategorySyncParams(model: CategoryListModel): List<CategorySyncParams> {
        return categoryDataService.syncConfigurationRead(model.originalId)
    }

    /**
     * Отмечает категорию как использованную и получает её полную модель по id
     * @param id id категории
     */
    suspend fun getFullCategoryModel(id: Long): CategoryModel {
        // A new random UUID is generated on every call, so repeated uses of the same id produce
        // distinct entries.
        val mru = NomCategoryMruItem(
            UUID.randomUUID(),
            id,
            ""
        )

        // Usage is recorded before the refresh. If refresh fails, the category stays marked as
        // used; if recording fails, no refresh happens.
        categoryDataService.addCategoryUsed(mru)

        return categoryDataService.refresh(id)
    }

    /**
     * Получить полные модели категорий nomenclature по id узлов
     * @param ids список UUID категории
     */
    suspend fun getFullCategoryModels(ids: List<UUID>): List<CategoryModel> {
        return categoryDataService.getCategories(ids)
    }

    /**
     * Получает список часто используемых категорий
     */
    suspend fun getMostUsedCategory(): List<CategoryListModel> {
        return categoryDataService.getMostUsedCategory()
    }

    /**
     * Отмечает категорию как использованную и получает её полную модель [CategoryModel]
     * @param model модель категории nomenclature не полная [CategoryListModel]
     */
    suspend fun getFullCategoryModel(model: CategoryListModel): CategoryModel {
        // Same order as the id overload: mark as used first, then refresh by originalId.
        categoryDataService.addCategoryUsed(CategoryMapper.toController(model))
        return categoryDataService.refresh(model.originalId)
    }
}
