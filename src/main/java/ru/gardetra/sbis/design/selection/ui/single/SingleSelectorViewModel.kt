package ru.gardetra.sbis.design.selection.ui.single

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import timber.log.Timber

/** Размер страницы списка выбора. */
private const val ITEMS_ON_PAGE = 30

/**
 * Загрузка списка экрана одиночного выбора постранично по строке поиска.
 */
internal class SingleSelectorViewModel : ViewModel() {

    /**
     * Состояние списка.
     *
     * @property items загруженные элементы
     * @property selected элемент, выбранный до открытия экрана
     * @property query строка поиска, по которой загружены [items]
     * @property isLoaded первая страница по [query] загружена
     */
    data class State(
        val items: List<SelectorItemModel> = emptyList(),
        val selected: SelectorItemModel? = null,
        val query: String = "",
        val isLoaded: Boolean = false
    )

    /** Зависимости; null после восстановления процесса, тогда список не грузится. */
    var dependencies: SingleSelectorDependencies? = null

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private lateinit var appContext: Context
    private var minQueryLength = 0
    private var nextAnchor: Any? = null
    private var hasNext = false
    private var loadingJob: Job? = null

    /** Загрузить выбранный элемент и первую страницу; повторный вызов ничего не делает. */
    fun start(context: Context, minQueryLength: Int) {
        if (this::appContext.isInitialized) return
        appContext = context.applicationContext
        this.minQueryLength = minQueryLength
        val factory = dependencies?.listFactory ?: return
        viewModelScope.launch {
            val selected = withContext(Dispatchers.IO) {
                runCatching { factory.getSelectionLoader(appContext).loadSelectedItem() }
                    .onFailure(Timber::w)
                    .getOrNull()
            }
            mutableState.value = mutableState.value.copy(selected = selected)
        }
        loadPage(query = "", anchor = null)
    }

    /** Искать по [query]: пустая строка - весь список, короче минимальной длины - не ищется. */
    fun search(query: String) {
        if (!this::appContext.isInitialized || query == mutableState.value.query) return
        if (query.isNotEmpty() && query.length < minQueryLength) return
        loadPage(query, anchor = null)
    }

    /** Загрузить следующую страницу, если она есть, у неё есть якорь и ничего не грузится. */
    fun loadNextPage() {
        val anchor = nextAnchor
        if (!hasNext || anchor == null || loadingJob?.isActive == true) return
        loadPage(mutableState.value.query, anchor)
    }

    private fun loadPage(query: String, anchor: Any?) {
        val factory = dependencies?.listFactory ?: return
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            val page = withContext(Dispatchers.IO) {
                runCatching {
                    val filter = factory.getFilterFactory(appContext)
                        .createFilter(FilterMeta(query, anchor, ITEMS_ON_PAGE))
                    val result = factory.getServiceWrapper(appContext).list(filter)
                    val helper = factory.getResultHelper(appContext)
                    val items = if (helper.isEmpty(result)) emptyList() else factory.getMapperFunction(appContext)(result)
                    Triple(items, helper.hasNext(result), helper.getAnchorForNextPage(result))
                }.onFailure(Timber::w).getOrNull()
            } ?: return@launch
            hasNext = page.second
            nextAnchor = page.third
            val current = mutableState.value
            val items = if (anchor == null) page.first else current.items + page.first
            mutableState.value = current.copy(items = items, query = query, isLoaded = true)
        }
    }
}
