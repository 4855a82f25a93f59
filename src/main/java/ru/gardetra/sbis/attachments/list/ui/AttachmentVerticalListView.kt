/*
 * Inflates a layout holding a list, pull-to-refresh, central loading indicator, stub, check
 * counter, bottom buttons and a folder title, and wires them to a CollectionViewModel and the
 * handlers passed in a Config. configure() needs the view to already be in a view tree with a
 * lifecycle owner. It first removes the LiveData observers, Rx subscriptions and coroutines of any
 * earlier call, then binds content, pull-to-refresh, bottom controls and the folder title in that
 * order. Rx subscriptions live in compositeDisposable and flow collectors in viewScope until the
 * owner's onDestroy. Scroll deltas from the list go to scrollHelper, which the bottom controls
 * also feed with fake scroll events.
 */
package ru.gardetra.sbis.attachments.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentVerticalListViewBinding
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentPullToRefreshHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.ResetStateEvent
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.bindWithViewModel
import ru.gardetra.sbis.crud3.subscribeToDataChange
import ru.gardetra.sbis.crud3.view.DataChangeMapper
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import android.view.View
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate

/**
 * Вью для отображения списка вложений в виде вертикального списка плиток.
 */
class AttachmentVerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {

    /**
     * Owner used for the LiveData observers of the last configure(); the next call needs it to
     * remove them, and onDestroy sets it to null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * View model whose LiveData the last configure() observed; read only when removing those
     * observers.
     */
    private var observedViewModel: CollectionViewModel<*, *>? = null
    /**
     * Holds the data-change subscription; configure() clears it and onDestroy disposes it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Main-thread scope for all flow collectors, so their view updates run on the UI thread.
     */
    private val viewScope = MainScope()

    /**
     * Read by the scroll listener added in init; until configure() sets it, scroll events are
     * dropped.
     */
    internal var scrollHelper: ScrollHelper? = null

    /**
     * Цвет фона
     */
    var backgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE

