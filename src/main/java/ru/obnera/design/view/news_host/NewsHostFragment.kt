/*
 * Hosts a news list screen: a vertical layout with a top navigation bar above a container for a
 * child fragment. The bar has a large title, a back button and a fixed search field. newInstance
 * stores the channel UUID in the arguments. On first creation only, onViewCreated reads the UUID
 * back, gets a wall news list fragment from the plugin's provider and commits it into the
 * container. The child receives a ToolbarBehavior bound to the navigation bar, which is found
 * again by its id, and keyboard measure events are forwarded to whatever fragment sits in the
 * container.
 */
package ru.obnera.design.view.news_host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import java.util.UUID
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset

/**
 * Хост-фрагмент для новостей.
 */
class NewsHostFragment : BaseFragment(), DefaultViewInsetDelegate, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Does the actual inset handling; initInsetListener only forwards to it.
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()

    companion object {

        // Argument key under which newInstance stores the channel UUID and onViewCreated reads it
        // back.
        private const val CHANNEL_UUID = "NEWS_HOST_FRAGMENT_CHANNEL_ID"

        // Arguments survive fragment recreation, so the UUID is kept in the bundle rather than in
        // a field.
        fun newInstance(channelUuid: UUID): Fragment {
            return NewsHostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CHANNEL_UUID, channelUuid)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built in code without a layout file; children are stacked vertically in the order they
        // are added.
        return LinearLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A clickable root consumes touches, so they do not reach views lying beneath this
            // fragment.
            isClickable = true
            isFocusable = true
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.navigationBackgroundColor))

            val topNavigationView = SbisTopNavigationView(requireContext()).apply {
                // onViewCreated looks the bar up again by this id to build the ToolbarBehavior, so
                // both places must use the same id.
                id = R.id.obnera_design_news_search_panel
                content = SbisTopNavigationContent.LargeTitle(
                    PlatformSbisString.Value(getString(R.string.obnera_design_news_title))
                )
                // The footer item id must equal TOP_NAVIGATION_FOOTER_SEARCH, because
                // ToolbarBehavior finds the search field by it.
                footerItems = listOf(
                    SbisTopNavigationFooterItem(
                        id = TOP_NAVIGATION_FOOTER_SEARCH,
                        content = SbisTopNavigationFooterContent.SearchInput,
                        behavior = SbisTopNavigationFooterBehavior.FIXED
                    )
                )
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                showBackButton = true
                backBtn?.setOnClickListener {
                    // Back closes this screen by popping the parent fragment manager's back stack.
                    parentFragmentManager.popBackStack()
                }
            }

            addView(topNavigationView)

            val fragmentContainerView = FragmentContainerView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The same container id is used for the child transaction and for both keyboard
                // lookups, so all three must match.
                id = 295326
            }

            addView(fragmentContainerView)

            // Only the navigation bar gets top padding from insets, which keeps its content below
            // the status area.
            initInsetListener(
                DefaultViewInsetDelegateParams(
                    listOf(
                        ViewToAddInset(
                            topNavigationView,
                            listOf(IndentType.PADDING to Position.TOP)
                        )
                    )
                )
            )
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Forwards to the child in the container if it listens for keyboard events; with no such
        // child, the event is reported as not handled (false).
        return (childFragmentManager.findFragmentById(295326) as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return (childFragmentManager.findFragmentById(295326) as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the child itself, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState != null) return
        val newsFragment = NewsHostPlugin.newsListFragmentProvider.get().getWallNewsListFragment(requireArguments().let {
            // From Android 13 the typed getSerializable overload is used; older versions fall back
            // to the untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CHANNEL_UUID, UUID::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable(CHANNEL_UUID) as? UUID)!!
            }
        }) {
            // The lambda receives a view and finds the navigation bar inside it by the search
            // panel id.
            ToolbarBehavior(
                it.findViewById<SbisTopNavigationView>(R.id.obnera_design_news_search_panel)!!
            )
        }
        childFragmentManager.beginTransaction()
            .replace(295326, newsFragment)
            .commit()
    }

    override fun initInsetListener(params: DefaultViewInsetDelegateParams) {
        insetDelegate.initInsetListener(params)
    }
}
