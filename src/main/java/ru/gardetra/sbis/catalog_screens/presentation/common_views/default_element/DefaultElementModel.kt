package ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element

import ru.gardetra.sbis.design.theme.res.SbisString

/**Данные для отображения дефолтного элемента списков каталога*/
data class DefaultElementModel(
    /**Заголовок элемента*/
    val title: SbisString?,
    /**Флаг отображения маркера*/
    val isMarked: Boolean = false,
    /**Флаг отметки чекбокса*/
    val isSelected: Boolean = false,
    /**Строка поисковой фразы*/
    val searchText: String? = null,
    /**Массив диапазонов совпадений поисковой фразы в [title]*/
    val searchRange: List<Pair<Int, Int>>? = null,
    /**Является ли папкой*/
    val isFolder: Boolean = false,
    /**Обработчик кликов по чек боксу*/
    val onSelect: (() -> Unit)? = null
)
