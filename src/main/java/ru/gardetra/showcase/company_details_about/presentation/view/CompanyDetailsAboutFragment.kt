/*
 * Hosts the About tab as a list component. Its view model comes from a Dagger component built from
 * the fragment arguments and the parent fragment's shared source view model. The presenter gets
 * its router only between onResume and onPause. It restores its instance UUID and state in
 * onCreate and saves them in onSaveInstanceState. The view answers the presenter by scrolling the
 * list, showing toasts and a link chooser, and setting the list's bottom padding for the FAB and
 * the keyboard.
 */
package ru.gardetra.showcase.company_details_about.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutViewContract
import ru.gardetra.showcase.company_details_about.di.view.CompanyDetailsAboutViewComponent
import ru.gardetra.showcase.company_details_about.di.view.DaggerCompanyDetailsAboutViewComponent

/**
 * Вкладка "О компании" карточки компании: лента виджетов компании по её настройкам.
 * Данные компании берёт из общей view model родительского экрана карточки.
 */
class CompanyDetailsAboutFragment :
    BasePresenterFragment<CompanyDetailsAboutViewContract.View, CompanyDetailsAboutViewContract.Presenter>(),
    CompanyDetailsAboutViewContract.View,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    /**
     * Read once, on first use. The arguments must hold params under PARAMS, as newInstance puts
     * them, or the !! throws.
     */
    private val params: CompanyDetailsAboutParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS, CompanyDetailsAboutParams::class.java)!!
    }

    /**
     * Built lazily on first use, which needs both arguments and a parent fragment. The source view
     * model comes from the parent's store, so any fragment using that store gets the same
     * instance.
     */
    private val component: CompanyDetailsAboutViewComponent by lazy {
        DaggerCompanyDetailsAboutViewComponent.builder()
            .component(CompanyDetailsAboutPlugin.singletonComponent)
            .params(params)
            .viewModel(ViewModelProvider(requireParentFragment())[CompanyDetailsSourceViewModel::class.java])
            .viewModelStoreOwner(this)
            .androidComponent(this)
            .build()
    }

    /**
     * View references exist only between onCreateView and onDestroyView, so every use goes through
     * a null check.
     */
    private var listView: ListComponentView? = null
    private var progressContainer: View? = null
    /**
     * The bottom padding for the FAB is remembered so that closing the keyboard can restore it.
     */
    private var fabPadding = 0

    /**
     * Updated on each scroll of the list.
     */
    override var isMenuHeaderVisible: Boolean = false

    /**
     * Screen width to height in pixels, filled in when the view is created.
     */
    override var screenSize: Pair<Int, Int> = 0 to 0

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): CompanyDetailsAboutViewContract.Presenter = component.presenter

    override fun getPresenterView(): CompanyDetailsAboutViewContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state exists only on recreation; a fresh tab keeps the presenter's own instance
        // UUID.
        savedInstanceState?.let { state ->
            state.getString(INSTANCE_UUID)?.let { presenter.instanceUuid = it }
            presenter.restoreSavedInstanceState(state)
        }
        // Ключи результатов содержат instanceUuid, поэтому подписка идёт после его восстановления.
        setResultListener(presenter, listOf(presenter.folderListPanelResultKey, presenter.courseDetailsResultKey))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.company_details_about_fragment, container, false).apply {
            progressContainer = ViewCompat.requireViewById(this, R.id.company_details_about_loading_progress_container)
            listView = ViewCompat.requireViewById<ListComponentView>(this, R.id.company_details_about_list_view).apply {
                // Lets items scroll into the bottom padding set for the FAB or the keyboard
                // instead of being clipped.
                list.clipToPadding = false
                list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // True exactly while a view with the header's id is among the list's
                        // current children, so it becomes false once the header scrolls away and
                        // is recycled.
                        isMenuHeaderVisible = recyclerView.findViewById<View>(R.id.company_details_about_header_menu_id) != null
                    }
                })
                bindViewModel(component.listVM)
            }
            val metrics = resources.displayMetrics
            screenSize = metrics.widthPixels to metrics.heightPixels
        }

    override fun onDestroyView() {
        listView = null
        progressContainer = null
        super.onDestroyView()
    }

    /**
     * The router is attached only while the fragment is resumed; onPause clears it.
     */
    override fun onResume() {
        super.onResume()
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onPause() {
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    /**
     * Saves the instance UUID that onCreate reads back before it registers the result listeners.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(INSTANCE_UUID, presenter.instanceUuid)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * For example, with a 48 px header and the offset requested, the item lands 48 px below the
     * top of the list. Without a LinearLayoutManager the offset is dropped.
     */
    override fun scrollListToPosition(position: Int, withMenuHeaderOffset: Boolean) {
        val list = listView?.list ?: return
        // Со сдвигом элемент встаёт под шапку меню, а не под её верх.
        val offset = if (withMenuHeaderOffset) {
            // The offset is zero when the header is not currently laid out.
            list.findViewById<View>(R.id.company_details_about_header_menu_id)?.height ?: 0
        } else {
            0
        }
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
            ?: list.scrollToPosition(position)
    }

    override fun showError(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun showNetworkError() {
        Toast.makeText(requireContext(), ru.gardetra.sbis.viper.R.string.viper_network_error, Toast.LENGTH_SHORT).show()
    }

    override fun showSocialNetworkLinkListChooser(urlList: List<String>) {
        // The dialog code lets onOptionClick tell picks in this chooser apart from picks in other
        // dialogs.
        BottomSelectionPane.showAllowingStateLoss(SOCIAL_LINKS_DIALOG_CODE, ArrayList(urlList), childFragmentManager)
    }

    override fun onOptionClick(dialogCode: Int, position: Int, optionTitle: Any?) {
        // Picks from any other dialog code are ignored.
        if (dialogCode == SOCIAL_LINKS_DIALOG_CODE) presenter.onSocialLinkChosen(position)
    }

    override fun setLoadingProgressGone() {
        progressContainer?.isVisible = false
    }

    override fun setFabPadding(visible: Boolean) {
        // 80 dp when the FAB is shown, otherwise 0.
        fabPadding = if (visible) SabyClientsViewUtils.getDp(FAB_PADDING_DP) else 0
        setListBottomPadding(fabPadding)
    }

    /**
     * While the keyboard is open, its height replaces the FAB padding, and closing the keyboard
     * puts the FAB padding back.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        setListBottomPadding(keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        setListBottomPadding(fabPadding)
        return true
    }

    private fun setListBottomPadding(bottom: Int) {
        // Only the bottom padding changes; the other three sides keep their current values.
        listView?.list?.let { list -> list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bottom) }
    }

    companion object {

        private const val PARAMS = "COMPANY_DETAILS_ABOUT_PARAMS"
        private const val INSTANCE_UUID = "COMPANY_DETAILS_ABOUT_INSTANCE_UUID"
        private const val SOCIAL_LINKS_DIALOG_CODE = 1
        private const val FAB_PADDING_DP = 80

        /** Вкладка "О компании" по [params]. */
        fun newInstance(params: CompanyDetailsAboutParams): CompanyDetailsAboutFragment =
            CompanyDetailsAboutFragment().apply {
                // This is the only place where params reach the fragment, and the lazy params
                // property reads them from here.
                arguments = bundleOf(PARAMS to params)
            }
    }
}