    /**
     * Настроить [AttachmentVerticalListView] для работы
     *
     * @param config конфигурационный класс для [AttachmentVerticalListView]
     */
    internal fun <MODEL> configure(config: Config<MODEL>) {
        // Returns null while the view is not attached under a lifecycle owner; then nothing is
        // reconfigured and earlier bindings stay in place.
        val lifeCycle = ViewTreeLifecycleOwner.get(this) ?: run {
            safeThrow(IllegalStateException("Not found lifecycle owner."))
            return
        }
        // Registers this view so that onDestroy releases the disposables and the coroutine scope.
        lifeCycle.lifecycle.addObserver(this)
        // LiveData observers of an earlier configure() are removed before new ones are added.
        this.lifecycleOwner?.let { owner ->
            observedViewModel?.run {
                centralThrobberVisibility.removeObservers(owner)
                stubFactory.removeObservers(owner)
                stubVisibility.removeObservers(owner)
                refreshIsAvailable.removeObservers(owner)
                isRefreshing.removeObservers(owner)
            }
        }
        observedViewModel = config.viewModel
        this.lifecycleOwner = lifeCycle
        // clear() rather than dispose() keeps the container usable for the new subscription.
        compositeDisposable.clear()
        // Only the children are cancelled, so the scope stays active for the collectors launched
        // below.
        viewScope.coroutineContext.cancelChildren()

        config.run {
            // Must be assigned before configureBottomControls, which receives this property rather
            // than the config field.
            this@AttachmentVerticalListView.scrollHelper = scrollHelper
            configureContent(
                lifecycleOwner = lifeCycle,
                viewScope = viewScope,
                listView = listView,
                stubView = stubView,
                centralProgressBar = centralProgressBar,
                listVM = viewModel,
                mapper = mapper,
                resetStateEvent = resetStateEvent
            )
            configurePullToRefresh(
                lifeCycle,
                refreshLayout,
                viewModel,
                pullToRefreshHandler
            )
            configureBottomControls(
                viewScope,
                this@AttachmentVerticalListView.scrollHelper,
                counterView,
                bottomButtonsView,
                controlButtonsHandler,
                checkCounterStateProvider,
            )
            configureViewFolder(
                viewScope = viewScope,
                currentFolderView = currentFolderView,
                currentFolderViewModel = currentFolderViewModel,
                mainFolderViewModel = mainFolderViewModel,
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * LiveData drops observers of a destroyed owner on its own; here the Rx subscription and every
     * collector in viewScope are stopped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner = null
        compositeDisposable.dispose()
        viewScope.cancel()
        super.onDestroy(owner)
    }


    /**
     * All assigned once in init from the inflated binding.
     */
    private val rootContainer: ViewGroup
    private val refreshLayout: SbisPullToRefresh
    val listView: SbisList
    private val centralProgressBar: SbisLoadingIndicator
    private val stubView: StubView
    private val counterView: SbisTextView
    internal val bottomButtonsView: SbisBottomButtonsView
    private val currentFolderView: CurrentFolderView

    init {
        // attachToParent is true, so the layout's root is added as a child of this FrameLayout.
        val binding = AttachmentVerticalListViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.run {
            this@AttachmentVerticalListView.rootContainer = binding.rootContainer

            this@AttachmentVerticalListView.refreshLayout = refreshLayout

            with(verticalAttachmentListView) {
                prepareAttachmentListView()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Passes the frame's vertical delta together with the absolute scroll
                        // offset after it.
                        this@AttachmentVerticalListView.scrollHelper?.onScroll(dy, computeVerticalScrollOffset())
                    }
                })
            }
            this@AttachmentVerticalListView.listView = binding.verticalAttachmentListView

            this@AttachmentVerticalListView.centralProgressBar = binding.centralProgressBar
            this@AttachmentVerticalListView.stubView = binding.stubView

            this@AttachmentVerticalListView.counterView = binding.checkCounterView
            this@AttachmentVerticalListView.bottomButtonsView = binding.bottomButtonsView

            this@AttachmentVerticalListView.currentFolderView = binding.currentFolderView
        }
    }

    /**
     * Binds the list to listVM and keeps the throbber and stub in step with it. The stub state is
     * refreshed after each data change as well as on either stub LiveData. A reset event hides the
     * stub and returns the list to the top.
     */
    private fun <MODEL> configureContent(
        lifecycleOwner: LifecycleOwner,
        viewScope: CoroutineScope,
        listView: SbisList,
        stubView: StubView,
        centralProgressBar: SbisLoadingIndicator,
        listVM: CollectionViewModel<*, MODEL>,
        mapper: AttachmentVMMapper<MODEL, AttachmentVerticalItemVM>,
        resetStateEvent: ResetStateEvent
    ) {
        listView.bindWithViewModel(listVM)
        listView.subscribeToDataChange(
            listVM,
            mapper,
            { configureContentUpdateStubState(stubView, listVM) }
        )

        listVM.centralThrobberVisibility.observe(lifecycleOwner) {
            // The LiveData value may be null; only true shows the indicator.
            centralProgressBar.visibility = if (it == true) VISIBLE else GONE
        }
        // Both stub observers call one function that reads both values, so whichever changes, the
        // stub reflects the current pair.
        listVM.stubFactory.observe(lifecycleOwner) { configureContentUpdateStubState(stubView, listVM) }
        listVM.stubVisibility.observe(lifecycleOwner) { configureContentUpdateStubState(stubView, listVM) }

        resetStateEvent.onResetStateEvent.onEach {
            stubView.visibility = GONE
            listView.scrollToPosition(0)
        }.launchIn(viewScope)
    }

    private fun configureViewFolder(
        viewScope: CoroutineScope,
        currentFolderView: CurrentFolderView,
        currentFolderViewModel: CurrentFolderViewModel?,
        mainFolderViewModel: AttachmentListMainFolder?,
    ) {
        // launchIn always returns a Job, so the elvis branch runs only when currentFolderViewModel
        // is null, showing the main folder once or hiding the view.
        currentFolderViewModel?.currentFolderTitleState
            ?.onEach { folder ->
                if (folder == null) {
                    // A null title means no current folder: the main folder is shown in its place,
                    // or the view is hidden if there is none.
                    configureViewFolderShowMainFolderOrHide(mainFolderViewModel, currentFolderView, this@AttachmentVerticalListView)
                } else {
                    currentFolderView.setTitle(folder)
                    currentFolderView.setOnClickListener {
                        // After the view model is told of the click, the view switches at once to
                        // the main folder instead of waiting for the next title.
                        currentFolderViewModel.onCurrentFolderClicked()
                        configureViewFolderShowMainFolderOrHide(mainFolderViewModel, currentFolderView, this@AttachmentVerticalListView)
                    }
                    currentFolderView.visibility = VISIBLE
                }
            }
            ?.launchIn(viewScope)
            ?: configureViewFolderShowMainFolderOrHide(mainFolderViewModel, currentFolderView, this@AttachmentVerticalListView)
    }

    /**
     * Each data change from the view model is turned into list items by DataChangeMapper, each
     * model being wrapped by vmMapper into an ItemWithSection that shares one Options instance.
     * The background colour is passed as a lambda, so the value of backgroundColor at the time it
     * is invoked is used.
     */
    private fun <MODEL, VM : Any> SbisList.subscribeToDataChange(
        viewModel: CollectionViewModel<*, MODEL>,
        vmMapper: AttachmentVMMapper<MODEL, VM>,
        onDataChanged: (DataChange<ItemWithSection<Item<*, *>>>) -> Unit = {},
    ) {
        val mapper = DataChangeMapper<MODEL>()
        val options = Options()
        val mapItem = { model: MODEL -> ItemWithSection<Item<*, *>>(options, vmMapper.map(model)) }
        // Upstream subscription work runs on the io scheduler.
        val observable = viewModel.dataChange.subscribeOn(Schedulers.io())
        subscribeToDataChange(
            observable.map { mapper.map(it, mapItem) },
            null,
            { backgroundColor },
            onDataChanged,
        ).storeIn(compositeDisposable)
    }

    companion object {
        /**
         * Passed to setItemViewCacheSize in prepareAttachmentListView.
         */
        public const val CACHE_VIEW_SIZE = 5
        /**
         * видов на один тип в кэше
         */
        public const val MAX_RECYCLED_VIEW_FOR_TYPE = 25
    }

    /**
     * Parameters of configure(). A null pullToRefreshHandler turns pull-to-refresh off. Without
     * currentFolderViewModel only the main folder, if given, is shown.
     */
    internal data class Config<MODEL>(
        val viewModel: CollectionViewModel<*, MODEL>,
        val mapper: AttachmentVMMapper<MODEL, AttachmentVerticalItemVM>,
        val controlButtonsHandler: AttachmentControlButtonsHandler,
        val checkCounterStateProvider: AttachmentCheckCounterStateProvider,
        val pullToRefreshHandler: AttachmentPullToRefreshHandler? = null,
        val scrollHelper: ScrollHelper? = null,
        val resetStateEvent: ResetStateEvent,
        val currentFolderViewModel: CurrentFolderViewModel? = null,
        val mainFolderViewModel: AttachmentListMainFolder? = null,
    )
}

