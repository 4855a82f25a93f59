/*
 * Turns the companies panel fragment layout into an MVI view that sends search intents to the
 * store and shows the companies list it gets back. The constructor calls inject first, because the
 * list setup reads the lateinit adapter. It then wires the toolbar search field, the list and the
 * empty-state stub, and finally builds the diff renderer. Search events arrive as Rx observables,
 * are turned into Flows and are collected in the given lifecycle scope. Each State passed to the
 * renderer updates the adapter, the stub's visibility and the showContent callback.
 */
package ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.view

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.obnera.design.R as SabyClientsDesignR
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.stubview.R as DesignR
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view.input.searchinput.SearchColorType
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.adapter.CompaniesPanelAdapter
import ru.gardetra.sbis.showcase.course_users_panel.databinding.CourseUsersPanelCompaniesPanelFragmentBinding
import ru.gardetra.sbis.viper.helper.ShadowScrollListener
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Вью панели компаний
 *
 * @property binding биндинг интерфейса
 *
 * @param root главный вью фрагмента
 * @param scope корутин скоуп вью
 * @param showContent действие на отображение контента панели
 * @param inject действие внедрения зависимостей во вью
 */
class CompaniesPanelView(
    root: View,
    private val scope: LifecycleCoroutineScope,
    private val showContent: () -> Unit,
    inject: (CompaniesPanelView) -> Unit
) : BaseMviView<CompaniesPanelStore.State, CompaniesPanelStore.Intent>() {

    private val binding = CourseUsersPanelCompaniesPanelFragmentBinding.bind(root)
    private val toolbar: SbisTopNavigationView = binding.courseUsersPanelCompaniesPanelToolbar
    private val listView: RecyclerView = binding.courseUsersPanelCompaniesPanelRecyclerView
    private val shadowView: View = binding.courseUsersPanelCompaniesPanelShadow
    private val stubView: StubView = binding.courseUsersPanelCompaniesPanelStubView

    /**
     * The inject callback fills this field; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var companiesAdapter: CompaniesPanelAdapter

    override val renderer: ViewRenderer<CompaniesPanelStore.State>
    init {
        // Must stay before initViews, since initList assigns companiesAdapter to the RecyclerView.
        inject(this) // внедряем зависимости вью
        initViews() // инициализируем вью
        renderer = diff {
            // The setter runs only when the new companiesList is not equal to the one from the
            // previous render. An empty list shows the stub and skips showContent. A non-empty
            // list hides the stub and calls showContent again on every change.
            diff(get = CompaniesPanelStore.State::companiesList, compare = { companiesList, otherValue ->
                companiesList == otherValue
            }, set = { companiesList ->
                companiesAdapter.setContent(companiesList)
                // отображаем контент если есть компании
                if (companiesList.isNotEmpty()) showContent()
                stubView.visibility = if(companiesList.isEmpty()) VISIBLE else GONE
            })
        }
    }

    /**
     * Конфигурирует список справочника компаний
     */
    private fun initList() {
        listView.adapter = companiesAdapter
        // With no item animator, each list swapped in through setContent appears without change
        // animations.
        listView.itemAnimator = null
        // This one dp-based value sets the left, right and bottom item offsets and the list's
        // bottom padding.
        val dp12 = 12.dp
        // Support padding added through [Decoration] API
        listView.addItemDecoration(Decoration().apply {
            offsets = BaseOffsetProvider().apply {
                right = dp12
                left = dp12
                bottom = dp12
            }
        })
        listView.addOnScrollListener(ShadowScrollListener(shadowView))
        listView.setBottomPadding(dp12)
    }

    /**
     * Конфигурирует тулбар с поиском
     */
    private fun initToolbar() {
        // инициализируем компонент
        toolbar.content = SbisTopNavigationContent.SearchInput
        // If the toolbar has no search input, none of the listeners below are attached, so the
        // store never gets a search intent from this view.
        toolbar.searchInput?.let { searchInput ->
            with(searchInput) {
                setSearchHint(hint = context.getString(SabyClientsDesignR.string.obnera_design_search_panel_edit_text_hint))
                setSearchColor(SearchColorType.ADDITIONAL)
                //останавливаем прокрутку списка при фокусе на строке поиска
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) listView.stopScroll()
                }
                //подписываемся на изменение
                searchQueryChangedObservable()
                    .asFlow()
                    .onEach {
                        // Every emitted query becomes an intent; collection stops only when the
                        // passed lifecycle scope is cancelled.
                        dispatch(CompaniesPanelStore.Intent.OnSearchQueryChanged(it))
                    }
                    .launchIn(scope)
                // подписываемся на сброс в строке поиска
                cancelSearchObservable().asFlow().onEach {
                    //сбрасываем текст введенный текст
                    setSearchText("")
                }.launchIn(scope)
            }
        }
    }

    private fun initViews() {
        // инициализируем тулбар
        initToolbar()
        // инициализируем лист и адаптер
        initList()
        // устанавливаем заглушку
        setStubData()
    }
    /**
     * The stub content is set once here with the no-data message; only the renderer switches its
     * visibility afterwards.
     */
    private fun setStubData() {
        stubView.setContent(
            SabyClientsListView.getStubContent(
                binding.root.context,
                messageRes = DesignR.string.design_stub_view_no_data_message
            )
        )
    }
}
