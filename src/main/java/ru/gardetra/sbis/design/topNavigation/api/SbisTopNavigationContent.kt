package ru.gardetra.sbis.design.topNavigation.api

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Содержимое центральной части шапки.
 */
sealed class SbisTopNavigationContent {

    /** Содержимое ещё не задано. */
    object NotInitializedContent : SbisTopNavigationContent()

    /** Без содержимого. */
    object EmptyContent : SbisTopNavigationContent()

    /** Строка поиска. */
    object SearchInput : SbisTopNavigationContent()

    /**
     * Заголовок в одну строку с подзаголовком и изображением.
     *
     * @property navxId идентификатор пункта навигации, заголовок которого показывается
     * @property accentedCounter акцентный счётчик у заголовка
     * @property unaccentedCounter неакцентный счётчик у заголовка
     */
    data class SmallTitle(
        val title: SbisString,
        val subtitle: SbisString? = null,
        val image: SbisTopNavigationImage? = null,
        val navxId: NavxIdDecl? = null,
        val accentedCounter: StateFlow<Int> = NO_COUNTER,
        val unaccentedCounter: StateFlow<Int> = NO_COUNTER
    ) : SbisTopNavigationContent()

    /**
     * Крупный заголовок с подзаголовком и иконкой справа.
     *
     * @property icon символ иконки справа от заголовка
     * @property onIconClicked нажатие на иконку
     */
    data class LargeTitle(
        val title: SbisString,
        val subtitle: SbisString? = null,
        val icon: SbisMobileIcon.Icon? = null,
        val onIconClicked: () -> Unit = {},
        val navxId: NavxIdDecl? = null,
        val accentedCounter: StateFlow<Int> = NO_COUNTER,
        val unaccentedCounter: StateFlow<Int> = NO_COUNTER
    ) : SbisTopNavigationContent()

    /** Заголовок из списка лиц с коллажем их фото (или изображением [image]). */
    data class SmallTitleListContent(
        val listContent: ListContent,
        val image: SbisTopNavigationImage? = null
    ) : SbisTopNavigationContent()

    /** Логотип; без иконки и названия - из темы. */
    data class Logo(
        val logoIcon: SbisLogoIcon? = null,
        val logoTitle: SbisLogoTitle? = null
    ) : SbisTopNavigationContent()

    /** Вкладки. */
    data class Tabs(val tabs: List<SbisTabsViewItem>) : SbisTopNavigationContent()
}

/** Счётчик заголовка, когда его не задали: всегда 0. */
private val NO_COUNTER: StateFlow<Int> = MutableStateFlow(0).asStateFlow()