/**
 * Forwards button clicks by id to controlButtonsHandler and renders its flows into the bottom bar
 * and the check counter. Each collector is launched in viewScope, so cancelling the scope stops
 * them all.
 */
fun configureBottomControls(
    viewScope: CoroutineScope,
    scrollHelper: ScrollHelper?,
    counterView: SbisTextView,
    bottomButtonsView: SbisBottomButtonsView,
    controlButtonsHandler: AttachmentControlButtonsHandler,
    checkCounterStateProvider: AttachmentCheckCounterStateProvider
) {
    bottomButtonsView.setOnBottomButtonClickListener { id ->
        controlButtonsHandler.onControlButtonClick(id)
    }
    controlButtonsHandler.controlButtons.onEach {
        // Each emission is passed to addButtons.
        bottomButtonsView.addButtons(it)
    }.launchIn(viewScope)

    controlButtonsHandler.isControlButtonsVisible.onEach {
        // Showing the buttons sends a fake scroll-down event and hiding them a fake scroll-up
        // event, before the visibility is changed.
        scrollHelper?.sendFakeScrollEvent(if (it) ScrollEvent.SCROLL_DOWN_FAKE else ScrollEvent.SCROLL_UP_FAKE)
        bottomButtonsView.visibility = if (it) View.VISIBLE else View.GONE
    }.launchIn(viewScope)

    controlButtonsHandler.controlButtonEnabledState.onEach {
        // Each emission updates one button, matched by its id.
        bottomButtonsView.setButtonEnabled(it.buttonId, it.isEnabled)
    }.launchIn(viewScope)

    checkCounterStateProvider.checkCounterState.onEach {
        when (it) {
            is CheckCounterState.Enabled -> {
                counterView.run {
                    visibility = View.VISIBLE
                    // The template is formatted with the number of checked items.
                    text =
                        context.getString(R.string.attachmentsui_check_counter_template, it.count)
                }
            }
            is CheckCounterState.Disabled -> {
                counterView.visibility = View.GONE
            }
        }
    }.launchIn(viewScope)
}

