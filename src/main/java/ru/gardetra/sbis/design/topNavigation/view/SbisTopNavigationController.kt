/*
 * Drives the top navigation view through an MVIKotlin store. Store-backed property setters become
 * Intents passed to store.accept, and their getters read store.state. Events from the MVI view
 * also feed the store. Each new state goes to the MVI view and then to a fixed list of renderers,
 * and store labels go to the background manager. Custom views, right actions, footers and click
 * listeners bypass the store: they change the view directly and then request a layout. attach must
 * run before any member that touches view or bgManager, because both are lateinit and throw if
 * read earlier.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButtonViewConfigurator
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleHandler
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationMviView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Intent
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStoreFactory
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState
import ru.gardetra.sbis.design.topNavigation.util.TopNavigationBackgroundManager
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource

/**
 * Логика шапки [SbisTopNavigationView]: держит её стор, передаёт в него изменения API, отдаёт
 * состояние View и её рендерерам, а метки стора - менеджеру фона.
 */
class SbisTopNavigationController {

    /**
     * Each controller owns its store from construction, so store-backed getters and setters work
     * even before attach.
     */
    private val store: TopNavigationStore = TopNavigationStoreFactory(DefaultStoreFactory()).create()

    private lateinit var view: SbisTopNavigationView
    private lateinit var bgManager: TopNavigationBackgroundManager
    /**
     * Holds the three subscriptions made in attach.
     */
    private val disposables = mutableListOf<Disposable>()
    private var renderers: List<ViewRenderer<TopNavigationStore.State>> = emptyList()
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails: a slow
     * collector sees only the newest pending content, and emissions with no collector are lost
     * because there is no replay.
     */
    private val contentChangesFlow = MutableSharedFlow<SbisTopNavigationContent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private var scrollableView: RecyclerView? = null
    /**
     * A single listener instance, so removeOnScrollListener in detachScrollableView removes
     * exactly what attachScrollableView added.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            animateTopNavigationFolding(dy, recyclerView)
        }
    }

    /** Текущее состояние стора. */
    internal val currentState: TopNavigationStore.State
        get() = store.state

    /** Связать контроллер с шапкой [view], её MVI-представлением [mviView] и менеджером фона [bgManager]. */
    internal fun attach(
        view: SbisTopNavigationView,
        mviView: TopNavigationMviView,
        bgManager: TopNavigationBackgroundManager
    ) {
        // view and bgManager are set before subscribing, because the state and label callbacks use
        // them.
        this.view = view
        this.bgManager = bgManager
        renderers = createRenderers(view)
        // User events from the MVI view go back into the store as input.
        disposables += mviView.events(observer(onNext = store::accept))
        disposables += store.labels(observer(onNext = ::onLabel))
        // For each state, the MVI view renders first, then each renderer in list order. The back
        // listener is then reapplied so that a right back button present after rendering gets the
        // current listener.
        disposables += store.states(observer(onNext = { state ->
            mviView.render(state)
            renderers.forEach { it.render(state) }
            view.rightBtnBack?.setOnClickListener(backClickListener)
        }))
    }

    var isTransparent: Boolean = false
        set(value) {
            field = value
            // Turning transparency off sends NO_CUSTOM_BG_COLOR, which clears any color set
            // through setBackgroundColor rather than restoring it.
            store.accept(
                Intent.ChangeBackgroundColor(
                    if (value) Color.TRANSPARENT else TopNavigationStore.ElementsColors.NO_CUSTOM_BG_COLOR
                )
            )
        }

    var showBackButton: Boolean
        get() = currentState.elementsVisibility.let { it.isShownLeftBackBtn || it.isShownRightBackBtn }
        set(value) = store.accept(Intent.ChangeBackBtnVisibility(value))

    var backButtonMode: BackButtonMode
        get() = currentState.leftContentParams.backButtonMode
        set(value) = store.accept(Intent.ChangeBackButtonMode(value))

    var backClickListener: View.OnClickListener? = null
        set(value) {
            // The same listener goes to the back click view, the right back button, if present,
            // and the center content.
            field = value
            view.backClickView.setOnClickListener(value)
            view.rightBtnBack?.setOnClickListener(value)
            view.setCenterContentClickListener(value)
        }

