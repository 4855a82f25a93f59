/*
 * Hosts a list component: an SbisList with a stub view layered above it, both driven by a bound
 * list view model. bindViewModel stores the model and the optional first-item factory. Window
 * attach and detach start and stop the LiveData observers and the flow collectors, so the view
 * listens only while attached. Each full Update rebuilds every section through showItems. The stub
 * view appears whenever the model publishes non-null stub content. Scroll callbacks are passed
 * back to the model, which uses the last visible position to decide when to load the next page.
 */
package ru.gardetra.sbis.crud4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.crud4.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Вью компонента списка: показывает в [list] элементы ViewModel, привязанной через [bindViewModel], разложенные по
 * секциям, а вместо пустого списка - заглушку, которую просит коллекция.
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    forceBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE
) : FrameLayout(context, attrs) {

    /** Список элементов. */
    val list: SbisList = SbisList(context)

    /**
     * Starts hidden and is added after the list, so when shown it is drawn over the whole list.
     */
    private val stubView = StubView(context).apply { visibility = View.GONE }

    /** Привязанная ViewModel. */
    var viewModel: ListComponentViewViewModel<out ItemWithSection<Item<*, *>>, *, *, *, *>? = null
        /**
         * Changed only through bindViewModel, which also moves the observers from the old model to
         * the new one.
         */
        private set

    /**
     * Non-null exactly while subscribed; subscribe checks it so a second call does not add
     * observers and collectors twice.
     */
    private var viewScope: CoroutineScope? = null

    private var firstItemFactory: FirstItemFactory<Item<*, *>>? = null

    /**
     * Не показывать индикатор загрузки предыдущей страницы. Компонент его и не показывает: предыдущие страницы
     * коллекция отдаёт вместе с остальными элементами.
     */
    var suppressLoadPrevIndicator: Boolean = false

    /** Не показывать индикатор загрузки следующей страницы; компонент его тоже не показывает. */
    var suppressLoadNextIndicator: Boolean = false

    /**
     * Only Update changes are handled, and each one redraws the full list from allItems rather
     * than applying a diff.
     */
    private val dataObserver = Observer<DataChange<ItemWithSection<Item<*, *>>>> { change ->
        if (change is DataChange.Update) showItems(change.allItems)
    }

    /**
     * Null content hides the stub but keeps the content it last had; non-null content is set
     * before the stub is made visible.
     */
    private val stubObserver = Observer<StubViewContent?> { content ->
        if (content != null) stubView.setContent(content)
        stubView.visibility = if (content != null) View.VISIBLE else View.GONE
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val vm = viewModel ?: return
            vm.onScroll(recyclerView, dx, dy)
            // A position is computed only for a GridLayoutManager; with any other layout manager
            // no next-page request is made from scrolling.
            val lastVisible = (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: return
            vm.loadNextPageIfNeeded(lastVisible)
        }
    }

    init {
        // NONE keeps whatever background the view already has.
        when (forceBackgroundColor) {
            ForceBackgroundColor.WHITE -> setBackgroundColor(Color.WHITE)
            ForceBackgroundColor.DARK -> setBackgroundColor(Color.BLACK)
            ForceBackgroundColor.NONE -> Unit
        }
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        list.addOnScrollListener(scrollListener)
    }

    /** Показывать данные ViewModel [viewModel]; [firstItemFactory] создаёт элемент, который стоит первым в списке. */
    fun bindViewModel(
        viewModel: ListComponentViewViewModel<out ItemWithSection<Item<*, *>>, *, *, *, *>,
        firstItemFactory: FirstItemFactory<Item<*, *>>? = null
    ) {
        // Drops the previous model's observers first, so they do not keep receiving from it. When
        // the view is not attached, subscription waits for onAttachedToWindow.
        unsubscribe()
        this.viewModel = viewModel
        this.firstItemFactory = firstItemFactory
        if (isAttachedToWindow) subscribe()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        unsubscribe()
        super.onDetachedFromWindow()
    }

    /**
     * A view is not a LifecycleOwner, so observeForever is used; every call here is paired with a
     * removeObserver or cancel in unsubscribe. Main.immediate runs the collectors on the UI
     * thread.
     */
    private fun subscribe() {
        val vm = viewModel ?: return
        if (viewScope != null) return
        vm.itemsData().observeForever(dataObserver)
        vm.stubContent.observeForever(stubObserver)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScope = scope
        scope.launch { vm.scrollToPositionFlow.collect { list.scrollToPosition(it) } }
        scope.launch { vm.scrollManager.jumpToPosition.collect { list.scrollToPosition(it) } }
        scope.launch { vm.scrollManager.smoothScrollToPosition.collect { list.smoothScrollToPosition(it.first) } }
        // Cleaning the list still goes through showItems, so the first item stays unless it hides
        // itself when the list is empty.
        scope.launch { vm.onCleanListFlow.collect { showItems(emptyList()) } }
    }

    private fun unsubscribe() {
        val vm = viewModel ?: return
        vm.itemsData().removeObserver(dataObserver)
        vm.stubContent.removeObserver(stubObserver)
        viewScope?.cancel()
        viewScope = null
    }

    /**
     * dataChange has an out-projected item type; the cast lets the observer with the concrete item
     * type be attached and removed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ListComponentViewViewModel<out ItemWithSection<Item<*, *>>, *, *, *, *>.itemsData() =
        dataChange as LiveData<DataChange<ItemWithSection<Item<*, *>>>>

    /** Разложить элементы по секциям: подряд идущие элементы с одинаковыми настройками секции - одна секция. */
    @Suppress("UNCHECKED_CAST")
    private fun showItems(items: List<ItemWithSection<Item<*, *>>>) {
        // Consecutive items with equal section options are merged into one section, while equal
        // options that are not adjacent start a new one. For example, A, A, B, A gives three
        // sections: A with two items, B with one, A with one.
        val sections = mutableListOf<Section>()
        // The factory is called on every redraw. Its item is left out when it implements
        // FirstItemHiddenWhenEmpty and there are no other items.
        val firstItem = firstItemFactory?.create()
            ?.takeUnless { it.item is FirstItemHiddenWhenEmpty && items.isEmpty() }
        listOfNotNull(firstItem).plus(items).forEach { itemWithSection ->
            val item = itemWithSection.item
            val last = sections.lastOrNull()
            if (last != null && last.options == itemWithSection.section) {
                sections[sections.lastIndex] = last.copy(items = last.items + item)
            } else {
                sections.add(Section(listOf(item), itemWithSection.section))
            }
        }
        list.setListData(Sections(sections))
    }
}
