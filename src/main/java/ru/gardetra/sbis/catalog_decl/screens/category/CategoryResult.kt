package ru.gardetra.sbis.catalog_decl.screens.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат экрана выбора категории
 */
sealed interface CategoryResult : Parcelable {
    /**
     * Пользователь выбрал конкретную папку
     *
     * @property category информация о папке, которую выбрал пользователь
     * @property externalContext контекст из внешнего окружения
     * @property categorySyncParams параметры синхронизации категории
     */
    @Parcelize
    class ChoiceCategory(
        val category: CategoryModel,
        val externalContext: Parcelable?,
        val categorySyncParams: List<CategorySyncParams>
    ) : CategoryResult

    /**
     * Пользователь выбрал несколько папок
     *
     * @property categories выбранные пользователем папки
     */
    @Parcelize
    class SelectedCategories(
        val categories: List<CategoryModel>,
        val externalContext: Parcelable? = null
    ) : CategoryResult
}
