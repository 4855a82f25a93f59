package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.item

/**
 * Модель ui элемента классификатора
 */
internal data class ClassifierItemModel(
    val title: String?,
    val shortUnitName: String? = null,
    val code: String? = null,
    val isFolder: Boolean = false,
    val isLargeTitle: Boolean = false,
    val searchRange: List<Pair<Int, Int>> = emptyList(),
    val shortNameSearchRange: List<Pair<Int, Int>> = emptyList(),
)
