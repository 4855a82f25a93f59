/*
 * Hosts a list and an empty-state stub stacked in one frame and drives both from a bound list
 * ViewModel. Items arrive through the ViewModel's Rx stream, are grouped into sections and are set
 * into the list. Stub content and scroll requests arrive through LiveData observed without a
 * lifecycle. Subscriptions exist only while the view is attached and a ViewModel is bound, so
 * binding, attaching and detaching all go through subscribe and unsubscribe. Scrolling is reported
 * back to the ViewModel, which may load another page, and the top visible item is pushed to an
 * optional header mediator.
 */
package ru.gardetra.sbis.crud3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.HeaderItemDataProvider
import ru.gardetra.sbis.list.view.utils.HeaderItemMediator

/**
 * Вью компонента списка CRUD3: показывает в [list] элементы ViewModel, привязанной через [bindViewModel], разложенные
 * по секциям, а вместо пустого списка - заглушку, которую просит коллекция.
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Список элементов. */
    val list: SbisList = SbisList(context)

    /**
     * Hidden until stub content arrives. It is added after the list, so when it is visible it is
     * drawn over the list.
     */
    private val stubView = StubView(context).apply { visibility = View.GONE }

    /**
     * Null until bindViewModel is called; the scroll listener and subscribe do nothing without it.
     */
    private var viewModel: ListComponentViewViewModel<out ItemWithSection<Item<*, *>>, *, *>? = null
    /**
     * Non-null exactly while subscribed to the bound ViewModel; subscribe checks it so it never
     * subscribes twice.
     */
    private var dataDisposable: Disposable? = null
    private var headItemMediator: HeaderItemMediator? = null

    /**
     * Null content only hides the stub and leaves its previous content in place; non-null content
     * is set before the stub is shown.
     */
    private val stubObserver = Observer<StubViewContent?> { content ->
        if (content != null) stubView.setContent(content)
        stubView.visibility = if (content != null) View.VISIBLE else View.GONE
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val vm = viewModel ?: return
            vm.onScroll(recyclerView, dx, dy)
            // Pages are requested and the header is updated only when the layout manager is a
            // GridLayoutManager; otherwise only onScroll is reported.
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            vm.loadPageIfNeeded(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
            updateHeader()
        }
    }

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        list.addOnScrollListener(scrollListener)
        context.obtainStyledAttributes(attrs, R.styleable.ListComponentView).apply {
            list.isHorizontal(getBoolean(R.styleable.ListComponentView_ListComponentView_isHorizontal, false))
            recycle()
        }
    }

    /** Показывать данные ViewModel [viewModel]. */
    fun bindViewModel(viewModel: ListComponentViewViewModel<out ItemWithSection<Item<*, *>>, *, *>) {
        // Must run before the field is replaced, because unsubscribe removes the observers from
        // the ViewModel still held in the field.
        unsubscribe()
        this.viewModel = viewModel
        // While the view is detached, subscribing waits for onAttachedToWindow.
        if (isAttachedToWindow) subscribe()
    }

    /**
     * Показывать коллекцию [lazyServiceWrapper] во фрагменте [fragment]: элементы строит
     * [lazyViewModelMapper], страницы по [pageSize] элементов, следующая страница запрашивается, когда
     * до края списка остаётся [viewPostSize] элементов.
     */
    fun <FILTER, SOURCE_ITEM> inject(
        fragment: Fragment,
        lazyServiceWrapper: Lazy<Wrapper<*, *, FILTER, *, *, SOURCE_ITEM>>,
        lazyViewModelMapper: Lazy<ItemInSectionMapper<SOURCE_ITEM, Item<*, *>>>,
        pageSize: Int,
        viewPostSize: Int
    ) {
        // No ViewModel key is passed, so a second call for the same fragment gets the ViewModels
        // already stored there, and its wrapper and mapper are not used.
        bindViewModel(
            createListComponentViewViewModel<ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM>(
                fragment,
                lazyServiceWrapper,
                lazyViewModelMapper,
                lazy { DefaultStubViewContentFactory() },
                pageSize = pageSize.toLong(),
                preloadThreshold = viewPostSize
            )
        )
    }

    /** Сообщать [mediator] данные верхнего видимого элемента. */
    fun setHeadItemMediator(mediator: HeaderItemMediator) {
        headItemMediator = mediator
        // Applies the new mediator to the current top item at once, instead of waiting for the
        // next scroll.
        updateHeader()
    }

    /** Цвет фона списка, который важнее фона секций. */
    fun setPriorityBackgroundColor(@ColorInt color: Int) {
        list.setBackgroundColor(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        // The LiveData observers are registered with observeForever, which has no lifecycle, so
        // they stay registered until they are removed here.
        unsubscribe()
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val vm = viewModel ?: return
        if (dataDisposable != null) return
        // Each update replaces the whole list data. Delivery is moved to the main thread before
        // the list is touched.
        dataDisposable = vm.dataChangeMapped
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { change -> showItems(change.allItems) }
        // observeForever delivers the current value at once if one was set, so a stub or scroll
        // request that is already pending is applied on subscribe.
        vm.stubContent.observeForever(stubObserver)
        vm.scrollToPositionEvent.observeForever(scrollObserver)
    }

    /**
     * Initialized during construction; init never calls subscribe, so this field is set before its
     * first use.
     */
    private val scrollObserver = Observer<Int> { position -> list.scrollToPosition(position) }

    private fun unsubscribe() {
        dataDisposable?.dispose()
        // Cleared so that a later subscribe can run again.
        dataDisposable = null
        viewModel?.stubContent?.removeObserver(stubObserver)
        viewModel?.scrollToPositionEvent?.removeObserver(scrollObserver)
    }

    private fun showItems(items: List<ItemWithSection<Item<*, *>>>) {
        list.setListData(items.toSections())
        // Posted so the header is read after the list has laid out the new data, when the first
        // visible position matches it.
        list.post { updateHeader() }
    }

    private fun updateHeader() {
        val mediator = headItemMediator ?: return
        // With no visible item the position is -1, and getOrNull below returns null, which ends
        // the update.
        val position = (list.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val provider = list.listData.items.getOrNull(position) as? HeaderItemDataProvider ?: return
        // The flag is true when the list can scroll in at least one vertical direction.
        mediator.updateWithData(provider, list.canScrollVertically(-1) || list.canScrollVertically(1))
    }
}
