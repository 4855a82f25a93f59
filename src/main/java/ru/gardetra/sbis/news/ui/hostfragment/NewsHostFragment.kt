/*
 * Hosts the news scenario as a master/details split: the master container gets the news list on
 * first creation, and the details container gets a NewsCardHostFragment for each showSubContent
 * call. A back press goes first to the details fragment (or the master one if there are no
 * details) when it implements FragmentBackPress, and otherwise pops the child back stack.
 * showSubContent either clears the back stack and the details container first or, when the extras
 * carry need_to_add_fragment_to_backstack, stacks the new card on top. Keyboard and active-tab
 * events go to children through shared helpers, and the FAB panel shows only while a listener is
 * set.
 */
package ru.gardetra.sbis.news.ui.hostfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.SubContentProvider
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.socnet_common.util.dispatchChildActiveTabClicked
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents

/**
 * Базовый фрагмент для сценария новостей.
 * Реализует все необходимые функции для роутинга внутри сценария.
 */
class NewsHostFragment : Fragment(),
    FragmentBackPress,
    AdjustResizeHelper.KeyboardEventListener,
    SubContentProvider,
    NewsHostFragmentRouter,
    ActiveTabOnClickListener,
    NewsFabProvider {

    companion object {
        /**
         * Создает реестр новостей.
         */
        @JvmStatic
        fun newInstance(): Fragment = NewsHostFragment()
    }

    /**
     * Looked up on each access by container id, so it is null whenever the details container is
     * empty.
     */
    private val detailsFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.news_details_fragment_container)

    private val masterFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.news_master_fragment_container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.news_fragment_news_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStubView()

        // On recreation the child fragment manager restores the list itself, so it is only added
        // on first creation.
        if (savedInstanceState == null) {
            openRegistry()
        }
    }

    override fun onBackPressed(): Boolean {
        // Example: an open card returns true from its own onBackPressed and the press ends there;
        // otherwise one back stack entry is popped, and with an empty stack false is returned so
        // the caller handles the press.
        val wasDelegated = delegateBackActionToLastFragment()
        return if (wasDelegated) {
            true
        } else {
            childFragmentManager.popBackStackImmediate()
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return dispatchChildKeyboardEvents(this, keyboardHeight, true)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return dispatchChildKeyboardEvents(this, keyboardHeight, false)
    }

    override fun removeSubContent() {
        closeSubContent()
    }

    private fun initStubView() {
        // Fills the placeholder of the details area with its text; nothing happens if the view is
        // missing.
        view?.findViewById<StubView>(R.id.news_detals_container_stub)?.apply {
            setContent(
                ResourceAttributeStubContent(
                    0,
                    null,
                    requireContext().getString(
                        ru.gardetra.sbis.design.stubview.R.string.design_stub_view_split_view_container_details
                    ),
                    emptyMap()
                )
            )
        }
    }

    private fun openRegistry() {
        val fragmentToShow = NewsListFragment.newInstance()

        // commitNow attaches the list synchronously, before onViewCreated returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.news_master_fragment_container, fragmentToShow)
            .commitNow()
    }

    /**
     * A missing bundle or key counts as false.
     */
    private fun isNeedToAddFragmentToBackstack(arguments: Bundle?): Boolean = arguments
        ?.getBoolean("need_to_add_fragment_to_backstack")
        ?: false

    private fun setSubContentFragment(fragment: Fragment, needAddToBackStack: Boolean) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
            .add(R.id.news_details_fragment_container, fragment)

        // Иногда нужно пихнуть фрагмент на детали и чтобы он теоретически по нажатию назад туда вернулся
        if (needAddToBackStack) {
            fragmentTransaction.addToBackStack("getSimpleName")
            // The flag is written only if the fragment already has arguments; a fragment without a
            // bundle gets nothing.
            fragment.arguments?.apply {
                putBoolean("need_to_add_fragment_to_backstack", true)
            }
        }

        // Allowing state loss lets the commit run even after state was saved, at the cost of the
        // change possibly not surviving restoration.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun removeSubContentFragment() {
        // No-op when the details container is empty.
        val fragment = detailsFragment ?: return
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    private fun popBackStack() {
        childFragmentManager.apply {
            // The count is read once when the loop starts, and each call pops one entry, so every
            // entry present at that moment is removed.
            for (i in 0 until backStackEntryCount) {
                popBackStackImmediate()
            }
        }
    }

    private fun delegateBackActionToLastFragment(): Boolean {
        val lastFragment = detailsFragment ?: masterFragment
        // onBackPressed is called only when the fragment implements FragmentBackPress.
        return lastFragment is FragmentBackPress && (lastFragment).onBackPressed()
    }

    override fun showSubContentByIntent(intent: Intent) {
        showSubContent(intent)
    }

    override fun showSubContent(intent: Intent) {
        val arguments = intent.extras
        val needToAddFragmentToBackstack = isNeedToAddFragmentToBackstack(arguments)
        // Example: extras without the flag empty the back stack and remove the current card before
        // the new one is added; with the flag true the old card stays and the new one goes on top
        // and onto the back stack.
        if (!needToAddFragmentToBackstack) {
            // Снимаем с бэкстэка фрагменты, т.к. не можем сохранить их состояние что бы позже
            // восстановить и вернуть на экран, к тому же фрагменты из бэкстэка не надо возвращать на экран.
            popBackStack()
            // Удаляем фрагмент из плейсхолдера т.к. он вполне возможно лежит на стеке и нельзя позволять
            // ему автоматически "пропадать" из плейсхолдера при возвращении назад.
            removeSubContentFragment()
        }
        // Null extras become an empty bundle so the tablet_action flag can still be passed to the
        // card.
        val bundle: Bundle = arguments ?: Bundle()
        bundle.putBoolean("tablet_action", true)
        val fragmentToShow = NewsCardHostFragment.newInstance(bundle)
        setSubContentFragment(fragmentToShow, needToAddFragmentToBackstack)
    }

    override fun closeSubContent() {
        popBackStack()
        removeSubContentFragment()
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        dispatchChildActiveTabClicked(this, item)
    }

    /**
     * A null listener hides the panel; a non-null one shows it and is attached to the round
     * button.
     */
    override fun setFabClickListener(navigationFabClickListener: View.OnClickListener?) {
        view?.findViewById<SbisFloatingButtonPanel?>(R.id.news_floating_panel)?.let { fabPanel ->
            fabPanel.isVisible = navigationFabClickListener != null
            fabPanel.findViewById<SbisRoundButton?>(R.id.news_fab)?.setOnClickListener(navigationFabClickListener)
        }
    }
}
