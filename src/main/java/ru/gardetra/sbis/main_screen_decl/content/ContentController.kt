package ru.gardetra.sbis.main_screen_decl.content

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер контента пункта главного меню: показывает содержимое выбранного пункта в контейнере главного экрана.
 */
interface ContentController {

    /** Откуда пришло переключение пункта. */
    enum class EntryPoint {
        /** Пользователь выбрал пункт в меню. */
        NAVIGATION_MENU,

        /** Пункт выбран по [android.content.Intent]. */
        INTENT,

        /** Выбор восстановлен после пересоздания экрана. */
        RESTORE,
    }

    /** Настройка, с которой контроллер открывает контент пункта. */
    interface Configuration

    /** Открыть страницу [navxId], которая может отличаться от страницы выбранного пункта. */
    data class NavxOpen(val navxId: NavxIdDecl) : Configuration

    /**
     * Сведения о переключении: выбранный пункт [selection], его корень [parent], источник [entryPoint] с его данными
     * [entryPointPageData] и видимые дочерние пункты [allVisibleItems].
     */
    data class SelectionInfo(
        val selection: NavigationItem,
        val parent: NavigationItem,
        val entryPoint: EntryPoint,
        val entryPointPageData: NavigationPageData?,
        val allVisibleItems: List<NavigationItem>,
    )

    /** Главный экран, в котором контроллер показывает контент. */
    interface Host {
        /** Менеджер фрагментов контейнера контента. */
        val fragmentManager: FragmentManager
    }

    /**
     * Показать корневой экран пункта [item] в контейнере [contentContainer] главного экрана [host], сбросив стек
     * вложенных экранов пункта.
     */
    fun traverseBackToRoot(selectionInfo: SelectionInfo, item: NavigationItem, host: Host, @IdRes contentContainer: Int)
}
