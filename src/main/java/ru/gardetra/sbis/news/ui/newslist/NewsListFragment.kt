/*
 * Displays the news list under a top navigation bar that has a search footer and a hidden read
 * button, and passes user actions to the presenter. initViews binds the layout and builds the
 * toolbar before handing off to the base class. The read button opens a yes/no confirmation when
 * the list shows its first item, and a read-options menu otherwise. Both paths end in
 * presenter.onReadOptionClick with a StandardReadOptions value. The add-news listener goes to the
 * parent fragment's FAB or to the activity's bottom bar.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.list_utils.decoration.SelectionMarkItemDecoration
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.StandardReadOptions
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsListBinding
import ru.gardetra.sbis.news.ui.hostfragment.NewsFabProvider
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.socnet_common.util.addRightButton1
import ru.gardetra.sbis.socnet_common.util.rightButton1
import ru.gardetra.sbis.socnet_common.util.showSafely

/**
 * Фрагмент, отображающий список новостей.
 */
class NewsListFragment : AbstractNewsListFragment(), ConfirmationButtonHandler {

    /**
     * Обработчик нажатия на кнопку добавления новости.
     */
    private val addNewsClickListener = View.OnClickListener { presenter.onAddNewsClick() }

    /**
     * Assigned in initViews, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: NewsFragmentNewsListBinding

    companion object {
        @JvmStatic
        fun newInstance() = NewsListFragment()

        /**
         * Тэг для конфирм диалога "Прочитать все новости".
         */
        private const val READ_ALL_BUTTON_TAG = "NEWS_LIST_READ_ALL_ALERT"
    }

    override fun getLayoutRes() = R.layout.news_fragment_news_list

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        // Must come first because initToolbar reads viewHolder.
        viewHolder = NewsFragmentNewsListBinding.bind(mainView)
        initToolbar()
        super.initViews(mainView, savedInstanceState)
    }

    override fun inflateSearchPanel(mainView: View): SearchInput {
        // requireViewById throws IllegalArgumentException if mainView has no search input with
        // this id.
        return mainView.requireViewById(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_search_input_footer)
    }

    /**
     * setPadding also resets the other three sides to zero. For example, an 800 px keyboard gives
     * padding (0, 0, 0, 800), so the last items can scroll above it.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Добавляем отступ снизу на высоту отображенной клавиатуры
        viewHolder.newsListView.setPadding(0, 0, 0, keyboardHeight)
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Clears the padding added in onKeyboardOpenMeasure.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // убираем отступ на высоту клавиатуры
        viewHolder.newsListView.setPadding(0, 0, 0, 0)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    /**
     * The activity's bottom bar is used when the parent fragment is not a NewsFabProvider or the
     * first call yields null. A false isVisible passes a null listener to whichever one is used.
     */
    override fun changeAddNewsButtonVisible(isVisible: Boolean) {
        (parentFragment as? NewsFabProvider)?.setFabClickListener(isVisible.getListener())
            ?: run {
                (activity as? BottomBarProvider)?.setNavigationFabClickListener(isVisible.getListener())
            }
    }

    /**
     * Only reacts to the read-all dialog. Its container is closed whichever button was pressed,
     * and containers with other tags are left untouched.
     */
    override fun onButtonClick(tag: String?, s: String, sbisContainer: SbisContainerImpl) {
        if (tag == READ_ALL_BUTTON_TAG) {
            // Button ids arrive as strings, so the YES id is compared through toString().
            if (s == ConfirmationButtonId.YES.toString()) {
                presenter.onReadOptionClick(StandardReadOptions.READ_ALL.value)
            }
            sbisContainer.viewModel.closeContainer()
        }
    }

    override fun resetUiState() {
        super.resetUiState()
        // Runs after the base reset so the footers are expanded again, with search visible.
        viewHolder.newsToolbar.expandFooters(true)
    }

    /**
     * Настройка списка опций для подменю опционального прочтения новостей.
     */
    private fun configureReadOptions(): List<SbisMenuItem> {
        // Offers exactly two choices. The selected option's Int is sent to the presenter, the same
        // call the read-all confirmation uses.
        return StandardReadOptions.getOptionsForTypes(
            requireContext(),
            arrayOf(StandardReadOptions.READ_ALL, StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW),
            { presenter.onReadOptionClick(it) }
        )
    }

    /**
     * Инициализация элементов nav bar тулбара.
     */
    private fun initToolbar() {
        viewHolder.newsToolbar.run {
            // A single search footer that is visible from the start and placed below the graphic
            // background.
            footerItems = (
                listOf(
                    SbisTopNavigationFooterItem(
                        content = SbisTopNavigationFooterContent.Search {
                            it.setHasFilterDeprecated(true)
                        },
                        placement = SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND,
                        behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
                    )
                )
            )
            // Links the toolbar to the list's RecyclerView.
            attachScrollableView(viewHolder.newsListView.recyclerView)
            addRightButton1(SbisMobileIcon.Icon.smi_read).apply {
                // Stays hidden until updateToolbarTitle receives filter info that allows reading
                // all.
                isVisible = false
                setOnClickListener {
                    // Position 0 means the list is at its top, so "read all" and "read from here
                    // down" coincide and a plain confirmation is enough. At any other position,
                    // both choices are offered in a menu.
                    if (RecyclerViewExt.findFirstVisibleItemPosition(viewHolder.newsListView.recyclerView) == 0) {
                        showReadAllDialog()
                    } else {
                        showReadOptionsFragment(this)
                    }
                }
            }
        }
    }

    /**
     * Показывает окно с подтверждением чтения всех новостей.
     */
    private fun showReadAllDialog() {
        // The same tag names the fragment and the dialog, and onButtonClick uses it to recognise
        // the answer.
        ConfirmationDialog.UseCase.YesNoDialog(
            requireContext().getString(R.string.news_alert_read_all_text),
            null,
            tag = READ_ALL_BUTTON_TAG
        ).showSafely(childFragmentManager, READ_ALL_BUTTON_TAG, false)
    }

    override fun updateToolbarTitle(info: NewsFilterInfo) {
        // Despite the method name, only the read button's visibility changes. The safe call skips
        // this if the button is missing.
        viewHolder.newsToolbar.rightButton1?.isVisible = info.canReadAll
    }

    /**
     * Показ фрагмента с опциями чтения новостей.
     */
    private fun showReadOptionsFragment(anchorView: View) {
        // Перед открытием панели дополнительных опций клавиатура сворачивается
        hideKeyboard()

        // The menu is anchored to the read button, right-aligned, with a solid dim behind it.
        SbisMenu(configureReadOptions(), hideDefaultDividers = true).showMenuWithScreenAlignment(
            childFragmentManager,
            anchorView,
            HorizontalAlignment.RIGHT,
            DimType.SOLID
        )
    }

    /**
     * Инициализация списка новостей.
     */
    override fun initListView(mainView: View) {
        super.initListView(mainView)
        // The reload stub forwards its tap to presenter.onReloadStubClick.
        viewHolder.newsListView.setStubContentFactory(DefaultStubViewContentFactory(requireContext(), { presenter.onReloadStubClick() }))
        // Only tablets get the selection mark decoration on list items.
        if (isTablet()) {
            viewHolder.newsListView.recyclerView.addItemDecoration(SelectionMarkItemDecoration(requireContext()))
        }
    }

    private fun Boolean.getListener(): View.OnClickListener?{
        // true returns the shared addNewsClickListener. false returns null, which clears the FAB
        // listener.
        return if (this@getListener) addNewsClickListener else null
    }
}
