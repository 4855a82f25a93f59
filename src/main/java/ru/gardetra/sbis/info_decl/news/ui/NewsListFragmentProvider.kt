package ru.gardetra.sbis.info_decl.news.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов ленты новостей.
 */
interface NewsListFragmentProvider : Feature {

    /** Фрагмент ленты новостей. */
    val newsListFragment: Fragment

    /** Фрагмент ленты новостей, настроенный конфигурацией модуля. */
    val configNewsListFragment: Fragment

    /** Блок новостей стены группы, встраиваемый в экран [host]. */
    fun getWallNewsLayout(host: Fragment, config: WallNewsConfiguration): View

    /** Фрагмент списка новостей канала [channelUuid], с поведением тулбара от [toolbarBehaviorFactory]. */
    fun getWallNewsListFragment(
        channelUuid: UUID,
        toolbarBehaviorFactory: NewsToolbarBehavior.Factory? = null
    ): Fragment
}
