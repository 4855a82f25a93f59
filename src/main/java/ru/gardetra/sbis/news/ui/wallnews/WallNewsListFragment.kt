/*
 * Fragment that shows the whole news wall of one channel. It reads the channel id from its
 * arguments and returns a WallNewsLayout whose configuration sets only that id.
 */
package ru.gardetra.sbis.news.ui.wallnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Экран стены новостей канала: все новости канала списком с догрузкой страниц.
 */
class WallNewsListFragment : Fragment(), RouterComponent {

    /** Поведение шапки, которую показывает экран-хозяин, или null. */
    var toolbarBehaviorFactory: NewsToolbarBehavior.Factory? = null
        /**
         * Only newInstance sets it, and it is a plain field outside the arguments, so it is null
         * after the system recreates the fragment.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the arguments lack the id; newInstance always stores it.
        val channelUuid = requireArguments().getSerializable(CHANNEL_UUID_ARG) as UUID
        return WallNewsLayout(this, WallNewsConfiguration(socialGroupUuid = channelUuid))
    }

    companion object {

        private const val CHANNEL_UUID_ARG = "WallNewsListFragment.CHANNEL_UUID"

        /** Стена канала [channelUuid]; [toolbarBehaviorFactory] - поведение шапки экрана-хозяина. */
        @JvmStatic
        fun newInstance(channelUuid: UUID, toolbarBehaviorFactory: NewsToolbarBehavior.Factory?): WallNewsListFragment =
            WallNewsListFragment().apply {
                // The id travels in the arguments bundle as a Serializable, so it survives
                // recreation, unlike the toolbar factory.
                arguments = bundleOf(CHANNEL_UUID_ARG to channelUuid)
                this.toolbarBehaviorFactory = toolbarBehaviorFactory
            }
    }
}