/**
 * With a handler, a refresh gesture calls it, and the view model's LiveData drives whether pull is
 * enabled and whether the spinner shows. Without one, the control is disabled and its spinner
 * stopped. These two LiveData observers are among those configure() removes on reconfiguration.
 */
fun configurePullToRefresh(
    lifecycleOwner: LifecycleOwner,
    pullToRefresh: SbisPullToRefresh,
    listVM: CollectionViewModel<*, *>,
    refreshHandler: AttachmentPullToRefreshHandler?
) {
    if (refreshHandler != null) {
        pullToRefresh.isNestedScrollingEnabled = true
        pullToRefresh.setOnRefreshListener {
            refreshHandler.onRefresh()
        }
        // Enabled state follows the view model, so refresh can be blocked even though a handler
        // exists.
        listVM.refreshIsAvailable.observe(lifecycleOwner) {
            pullToRefresh.isEnabled = it
        }
        listVM.isRefreshing.observe(lifecycleOwner) {
            pullToRefresh.isRefreshing = it
        }
    } else {
        pullToRefresh.run {
            // All three flags are reset, so a view reconfigured without a handler loses a previous
            // setup's enabled state.
            isEnabled = false
            isNestedScrollingEnabled = false
            isRefreshing = false
        }
    }
}

/**
 * Fixes the span count, enables floating-panel padding, sizes the view cache and the recycled-view
 * pools, and adds an extra bottom offset under the last item.
 */
fun SbisList.prepareAttachmentListView() {
    setDynamicSpanCount(false)
    floatingPanelPadding(true)
    setItemViewCacheSize(AttachmentVerticalListView.CACHE_VIEW_SIZE)
    // Размеры пулов переиспользования для типов ячеек 0, 1 и 3
    recycledViewPool.setMaxRecycledViews(
        0,
        AttachmentVerticalListView.MAX_RECYCLED_VIEW_FOR_TYPE
    )
    recycledViewPool.setMaxRecycledViews(
        1,
        AttachmentVerticalListView.MAX_RECYCLED_VIEW_FOR_TYPE
    )
    recycledViewPool.setMaxRecycledViews(
        3,
        AttachmentVerticalListView.MAX_RECYCLED_VIEW_FOR_TYPE
    )
    //Декоратор с нижним отступом у последнего элемента
    val decoration =
        ru.gardetra.sbis.design.list_utils.decoration.Decoration()
    decoration.When(LastItemPredicate())
    val provider = BaseOffsetProvider()
    // The dimension is resolved to pixels once, when the list is prepared.
    provider.setBottom(
        resources.getDimensionPixelSize(
            R.dimen.attachmentsui_list_view_last_document_list_item_offset
        )
    )
    decoration.setOffsets(provider)
    addItemDecoration(decoration)
}

/**
 * Показать в [folderView] главную папку [folder] списка [verticalListView] или скрыть его, если её нет.
 */
internal fun configureViewFolderShowMainFolderOrHide(
    folder: AttachmentListMainFolder?,
    folderView: CurrentFolderView,
    verticalListView: AttachmentVerticalListView,
) {
    if (folder != null) {
        // The title is resolved with the list view's context.
        folderView.setTitle(folder.title.getString(verticalListView.context))
        folderView.visibility = View.VISIBLE
        folderView.setOnClickListener {
            // The handler is nullable, so the click may do nothing.
            folder.handler?.onMainFolderClick()
        }
    } else {
        folderView.visibility = View.GONE
        // Clearing the listener keeps a hidden view from still handling clicks from an earlier
        // folder.
        folderView.setOnClickListener(null)
    }
}

/**
 * Показать заглушку [view] по видимости и содержимому заглушки списка [model].
 */
internal fun configureContentUpdateStubState(view: StubView, model: CollectionViewModel<*, *>) {
    // A null visibility value counts as hidden.
    view.visibility = if (model.stubVisibility.value == true) View.VISIBLE else View.GONE
    (model.stubFactory.value)?.apply(view::setContent)
}