    var imageClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            view.setSmallTitleImageClickListener(value)
        }

    var leftCustomView: View? = null
        set(value) {
            field = value
            view.leftContent.setLeftCustomView(value)
            view.requestLayout()
        }

    var presentationContext: SbisTopNavigationPresentationContext
        get() = currentState.leftContentParams.presentationContext
        set(value) = store.accept(Intent.ChangePresentationContext(value))

    var content: SbisTopNavigationContent
        get() = currentState.content
        set(value) = store.accept(Intent.ChangeContent(value))

    /**
     * Exposed with a read-only type. It emits only through notifyContentChanged, not when the
     * content setter is used.
     */
    val contentChanges: Flow<SbisTopNavigationContent>
        get() = contentChangesFlow

    var titlePosition: HorizontalAlignment
        get() = currentState.titleTextParams.titleAlignment
        set(value) = store.accept(Intent.ChangeTitleAlignment(value))

    var counter: Int
        get() = currentState.leftContentParams.leftCounterValue
        set(value) = store.accept(Intent.ChangeLeftCounterValue(value))

    var titleTextHandler: SbisTopNavigationTitleHandler? = null
        set(value) {
            // Only stored here, followed by a relayout; the view reads it from the controller.
            field = value
            view.requestLayout()
        }

    var isEditingEnabled: Boolean
        get() = currentState.titleTextParams.isEditingEnabled
        set(value) = store.accept(Intent.ChangeIsEditingEnabled(value))

    var customView: View? = null
        set(value) {
            field = value
            val container = view.customViewContainer
            container.removeAllViews()
            // A View can have only one parent and addView would throw otherwise, so the view is
            // first detached from its old parent. Setting null empties the container and hides it
            // as GONE.
            if (value != null) {
                (value.parent as? android.view.ViewGroup)?.removeView(value)
                container.addView(value)
            }
            container.visibility = if (value != null) View.VISIBLE else View.GONE
            view.requestLayout()
        }

    var customViewAlignment: HorizontalAlignment
        get() = currentState.customViewAlignment
        set(value) = store.accept(Intent.ChangeCustomViewAlignment(value))

    var leftIconSize: SbisDimen
        get() = currentState.leftContentParams.leftIconSize
        set(value) = store.accept(Intent.ChangeLeftIconSize(value))

    var rightButtons: List<AbstractSbisButton<*, *>> = emptyList()
        set(value) {
            // rightButtons and rightItems both overwrite rightActions, so whichever is set last
            // wins. Each keeps its own old list even after the other one is set.
            field = value
            rightActions = value.map { SbisTopNavigationActionItem.Button(it) }
        }

    var rightItems: List<View> = emptyList()
        set(value) {
            field = value
            rightActions = value.map { SbisTopNavigationActionItem.CustomView(it) }
        }

    var rightActions: List<SbisTopNavigationActionItem> = emptyList()
        set(value) {
            field = value
            // Right content is placed before it is used, since rightContent can be null until
            // then.
            view.placeRightContentIfNeed()
            view.rightContent?.setRightActions(value)
            view.requestLayout()
        }

    var smallTitleMaxLines: Int
        get() = currentState.titleTextParams.smallTitleMaxLines
        set(value) = store.accept(Intent.ChangeSmallTitleMaxLines(value))

    var smallSubtitleMaxLines: Int
        get() = currentState.titleTextParams.smallSubtitleMaxLines
        set(value) = store.accept(Intent.ChangeSmallSubtitleMaxLines(value))

    var isOldToolbarDesign: Boolean
        get() = currentState.isOldToolbarDesign
        set(value) = store.accept(Intent.ChangeIsOldToolbar(value))

    var isDividerVisible: Boolean
        get() = currentState.elementsVisibility.isDividerVisible
        set(value) = store.accept(Intent.ChangeIsDividerVisible(value))

    var zenApplyThemeStatusBarColorListener: (newColors: ZenThemeElementsColors?) -> Unit = {}

    var footerItems: List<SbisTopNavigationFooterItem> = emptyList()
        set(value) {
            field = value
            // The footer is created and added on the first set, even for an empty list, and reused
            // on every later set.
            val footer = view.footer ?: view.createFooterView().also {
                view.footer = it
                view.addView(it)
            }
            footer.setItems(value)
            view.requestLayout()
        }

    var syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning
        set(value) {
            // Cached locally, so the getter returns the last value set, not the store's value.
            field = value
            store.accept(Intent.ChangeSyncState(value))
        }

    val footersMeasuredHeight: Int
        get() = view.footer?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0

    val footersMarginSum: Int
        get() = view.footer?.takeIf { it.visibility != View.GONE }?.marginSum ?: 0

    /** Настройщик View кнопки [model] правой части; null, если такой кнопки в шапке нет. */
    fun getIconButtonViewConfigurator(model: SbisTopNavigationActionItem): SbisTopNavigationIconButtonViewConfigurator? {
        // Position in rightActions, found with equals and taking the first match, is used as the
        // child index in rightBtnContainer. For [A, B] and model B, the index is 1, so child 1 is
        // returned. The result is null if the model is absent or there is no child at that index.
        val index = rightActions.indexOf(model)
        if (index < 0) return null
        return view.rightBtnContainer?.getChildAt(index)?.let { SbisTopNavigationIconButtonViewConfigurator(it) }
    }

    fun setGraphicBackground(bg: BitmapSource?, dominantColor: SbisColor?) {
        // The dominant color is applied as a zen theme before the graphic background is sent. A
        // null or unresolvable color skips the zen step.
        dominantColor?.getColorOrNull(view.currContext)?.let { color ->
            changeZenTheme(ZenThemeState.Applied(ZenThemeModel(color, ZenThemeElementsColors.forImage(color))))
        }
        store.accept(Intent.ChangeGraphicBackground(bg))
    }

    fun setBackgroundColor(color: SbisColor) {
        // Resolved to an int with the view's context at call time; later theme changes don't
        // re-resolve it.
        store.accept(Intent.ChangeBackgroundColor(color.getColor(view.currContext)))
    }

    fun setSubTitleColor(color: SbisColor) {
        // Sends the same color to both the small and the large subtitle.
        setSmallSubtitleTitleColor(color)
        setLargeSubtitleTitleColor(color)
    }

    fun setLargeSubtitleTitleColor(color: SbisColor) = store.accept(Intent.ChangeLargeTitleSubtitleColor(color))

    fun setSmallSubtitleTitleColor(color: SbisColor) = store.accept(Intent.ChangeSmallTitleSubtitleColor(color))

    fun setTitleColor(color: SbisColor) = store.accept(Intent.ChangeTitleColor(color))

    fun setBackBtnTextColor(color: SbisColor) = store.accept(Intent.ChangeBackBtnTextColor(color))

    fun collapseFooters(withAnim: Boolean) {
        // Also requests a layout when there is no footer.
        view.footer?.setCollapsed(true)
        view.requestLayout()
    }

    fun expandFooters(withAnim: Boolean) {
        view.footer?.setCollapsed(false)
        view.requestLayout()
    }

    /** Прокрутка вниз сворачивает уезжающие элементы, возврат списка к началу - разворачивает. */
    fun animateTopNavigationFolding(dY: Int, rv: RecyclerView?) {
        // Scrolling down (dY > 0) collapses. Scrolling up expands only once the list can't move
        // further up: SCROLL_UP is −1, the upward direction for canScrollVertically. For dY = −12
        // at the top, canScrollVertically(−1) is false, so the footers expand; mid-list it is
        // true, so nothing happens. A null rv makes the check true and expands, and dY = 0 does
        // nothing.
        when {
            dY > 0 -> collapseFooters(true)
            dY < 0 && rv?.canScrollVertically(SCROLL_UP) != true -> expandFooters(true)
        }
    }

    fun setCollapsedState(isCollapsed: Boolean) = store.accept(Intent.ChangeCollapsedState(isCollapsed))

    fun attachScrollableView(recyclerView: RecyclerView) {
        // Detaching first keeps the listener on at most one list. Attaching the same list twice
        // does not add it twice.
        detachScrollableView()
        scrollableView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detachScrollableView() {
        scrollableView?.removeOnScrollListener(scrollListener)
        scrollableView = null
    }

    /** Применить зен-тему [state]. */
    internal fun changeZenTheme(state: ZenThemeState) {
        store.accept(Intent.ChangeZenTheme(state))
    }

    /** Сообщить подписчикам [contentChanges] о новом содержимом [content]. */
    internal fun notifyContentChanged(content: SbisTopNavigationContent) {
        // The result of tryEmit is ignored; with DROP_OLDEST it cannot be false.
        contentChangesFlow.tryEmit(content)
    }

    private fun onLabel(label: TopNavigationStore.Label) {
        when (label) {
            // The clear label passes null to the background manager; the start label passes the
            // bitmap source to load.
            TopNavigationStore.Label.ClearBackgroundFromGraphicBackground -> bgManager.updateGraphicBackground(null)
            is TopNavigationStore.Label.StartLoadGraphicBackground -> bgManager.updateGraphicBackground(label.bitmapSrc)
        }
    }

    /**
     * This list order is the order in which the renderers draw each state.
     */
    private fun createRenderers(view: SbisTopNavigationView): List<ViewRenderer<TopNavigationStore.State>> = listOf(
        BackBtnColorRenderer(view),
        BackButtonModeRenderer(view),
        CollapsedRenderer(view),
        CustomBackBtnTextColorRenderer(view),
        CustomBackgroundColorRenderer(view),
        CustomViewAlignmentRenderer(view),
        DividerVisibilityRenderer(view),
        LargeTitleSubtitleColorRenderer(view),
        LeftCounterValueRenderer(view),
        LeftCounterVisibilityRenderer(view),
        LoadingIndicatorRenderer(view),
        NoNetworkIconRenderer(view),
        OldToolbarDesignRenderer(view),
        RightBackBtnRenderer(view),
        SmallSubtitleMaxLinesRenderer(view),
        SmallTitleLeftIconSizeRenderer(view),
        SmallTitleSubtitleColorRenderer(view),
        TitleColorRenderer(view),
        TitleEditingRenderer(view),
        ZenThemeRenderer(view)
    )

    private companion object {
        const val SCROLL_UP = -1
    }
}
