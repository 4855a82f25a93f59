package ru.gardetra.sbis.main_screen.widget

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import timber.log.Timber

/**
 * Главный виджет: меню [menu] главного экрана, контент выбранного пункта в контейнере [contentContainer] и
 * сохранение выбора в [stateHandle] и, по стратегии [persistentStrategy], в [storage].
 */
class MainScreenWidget(
    override val fragmentManager: FragmentManager,
    @IdRes val contentContainer: Int,
    val menu: MainScreenMenu,
    val navigationItemsManager: NavigationItemsManager,
    val permissionChecker: PermissionChecker,
    val stateHandle: SavedStateHandle,
    val storage: Storage,
    val persistentStrategy: PersistentStrategy = PersistentStrategy.None,
    val itemPageData: Map<String, NavigationPageData> = emptyMap(),
) : ContentController.Host {

    /** Пункты меню по их постоянным идентификаторам. */
    val menuItems: Map<String, MainScreenMenu.Item> =
        menu.items.associateBy { it.item.persistentUniqueIdentifier }

    /** Замер времени открытия страниц меню. */
    val navigationPageStatistics = NavigationPageStatistics()

    /** Контроллер контента пункта [item], или null, если пункта нет в меню. */
    fun controllerOf(item: NavigationItem): ContentController? = menuItems[item.persistentUniqueIdentifier]?.controller

    /** Счётчики пункта меню в виде, который показывает навигация. */
    fun map(counter: MainScreenMenu.Counter): NavigationCounters =
        NavigationCounters(counter.name, counter.unread, counter.unviewed, counter.ownUnread)

    /** Показать боковое меню, если оно есть на главном экране. */
    fun openSideMenu() {
        menu.sideMenu?.getNavView(this)?.isVisible = true
    }

    /** Как хранить выбранный пункт меню. */
    sealed interface PersistentStrategy {

        /** Выбор живёт только в состоянии экрана. */
        object None : PersistentStrategy

        /** Выбор пользователя [userId] хранится до его выхода. */
        data class StoreUntilLogout(val userId: UserId) : PersistentStrategy
    }

    /** Идентификатор пользователя. */
    @JvmInline
    value class UserId(val value: Long)

    /** Хранилище выбранных пунктов в [preferences]. */
    class Storage(private val preferences: SharedPreferences) {

        /** Сохранить [value] под ключом [key]. */
        fun saveString(key: String, value: String) {
            preferences.edit().putString(key, value).apply()
        }

    }

    /** Замер открытия страницы меню: от выбора пункта до показа его контента. */
    class NavigationPageStatistics {
        private val handler = Handler(Looper.getMainLooper())
        private var pageName: String? = null
        private var startTime = 0L

        /** Начать замер открытия страницы [name]. */
        fun startTrace(name: String) {
            pageName = name
            startTime = SystemClock.elapsedRealtime()
        }

        /** Закончить замер. */
        fun endTrace() {
            val name = pageName ?: return
            Timber.d("Navigation page $name opened in ${SystemClock.elapsedRealtime() - startTime} ms")
            pageName = null
        }

        /** Закончить замер после того, как главный поток покажет контент дочернего пункта. */
        fun endTracePostponed() {
            handler.post(::endTrace)
        }
    }
}
