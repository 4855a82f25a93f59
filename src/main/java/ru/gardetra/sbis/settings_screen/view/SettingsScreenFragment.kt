/*
 * Builds a settings screen as an SbisList, optionally wrapped in an SbisPullToRefresh, and fills
 * it with items held by a SettingItemList. The content creator stored in the arguments produces a
 * ContentHolder, which SettingItemList prepares; its sections are then pushed through a
 * PublishSubject that the list observes on the main thread. Activity results, permission results,
 * dialog answers and pull-to-refresh are all forwarded to SettingItemList together with resources
 * and innerDelegate. initSbisList must subscribe the list before any sections are pushed, because
 * the subject does not replay earlier values; onDestroyView drops that subscription and the list
 * reference.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

internal class SettingsScreenFragment : Fragment(),
        UpdatableContent,
        PopupConfirmation.DialogYesNoWithTextListener,
        ConfirmationButtonHandler,
        SelectionHelper {

    /**
     * Passed as the delegate provider to every SettingItemList call, so all items reach the
     * screen's delegate through the same helper.
     */
    private val innerDelegate = DelegateHelper(fragment = this)
    private val settingItemList = SettingItemList()

    /**
     * Evaluated once, on first use. It is true when there are no arguments; in an existing bundle
     * a missing key reads as false, because Bundle.getBoolean defaults to false.
     */
    private val needPullToRefresh by lazy {
        arguments?.getBoolean("NEED_PULL_TO_REFRESH_KEY") ?: true
    }

    /**
     * Read and cast again from the arguments on every access; null when no creator was passed to
     * instance.
     */
    private val contentCreator: CreateContent?
        get() = arguments?.getSerializable("CONTENT_KEY") as CreateContent?

    private var sbisList: SbisList? = null

    /**
     * Sections pushed here before initSbisList subscribes are dropped, since a PublishSubject
     * delivers only to current subscribers.
     */
    private val listDataSubject = PublishSubject.create<ListData>()

    private var dataUpdateDisposable: Disposable? = null

    /**
     * Kept on the fragment instance, so when the view is rebuilt the existing items are shown
     * again instead of running the content creator a second time.
     */
    private var itemsFromContentCreatorIsPrepared = false

    companion object {

        /**
         * Both lambdas are put into the Bundle with putSerializable, so the values passed here
         * must be serializable for the arguments to be saved.
         */
        fun instance(
                createContent: CreateContent? = null,
                provideDelegate: ProvideDelegate,
                needPullToRefresh: Boolean = true
        ): Fragment {
            val fragment = SettingsScreenFragment()
            val args = Bundle()
            args.putSerializable("CONTENT_KEY", createContent)
            args.putSerializable("FRAGMENT_PRESENTER_KEY", provideDelegate)
            args.putBoolean("NEED_PULL_TO_REFRESH_KEY", needPullToRefresh)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Keeps this instance, and with it settingItemList and the prepared flag, across
        // configuration changes.
        retainInstance = true
        val context = getLayoutInflater(inflater).context
        val list = SbisList(context)
        list.id = R.id.settings_screen_list
        list.tag = context.getString(R.string.settings_screen_list_tag)
        sbisList = list
        // With pull-to-refresh the list fills the refresh layout, which becomes the root;
        // otherwise the list itself is returned.
        val root = when {
            needPullToRefresh -> {
                val refresh = SbisPullToRefresh(context)
                refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                init(refresh)
                refresh
            }
            else -> list
        }

        // Must follow the sbisList assignment, because it dereferences sbisList with !!, and must
        // precede showSettingsItems, so the subject already has a subscriber.
        initSbisList()

        contentCreator?.let {
            // On the first view the creator is invoked with the context to build the
            // ContentHolder; on later views only the already prepared items are shown again.
            if (!itemsFromContentCreatorIsPrepared) {
                prepareItems(it(requireContext()))
            }
            itemsFromContentCreatorIsPrepared = true
            showSettingsItems()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops delivery to the old list; the next onCreateView subscribes the new one.
        dataUpdateDisposable?.dispose()
        dataUpdateDisposable = null
        sbisList = null
        settingItemList.onCleared()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        settingItemList.onActivityResult(requestCode, resultCode, data, resources, innerDelegate)
    }

    override fun onNo(requestCode: Int, text: String?) {
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(requestCode, text)
    }

    override fun onYes(requestCode: Int, text: String?) {
        settingItemList.onYesOld(requestCode, resources, innerDelegate)
    }

    override fun onButtonClick(confirmationTag: String?, buttonId: String, dialogContainer: SbisContainerImpl) {
        // Any string that is not exactly the name of a ConfirmationButtonId constant gives null,
        // which skips the confirmation call.
        val buttonIdEnum = buttonId.safeValueOf<ConfirmationButtonId>()
        if ((buttonIdEnum == ConfirmationButtonId.OK || buttonIdEnum == ConfirmationButtonId.YES) && confirmationTag != null) {
            settingItemList.onYes(confirmationTag, resources, innerDelegate)
        }
        // The dialog is closed for every button, whether or not the action was confirmed.
        dialogContainer.viewModel.closeContainer()
    }

    override fun shouldHighlightSelectedItems() {
        sbisList?.highlightSelection()
    }

    override fun cleanSelection() {
        sbisList?.cleanSelection()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        settingItemList.onRequestPermissionsResult(requestCode, permissions, grantResults, resources, innerDelegate)
    }

    private fun init(refresh: SbisPullToRefresh) {
        val delegateProvider = this@SettingsScreenFragment

        refresh.setOnRefreshListener {
            // The spinner is hidden at once rather than when the forced update finishes.
            refresh.isRefreshing = false
            delegateProvider.let {
                settingItemList.forceUpdate(it, refresh.resources)
            }
        }
    }

    private fun initSbisList() {
        sbisList!!.apply {
            loadNextProgressIsVisible(false)

            when {
                // Tablets get no throttle on item clicks; other devices get an interval of 800.
                DeviceConfigurationUtils.isTablet(requireContext()) -> itemClicksThrottleInterval = 0L
                else -> itemClicksThrottleInterval = 800L
            }
            fabPadding(!DeviceConfigurationUtils.isTablet(requireContext()))

            // The adapter holds back restoring the saved scroll state until it has items, so the
            // position is not lost while the list is still empty.
            adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            // setListData here is the SbisList method, reached through apply.
            dataUpdateDisposable = listDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setListData)

            itemAnimator = null
        }
    }

    private fun getLayoutInflater(inflater: LayoutInflater): LayoutInflater {
        // Clones the inflater with the resolved screen theme, so views created from its context
        // use that theme.
        return inflater.cloneInContext(ContextThemeWrapper(activity, getThemeRes()))
    }

    private fun prepareItems(holder: ContentHolder) {
        settingItemList.prepareItems(
                fragment = this,
                holder = holder,
                resources = resources,
                fragmentDelegateProvider = innerDelegate,
                prepareItemsCallback = ::showSettingsItems
        )
    }

    override fun updateContent(contentHolder: ContentHolder) {
        prepareItems(contentHolder)
        showSettingsItems()
    }

    @StyleRes
    private fun getThemeRes(): Int {
        with(TypedValue()) {
            // resolveAttribute writes the resource id into data; a theme without the attribute
            // leaves it at 0.
            requireContext().theme.resolveAttribute(ru.gardetra.sbis.settings_screen_decl.R.attr.settings_screen_decl_theme, this, true)
            // If nothing was resolved, the default settings screen style is used.
            return data.takeIf { it != 0 } ?: ru.gardetra.sbis.settings_screen_decl.R.style.settings_screen_decl_theme
        }
    }

    /**
     * Name lookup is exact and case-sensitive, so "YES" gives YES while "yes" gives null instead
     * of throwing.
     */
    private inline fun <reified T : Enum<T>> String.safeValueOf(): T? {
        return try {
            T::class.java.run { java.lang.Enum.valueOf(this, this@safeValueOf) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun showSettingsItems() {
        setDataToList(settingItemList.toSections(resources, innerDelegate))
    }

    fun provideDelegate(): SettingsScreenDelegate {
        // Throws when the fragment has no arguments; the stored ProvideDelegate is called with
        // this fragment to build the delegate.
        val presenter = arguments!!.getSerializable("FRAGMENT_PRESENTER_KEY")
        return (presenter as ProvideDelegate)(this@SettingsScreenFragment)
    }

    // starting point in tests
    @VisibleForTesting
    fun setDataToList(sections: Sections) {
        // Subscribers receive the sections on the main thread, whatever thread this is called
        // from.
        listDataSubject.onNext(sections)
    }
}
