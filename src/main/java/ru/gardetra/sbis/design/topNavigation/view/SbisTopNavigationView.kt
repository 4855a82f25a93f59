/*
 * Builds a top navigation bar as a custom ViewGroup that measures and places its own children: a
 * left area, one center view that changes with the content type, an optional right area, a custom
 * view container, a collapsed title and a footer. Almost every public property and setter holds no
 * state of its own and forwards to SbisTopNavigationController, which is given the inner MviView
 * and sends it TopNavigationStore.State models; MviView.render creates, swaps and fills the center
 * views and requests layout. onMeasure uses up the width from left to right, and each later child
 * gets only what is left, and onLayout walks the children in the same order to place them, so the
 * two methods must change together. The coroutine scope used for counters and background work
 * exists only while the view is attached to a window.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import org.jetbrains.annotations.TestOnly

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationApi
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButtonViewConfigurator
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationInternalApi
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleHandler
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleText
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory
import ru.gardetra.sbis.design.topNavigation.internal_view.FlatIndicatorView
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationFooterView
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationLeftContent
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.LargeTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.SmallTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.layouts.TopNavigationRightContentView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationMviView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState
import ru.gardetra.sbis.design.topNavigation.util.BackgroundOwnerView
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.TopNavigationBackgroundManager
import ru.gardetra.sbis.design.topNavigation.util.initZenTheme
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setOnClickListenerIfNotNull
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Компонент шапки: левая часть, центральный контент, правая часть и футер.
 */
class SbisTopNavigationView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    internal val bgManager: TopNavigationBackgroundManager,
    private val controller: SbisTopNavigationController
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), SbisTopNavigationInternalApi, SbisTopNavigationApi {

    /**
     * Public constructor for code and XML inflation; it supplies the default theme attribute and
     * style and creates a new background manager and controller, so every instance built this way
     * owns its own pair.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        TopNavigationBackgroundManager(),
        SbisTopNavigationController()
    )

    /**
     * Themed context built from the global toolbar style attribute on top of this view's own
     * themed context; currContext returns it whenever isOldToolbarDesign is true.
     */
    private val oldToolbarContext: Context = ThemeContextBuilder(
        this.context,
        ru.gardetra.sbis.design.R.attr.globalToolbarStyle
    ).build()

    /**
     * Kept as one listener instance so renderTabs can ask hasOnTabClickListener about this exact
     * reference and avoid registering it again on every render.
     */
    private val onTabClickListener: (SbisTabsViewItem) -> Unit = { item ->
        setTabTitleToCollapsedTitle(item)
    }

    /**
     * Reusable title wrapper passed to titleTextHandler.format in onMeasure; setInputView points
     * it at the small title's input element just before each call.
     */
    private val titleText = SbisTopNavigationTitleText()

    /** Фабрика дочерних View шапки. */
    internal val childViewFactory = ChildViewFactory(context, this)

    /**
     * Receives store states from the controller, which is given this object in init, and draws
     * them into the child views; it also owns the counter job that onDetachedFromWindow clears.
     */
    @TestOnly
    internal val mviView = MviView()

    /**
     * Adapter through which the background manager reaches back into this view for context,
     * colors, the coroutine scope and the graphic background child.
     */
    private val backgroundOwnerView = BackgroundOwnerViewImpl()

    /**
     * Plain child added before the left content, so it lies below the later children in drawing
     * order; onMeasure sizes it either to the left area or to the whole width minus the right
     * area, and onLayout pins it at the top-left corner.
     */
    internal var backClickView: View = View(context)

    /** Контейнер для [customView] */
    val customViewContainer: FrameLayout by nonSyncLazy {
        // Created and added as a child only on first access; in this class onMeasure, onLayout and
        // getRightMargin touch it only after checking that customView is non-null.
        childViewFactory.rightCustomContentContainer.also {
            addView(it)
        }
    }

    /**
     * Created on the main dispatcher in onAttachedToWindow and cancelled and cleared in
     * onDetachedFromWindow; while it is null, subscribeOnCounters launches nothing and the
     * background owner reports no scope.
     */
    internal var publishScope: CoroutineScope? = null

    /**
     * Evaluated on every access, so children created before and after isOldToolbarDesign changes
     * can end up with different themes.
     */
    val currContext: Context
        get() = if (isOldToolbarDesign) oldToolbarContext else context

    /** Индикатор загрузки [FlatIndicatorView], по умолчанию не создан. */
    internal var flatLoadingIndicator: View? = null

    /**
     * Assigned in init only after the old toolbar flag is read, because it is built from
     * currContext.
     */
    internal val styleHolder: SbisTopNavigationStyleHolder

    /** Левая часть шапки. */
    internal val leftContent: SbisTopNavigationLeftContent

    /** Заголовок свёрнутого состояния. */
    var collapsedTitleView: SbisTextView
        internal set

    /** Правая часть шапки, создаётся в [placeRightContentIfNeed]. */
    internal var rightContent: TopNavigationRightContentView? = null

    /** Центральная часть с большим заголовком. */
    internal var largeTitleCenter: LargeTitleCenterView? = null

    /** Центральная часть с логотипом. */
    internal var logoCenter: SbisLogoView? = null

    /** Центральная часть с маленьким заголовком. */
    internal var smallTitleCenter: SmallTitleCenterView? = null

    /** Центральная часть с поиском. */
    var searchCenter: SearchInput? = null

    /** Центральная часть с вкладками. */
    private var tabsCenter: SbisTabsView? = null

    /** Футер шапки. */
    var footer: SbisTopNavigationFooterView? = null
        internal set

    /**
     * The order of steps matters: the old toolbar flag is read first so that currContext, the
     * style holder and every child created here use the matching theme; the back click view is
     * added before the left content so it sits underneath; the controller is attached before the
     * styled attributes are applied, because each assignment below goes through it.
     */
    init {
        // Lets children draw into the padding area instead of being clipped at it.
        setClipToPadding(false)
        // The configuration is supplied as a lambda, so the no-network icon flag is read from the
        // controller's state each time the configuration is requested, not once at construction.
        AccessibilityTool.configure(this, config = {
            AccessibilityConfigurator.Configuration(
                "sbis_top_navigation",
                "isShownNoNetworkIcon=${controller.currentState.elementsVisibility.isShownNoNetworkIcon}"
            )
        })

        // Must run before styleHolder is created because it changes which context currContext
        // returns.
        setIsOldToolbarFromAttrs(attrs, defStyleAttr, defStyleRes)

        // The holder provides every size, font, color and paint that measuring, layout and drawing
        // use below.
        styleHolder = SbisTopNavigationStyleHolder.createStyleHolder(currContext, attrs, defStyleAttr, defStyleRes)

        // Added first, so index 0 belongs to it until BackgroundOwnerViewImpl inserts a graphic
        // background view at index 0.
        addView(backClickView)
        // Инициализация левой части
        leftContent = SbisTopNavigationLeftContent(
            currContext,
            styleHolder = styleHolder,
            childViewFactory = childViewFactory
        )
        // Wrap-content parameters; onMeasure measures the left content with an at-most spec of the
        // full width.
        addView(leftContent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Tapping the counter area performs a click on the back button; if there is no back button
        // the safe call does nothing.
        leftContent.counterContainer?.setOnClickListener { backBtn?.callOnClick() }
        // Заголовок свёрнутого состояния, в обычном состоянии скрыт
        collapsedTitleView = SbisTextView(currContext).also { view ->
            view.id = R.id.top_navigation_collapsed_title_view
            // Starts hidden; the renderer makes it visible only while the store reports the
            // collapsed state, and onMeasure measures it only then.
            view.visibility = GONE
            view.textSize = styleHolder.collapsedTitleFontSize
            view.maxLines = styleHolder.collapsingTitleMaxLines
            view.ellipsize = TextUtils.TruncateAt.END
            view.typeface = styleHolder.collapsedTitleTypeface
        }
        addView(collapsedTitleView)

        // The manager gets its owner first, and then the controller is given this view, the MVI
        // view and the same manager.
        bgManager.attach(backgroundOwnerView)
        controller.attach(this, mviView, bgManager)

        // Установка атрибутов
        val typedArr = currContext.obtainStyledAttributes(attrs, R.styleable.SbisTopNavigation, defStyleAttr, defStyleRes)
        // Each attribute falls back to the controller's current value, so an attribute missing
        // from XML and style leaves the controller's value unchanged.
        controller.showBackButton = typedArr.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_showBackButton, showBackButton)
        controller.isEditingEnabled = typedArr.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isEditingEnabled, isEditingEnabled)
        controller.isDividerVisible = typedArr.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isDividerVisible, isDividerVisible)
        // Ограничиваем число строк допустимым диапазоном
        controller.smallTitleMaxLines = typedArr.getInt(R.styleable.SbisTopNavigation_SbisTopNavigation_smallTitleMaxLines, smallTitleMaxLines).coerceIn(allowedTextLines)

        // Colors are applied only when the attribute holds a concrete value; getColorOrNull
        // returns null for an absent attribute and for a theme attribute reference, so the
        // controller keeps its colors in those cases.
        typedArr.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_titleColor)?.let { titleColor -> setTitleColor(SbisColor.Int(titleColor)) }
        typedArr.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_small_subtitleColor)?.let { smallSubtitleColor -> setSmallSubtitleTitleColor(SbisColor.Int(smallSubtitleColor)) }
        typedArr.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_large_subtitleColor)?.let { largeSubtitleColor -> setLargeSubtitleTitleColor(SbisColor.Int(largeSubtitleColor)) }
        typedArr.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_backBtnColor)?.let { backBtnColor -> setBackBtnTextColor(SbisColor.Int(backBtnColor)) }
        // Releases the typed array; every value has to be read before this line.
        typedArr.recycle()
    }

    /**
     * Always returns null; loading display is driven through syncState instead.
     */
    @Deprecated(message = "Use syncState")
    val loadingIndicator: SbisLoadingIndicator?
        get() {
            return null
        }

    /**
     * This property and the overrides that follow hold no state in the view; each getter reads the
     * controller and each setter writes to it.
     */
    override var isTransparent: Boolean
        get() = controller.isTransparent
        set(value) {
            controller.isTransparent = value
        }

    override var showBackButton: Boolean
        get() = controller.showBackButton
        set(showBackButton) {
            controller.showBackButton = showBackButton
        }

    override var backButtonMode: BackButtonMode
        get() = controller.backButtonMode
        set(value) {
            controller.backButtonMode = value
        }

    override var backClickListener: View.OnClickListener?
        get() = controller.backClickListener
        set(backClickListener) {
            controller.backClickListener = backClickListener
        }

    override var imageClickListener: View.OnClickListener?
        get() = controller.imageClickListener
        set(value) {
            controller.imageClickListener = value
        }

    override var leftCustomView: View?
        get() = controller.leftCustomView
        set(view) {
            controller.leftCustomView = view
        }

    override var presentationContext: SbisTopNavigationPresentationContext
        get() = controller.presentationContext
        set(value) {
            controller.presentationContext = value
        }

    /**
     * Returns whatever the controller provides for the given action model, which may be null.
     */
    override fun getIconButtonViewConfigurator(model: SbisTopNavigationActionItem): SbisTopNavigationIconButtonViewConfigurator? =
        controller.getIconButtonViewConfigurator(model)

    override var content: SbisTopNavigationContent
        get() = controller.content
        set(value) {
            controller.content = value
        }

    /**
     * Flow provided by the controller; MviView.render calls controller.notifyContentChanged when
     * the text of a large or small title changes between two renders of the same content type.
     */
    override val contentChanges: Flow<SbisTopNavigationContent>
        get() = controller.contentChanges

    override var titlePosition: HorizontalAlignment
        get() = controller.titlePosition
        set(value) {
            controller.titlePosition = value
        }

    override var counter: Int
        get() = controller.counter
        set(value) {
            controller.counter = value
        }

    /** Обработчик обрезки текста в заголовке */
    override var titleTextHandler: SbisTopNavigationTitleHandler?
        get() = controller.titleTextHandler
        set(value) {
            controller.titleTextHandler = value
        }

    override var isEditingEnabled: Boolean
        get() = controller.isEditingEnabled
        set(value) {
            controller.isEditingEnabled = value
        }

    /** Кастомная View правой части */
    override var customView: View?
        get() = controller.customView
        set(view) {
            controller.customView = view
        }

    /** Выравнивание кастомной View [customView]. */
    override var customViewAlignment: HorizontalAlignment
        get() = controller.customViewAlignment
        set(value) {
            controller.customViewAlignment = value
        }

    override var leftIconSize: SbisDimen
        get() = controller.leftIconSize
        set(value) {
            controller.leftIconSize = value
        }

    override var rightButtons: List<AbstractSbisButton<*, *>>
        get() = controller.rightButtons
        set(value) {
            controller.rightButtons = value
        }

    override var rightItems: List<View>
        get() = controller.rightItems
        set(value) {
            controller.rightItems = value
        }

    override var rightActions: List<SbisTopNavigationActionItem>
        get() = controller.rightActions
        set(value) {
            controller.rightActions = value
        }

    override var smallTitleMaxLines: Int
        get() = controller.smallTitleMaxLines
        set(value) {
            controller.smallTitleMaxLines = value
        }

    override var smallSubtitleMaxLines: Int
        get() = controller.smallSubtitleMaxLines
        set(value) {
            controller.smallSubtitleMaxLines = value
        }

    override var isOldToolbarDesign: Boolean
        get() = controller.isOldToolbarDesign
        set(value) {
            controller.isOldToolbarDesign = value
        }

    /** Флаг отрисовки разделителя. */
    override var isDividerVisible: Boolean
        get() = controller.isDividerVisible
        set(value) {
            controller.isDividerVisible = value
        }

    override var zenApplyThemeStatusBarColorListener: ((newColors: ZenThemeElementsColors?) -> Unit)
        get() = controller.zenApplyThemeStatusBarColorListener
        set(value) {
            controller.zenApplyThemeStatusBarColorListener = value
        }

    override var footerItems: List<SbisTopNavigationFooterItem>
        get() = controller.footerItems
        set(value) {
            controller.footerItems = value
        }

    override var syncState: SbisTopNavigationSyncState
        get() = controller.syncState
        set(value) {
            controller.syncState = value
        }

    /** Возвращает минимальную высоту шапки. */
    override fun getMinimumHeight() =
        if (isOldToolbarDesign) styleHolder.oldToolbarHeight else styleHolder.viewHeight

    /**
     * Provided by the child view factory, so it is null until the factory has created the left
     * counter.
     */
    val counterView: SbisCounter?
        get() = childViewFactory.leftContentCounter

    /** Контейнер для кастомных View слева. */
    val leftCustomViewContainer: FrameLayout?
        get() = childViewFactory.leftCustomViewContainer

    @Deprecated(message = "Используй доступные методы из SbisTopNavigationApi - showBackButton,backClickListener,backButtonMode")
    val backBtn: SbisTextView?
        get() = childViewFactory.backBtn

    /**
     * This getter and the similar ones below look children up by id on every call, so each returns
     * null until a view with that id is in the hierarchy.
     */
    val leftIconView: SbisTextView?
        get() = findViewById<SbisTextView>(R.id.top_navigation_left_icon)

    val leftImageView: ImageView?
        get() = findViewById<ImageView>(R.id.top_navigation_left_image)

    val titleView: BaseInputView?
        get() = findViewById<BaseInputView>(R.id.top_navigation_title)

    /** Подзаголовок текущего заголовка, если контент содержит заголовок. */
    val subtitleView: SbisTextView?
        get() {
            // Chosen by the content type of the current store state; SmallTitle and
            // SmallTitleListContent share the small title center, and the result is null when that
            // center view has not been created yet.
            return when (controller.currentState.content) {
                is SbisTopNavigationContent.LargeTitle -> largeTitleCenter?.requireSubtitle()
                is SbisTopNavigationContent.SmallTitle -> smallTitleCenter?.requireSubtitle()
                is SbisTopNavigationContent.SmallTitleListContent -> smallTitleCenter?.requireSubtitle()
                else -> null
            }
        }

    val searchInput: SearchInput?
        get() = findViewById<SearchInput>(R.id.top_navigation_search_input)

    /**
     * Null until a small title center has been created by a render.
     */
    val personView: PersonCollageView?
        get() = smallTitleCenter?.requirePersonCollage()

    val logoView: SbisLogoView?
        get() = findViewById<SbisLogoView>(R.id.top_navigation_logo_view)

    val titleRightIcon: SbisTextView?
        get() = findViewById<SbisTextView>(R.id.top_navigation_title_right_icon)

    val rightBtnBack: SbisRoundButton?
        get() = findViewById<SbisRoundButton>(R.id.top_navigation_right_back_btn)

    val rightBtnContainer: LinearLayout?
        get() = findViewById<LinearLayout>(R.id.top_navigation_right_btn_container)

    val tabsView: SbisTabsView?
        get() = findViewById<SbisTabsView>(R.id.top_navigation_tabs_view)

    /**
     * On first access a footer is created with the current zen theme and stored in footer; this
     * getter does not add it to the view hierarchy.
     */
    @Deprecated(message = "Используй footer")
    val footerView: SbisTopNavigationFooterView
        get() {
            var footerView = footer
            if (footerView == null) {
                footerView = createFooterView()
                footer = footerView
            }
            return footerView
        }

    /**
     * From here on, counter subscriptions and actions registered through launchOnScopeCreated have
     * a scope to run in.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        publishScope = CoroutineScope(Dispatchers.Main)
    }

    /**
     * Cancelling the scope also stops any counter collection launched in it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        publishScope?.cancel()
        // Cleared so that the next subscribeOnCounters starts from a null job; counters are
        // collected again only when a later render subscribes them after reattachment.
        mviView.counterJob = null
        publishScope = null
    }

    /**
     * The divider is drawn after the children, so it covers them, as a strip along the bottom edge
     * of the full measured height, footer included; for example a height of 120 and a divider
     * height of 1 give a rectangle from y 119 to 120.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isDividerVisible) {
            canvas.drawRect(
                0f,
                (measuredHeight - styleHolder.dividerHeight).toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                styleHolder.dividerPaint
            )
        }
    }

    /**
     * Width is used up from left to right: left content, right content, the custom view container,
     * and then the center views share what remains. height starts as the largest of the left and
     * right heights and the minimum height, the title centers may raise it, and the footer is
     * added below it at the end.
     */
    override fun onMeasure(widthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val storeState = controller.currentState
        var currUsedWidth = 0
        // Content width without horizontal padding; for example a 400 px spec with 16 px padding
        // on each side leaves 368.
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd

        // Измерение индикатора загрузки
        flatLoadingIndicator?.let { indicator ->
            if (indicator.visibility != GONE) {
                // Measured with unspecified specs, so it takes its natural size and does not
                // reduce the width left for other children.
                indicator.measure(
                    makeUnspecifiedSpec(),
                    makeUnspecifiedSpec()
                )
            }
        }

        // Измерение левого контента
        leftContent.measure(
            makeAtMostSpec(MeasureSpec.getSize(widthMeasureSpec)),
            parentHeightMeasureSpec
        )
        // The left content is measured against the full spec width rather than viewWidth, but only
        // its measured width is counted as used.
        currUsedWidth += leftContent.measuredWidth
        // Adds spacing only when the left area measured zero width; see getLeftContentPadding for
        // the cases.
        currUsedWidth += getLeftContentPadding(storeState)

        // Измерение правого контента
        rightContent?.let { rightContent ->
            if (rightContent.visibility != GONE) {
                // Gets the width left after the left area and its own margin, and a height fixed
                // to the minimum height; for example 368 minus 48 used minus a 16 px margin allows
                // at most 304.
                rightContent.measure(
                    makeAtMostSpec(
                        viewWidth -
                                currUsedWidth -
                                getRightMargin(rightContent)
                    ),
                    makeExactlySpec(minimumHeight)
                )
                currUsedWidth += rightContent.measuredWidth
                // The margin is counted only when the right content actually took width, so an
                // empty right area reserves no gap.
                if (rightContent.measuredWidth > 0) {
                    currUsedWidth += getRightMargin(rightContent)
                }
            }
        }

        // Высота шапки - максимум из высот левой и правой частей и минимальной высоты
        var height = maxOf(
            leftContent.measuredHeight,
            rightContent?.measuredHeight ?: 0,
            minimumHeight
        )
        // Измерение контейнера кастомной View
        customView?.let {
            // The container is measured only when a custom view is set and the container is
            // visible, with an exact height equal to the bar height found so far.
            if (customViewContainer.visibility != GONE) {
                customViewContainer.measure(
                    makeAtMostSpec(
                        viewWidth -
                                currUsedWidth -
                                getRightMargin(customViewContainer)
                    ),
                    makeExactlySpec(height)
                )
                currUsedWidth += customViewContainer.measuredWidth
                currUsedWidth += getRightMargin(customViewContainer)
            }
        }

        // Измерение центрального контента
        largeTitleCenter?.let { largeTitle ->
            if (largeTitle.visibility != GONE) {
                // The large title may be taller than the minimum height, and its height then
                // becomes the height of the header part of the bar.
                largeTitle.measure(
                    makeAtMostSpec(
                        viewWidth - currUsedWidth - getRightMargin(largeTitle)
                    ),
                    parentHeightMeasureSpec
                )
                // The small title below does the same, so the taller of the two visible title
                // centers decides the height.
                height = maxOf(height, largeTitle.measuredHeight)
            }
        }
        smallTitleCenter?.let { smallTitle ->
            if (smallTitle.visibility != GONE) {
                smallTitle.measure(
                    makeAtMostSpec(
                        viewWidth - currUsedWidth - getRightMargin(smallTitle)
                    ),
                    parentHeightMeasureSpec
                )
                height = maxOf(height, smallTitle.measuredHeight)
            }
        }
        // The logo is limited to the current height and, unlike the title centers, never raises
        // it.
        logoCenter?.let { logo ->
            if (logo.visibility != GONE) {
                logo.measure(
                    makeAtMostSpec(viewWidth - currUsedWidth - getRightMargin(logo)),
                    makeAtMostSpec(height)
                )
            }
        }
        searchCenter?.let { inputSearch ->
            if (inputSearch.visibility != GONE) {
                // The search input gets an exact width: the width left minus the search left
                // padding, minus leftContentWithSearchMinWidth and minus its right margin, which
                // is zero when something is shown to the right of the center area.
                inputSearch.measure(
                    makeExactlySpec(
                        viewWidth -
                                currUsedWidth -
                                getSearchInputLeftPadding(storeState) -
                                styleHolder.leftContentWithSearchMinWidth -
                                getRightMargin(inputSearch)
                    ),
                    makeAtMostSpec(height)
                )
            }
        }
        // Tabs take exactly the width left, as getRightMargin gives tabs no right margin.
        tabsCenter?.let { tabs ->
            if (tabs.visibility != GONE) {
                tabs.measure(
                    makeExactlySpec(
                        viewWidth -
                                currUsedWidth -
                                getRightMargin(tabs)
                    ),
                    makeAtMostSpec(height)
                )
            }
        }
        // The collapsed title is measured only in the collapsed state; otherwise it keeps its
        // previous measurement and stays hidden.
        if (storeState.isCollapsed) {
            collapsedTitleView.measure(
                makeAtMostSpec(
                    viewWidth -
                            currUsedWidth -
                            getRightMargin(this)
                ),
                makeAtMostSpec(height)
            )
        }

        // Измерение футера
        footer?.let { footer ->
            if (footer.visibility != GONE) {
                // The footer spans the full width between the paddings, independent of what the
                // header children used.
                footer.measure(
                    makeExactlySpec(
                        MeasureSpec.getSize(widthMeasureSpec) -
                                paddingStart -
                                paddingEnd -
                                getRightMargin(footer)
                    ),
                    parentHeightMeasureSpec
                )
            }
        }

        // Высота шапки без футера и итоговая высота с футером
        val headerHeight = height + paddingTop + paddingBottom
        // The header height includes vertical padding, and the footer height is added to it only
        // when the footer is visible.
        var viewHeight = headerHeight
        footer?.let { footer ->
            if (footer.visibility != GONE) {
                viewHeight += footer.measuredHeight
            }
        }

        // Измерение фоновой View
        bgManager.backgroundView?.let { backgroundView ->
            if (backgroundView.visibility != GONE) {
                // The background covers the full spec width, padding included, and the header
                // height plus the footer's safeMeasuredInBackgroundHeight, which may differ from
                // the footer's measured height.
                backgroundView.measure(
                    makeExactlySpec(MeasureSpec.getSize(widthMeasureSpec)),
                    makeExactlySpec((footer?.safeMeasuredInBackgroundHeight ?: 0) + headerHeight)
                )
            }
        }

        // For list content the title handler may shorten the small title to fit the width and
        // measured height available; a non-null result is written both to the title field and to
        // the collapsed title, while a missing handler or a null result leaves the text as it is.
        if (storeState.content is SbisTopNavigationContent.SmallTitleListContent) {
            val maxTitleLines = smallTitleMaxLines
            smallTitleCenter?.title?.let { inputElement ->
                titleText.setInputView(inputElement)
                val cutResult = controller.titleTextHandler?.format(
                    smallTitleCenter?.availableWidthForSmallTitleListContent ?: 0,
                    inputElement.measuredHeight,
                    titleText,
                    storeState.content,
                    maxTitleLines
                )
                if (cutResult != null) {
                    inputElement.value = cutResult
                    collapsedTitleView.text = cutResult
                }
            }
        }

        // Область клика назад: при общем клике - вся ширина без правой части, иначе - только левая часть
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a shared click the back area covers the whole width minus the right content and
        // right padding, for example 400 minus 96 minus 16 gives 288; otherwise it covers only the
        // start padding plus the left area.
        if (isSharedClick(storeState)) {
            backClickView.measure(
                makeExactlySpec(width - (rightContent?.let { it.measuredWidth + styleHolder.rightPadding } ?: 0)),
                makeExactlySpec(headerHeight)
            )
        } else {
            backClickView.measure(
                makeExactlySpec(paddingStart + leftContent.measuredWidth),
                makeExactlySpec(headerHeight)
            )
        }

        // The width is taken from the spec size whatever its mode, and the height includes the
        // footer.
        setMeasuredDimension(width, viewHeight)
    }

    // Определяет, обрабатывает ли заголовок в центре клик вместе с кнопкой назад
    private fun isSharedClick(storeState: TopNavigationStore.State) = when (storeState.content) {
        is SbisTopNavigationContent.SmallTitle -> {
            // A small title shares the back click only when its image is hidden; when no small
            // title center exists the comparison with false fails, so the click is not shared.
            smallTitleCenter?.isVisibleImage == false
        }
        is SbisTopNavigationContent.SmallTitleListContent -> {
            smallTitleCenter?.isVisibleImage == false
        }
        is SbisTopNavigationContent.LargeTitle -> {
            // A large title always shares the back click, so the title field gets the back
            // listener.
            true
        }
        is SbisTopNavigationContent.SearchInput -> {
            false
        }
        is SbisTopNavigationContent.Tabs -> {
            false
        }
        is SbisTopNavigationContent.EmptyContent -> {
            false
        }
        is SbisTopNavigationContent.Logo -> {
            false
        }
        else -> {
            false
        }
    }

    // Отступ после пустого левого контента; без кнопки назад не нужен для поиска и вкладок
    private fun getLeftContentPadding(storeState: TopNavigationStore.State) =
        when {
            // No extra spacing when the left area has width; with a back button shown it uses the
            // minimum left width; search and tabs then get none, and every other content type gets
            // the minimum left width.
            leftContent.measuredWidth != 0 -> 0
            storeState.elementsVisibility.isShownLeftBackBtn -> styleHolder.leftContentMinWidth
            storeState.content == SbisTopNavigationContent.SearchInput ||
                    storeState.content is SbisTopNavigationContent.Tabs -> 0
            else -> {
                styleHolder.leftContentMinWidth
            }
        }

    /**
     * The search input is offset by the wider left width while a left back button is shown, and by
     * the normal horizontal search padding otherwise.
     */
    private fun getSearchInputLeftPadding(storeState: TopNavigationStore.State) =
        if (storeState.elementsVisibility.isShownLeftBackBtn) {
            styleHolder.leftContentWithSearchMinWidth
        } else {
            styleHolder.searchInputHorizontalPadding
        }

    // Отступ справа для переданной дочерней View
    private fun getRightMargin(view: View): Int {
        // The right content always gets the right padding; the title centers and the collapsed
        // title always get it; the custom view container, logo and search get it only when nothing
        // is shown to their right; tabs, the footer and any other view get zero.
        return if (view == rightContent) {
            styleHolder.rightPadding
        } else {
            when {
                (customView != null && view == customViewContainer) ||
                        view == logoCenter ||
                        view == searchCenter -> {
                    // When something is shown to the right, the right area already provides the
                    // gap, so these views get no margin of their own.
                    if (isPlacedSomethingToTheRightOfCenterContent(controller.currentState)) 0 else styleHolder.rightPadding
                }
                view == largeTitleCenter ||
                        view == smallTitleCenter ||
                        view == collapsedTitleView -> {
                    styleHolder.rightPadding
                }
                view == tabsCenter ||
                        view == footer -> {
                    0
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * Проверяет, отображается ли что-либо правее центрального контента:
     * иконка отсутствия сети, правая кнопка назад или видимые View в контейнере правых кнопок.
     */
    private fun isPlacedSomethingToTheRightOfCenterContent(storeState: TopNavigationStore.State): Boolean {
        // The no-network icon and the right back button count directly; otherwise any visible
        // child of the right button container counts, and a missing container means nothing is
        // shown.
        return if (storeState.elementsVisibility.isShownNoNetworkIcon || storeState.elementsVisibility.isShownRightBackBtn) {
            true
        } else {
            rightBtnContainer?.children?.any { view ->
                view.visibility == VISIBLE
            } ?: false
        }
    }

    /**
     * Reads only the old toolbar flag, with false as the default, before the style holder exists;
     * the context used here follows the controller's flag as it is at that moment.
     */
    private fun setIsOldToolbarFromAttrs(attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val typedArr = currContext.obtainStyledAttributes(attrs, R.styleable.SbisTopNavigation, defStyleAttr, defStyleRes)
        isOldToolbarDesign = typedArr.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isOldToolbarDesign, false)
        typedArr.recycle()
    }

    /**
     * Places the children in the same order in which onMeasure measured them, moving leftEdge to
     * the right and rightOffset to the left, while topEdge moves down as center views are placed.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val storeState = controller.currentState
        val leftPadding = paddingStart
        var leftEdge = leftPadding
        var topEdge = paddingTop
        val footerHeight = footer?.takeIf { mFooter ->
            mFooter.visibility != GONE
        }?.measuredHeight
        // Height available to the center views: the measured height minus the visible footer and
        // the top padding; for example 120 minus a 56 px footer minus 8 px padding gives 56.
        val centerHeight = measuredHeight - (footerHeight ?: 0) - paddingTop

        flatLoadingIndicator?.let { indicator ->
            if (indicator.visibility != GONE) {
                // The indicator sits at the top, inset from the right edge by the end margin.
                indicator.layout(
                    measuredWidth - styleHolder.flatIndicatorEndMargin - indicator.measuredWidth,
                    paddingTop,
                )
            }
        }

        // Левая часть центрируется по минимальной высоте, если не выше её
        if (leftContent.measuredHeight > minimumHeight) {
            // A left area taller than the minimum height starts at the top padding.
            leftContent.layout(leftPadding, topEdge)
        } else {
            // A shorter left area is centered within the minimum height; for example a minimum
            // height of 56 and a 40 px left area put it 8 px below the top padding.
            leftContent.layout(
                leftPadding,
                topEdge + (minimumHeight - leftContent.measuredHeight) / 2
            )
        }
        leftEdge += leftContent.measuredWidth
        leftEdge += getLeftContentPadding(storeState)

        // Правая часть позиционируется от правого края
        var rightOffset = paddingEnd
        // Placed from the right edge: for example 400 minus a 96 px width minus a 16 px margin and
        // 16 px padding gives a left edge of 272; this call does not check visibility.
        rightContent?.let { rightContent ->
            rightContent.layout(
                measuredWidth - rightContent.measuredWidth - (getRightMargin(rightContent) + rightOffset),
                topEdge,
            )
            rightOffset += rightContent.measuredWidth
            // The gap is added to rightOffset only when the right content has width, matching
            // onMeasure.
            if (rightContent.measuredWidth > 0) {
                rightOffset += getRightMargin(rightContent)
            }
        }
        customView?.let {
            if (customViewContainer.visibility != GONE) {
                // The container is given the left edge after the left area and the total width
                // taken on the right, including its own margin, so it can align within the space
                // between them.
                layoutCustomViewWithAlignment(
                    storeState.customViewAlignment,
                    paddingTop,
                    leftEdge,
                    rightOffset + getRightMargin(customViewContainer)
                )
            }
        }

        // Центральный контент
        largeTitleCenter?.let { largeTitle ->
            if (largeTitle.visibility != GONE) {
                // Normally only one center view is attached, because render removes the previous
                // one, so stacking them on topEdge leaves that one at the top.
                largeTitle.layout(
                    leftEdge,
                    topEdge,
                )
                topEdge += largeTitle.measuredHeight
            }
        }
        smallTitleCenter?.let { smallTitle ->
            if (smallTitle.visibility != GONE) {
                smallTitle.layout(
                    leftEdge,
                    topEdge,
                )
                topEdge += smallTitle.measuredHeight
            }
        }
        logoCenter?.let { logo ->
            if (logo.visibility != GONE) {
                // The logo is centered vertically in the center height and moved down by the
                // style's center offset; for example (56 minus 24) divided by 2 plus 2 puts it 18
                // px below topEdge.
                val logoTop = (centerHeight - logo.measuredHeight) / 2 + styleHolder.centerOffsetTopPadding + topEdge
                logo.layout(
                    leftEdge,
                    logoTop,
                    leftEdge + logo.measuredWidth,
                    logoTop + logo.measuredHeight
                )
                topEdge += logo.measuredHeight
            }
        }
        searchCenter?.let { inputSearch ->
            if (inputSearch.visibility != GONE) {
                val leftPadding = getSearchInputLeftPadding(storeState)
                // Centered vertically like the logo, and shifted right by the search left padding
                // so the same offset that onMeasure subtracted from its width is applied here.
                val searchTop = (centerHeight - inputSearch.measuredHeight) / 2 + styleHolder.centerOffsetTopPadding + topEdge
                val searchLeft = leftPadding + leftEdge
                inputSearch.layout(
                    searchLeft,
                    searchTop,
                    searchLeft + inputSearch.measuredWidth,
                    searchTop + inputSearch.measuredHeight
                )
                topEdge += inputSearch.measuredHeight
            }
        }
        tabsCenter?.let { tabs ->
            if (tabs.visibility != GONE) {
                tabs.layout(
                    leftEdge,
                    topEdge,
                    leftEdge + tabs.measuredWidth,
                    topEdge + tabs.measuredHeight
                )
                topEdge += tabs.measuredHeight
            }
        }

        if (storeState.isCollapsed) {
            alignCollapsingTitleCenter()
        }

        // Футер располагается под шапкой
        footer?.let { footer ->
            if (footer.visibility != GONE) {
                // The footer goes below the lower of two edges: the bottom of the stacked center
                // views or the bottom of the left area.
                footer.layout(
                    paddingStart,
                    maxOf(topEdge, leftContent.measuredHeight + paddingTop)
                )
            }
        }

        // The back click area starts at the view's own corner, ignoring padding, which matches its
        // measured width in the non-shared case, since that width includes the start padding.
        backClickView.layout(0, 0)

        bgManager.backgroundView?.let { backgroundView ->
            if (backgroundView.visibility != GONE) {
                // The background view fills its measured size from the top-left corner.
                backgroundView.layout(
                    0,
                    0,
                    backgroundView.measuredWidth,
                    backgroundView.measuredHeight
                )
            }
        }
    }

    // Центрирует заголовок свёрнутого состояния, не допуская наложения на левую и правую части
    private fun alignCollapsingTitleCenter() {
        // Starts from the horizontal center; for example a 400 px wide bar and a 200 px title give
        // x 100.
        val centerXOfCollapsedTitle = (measuredWidth - collapsedTitleView.measuredWidth) / 2
        // Centered vertically within the style's base view height below the top padding, not
        // within the whole measured height, so a footer does not shift it.
        val heightCenter = paddingTop + (styleHolder.viewHeight - collapsedTitleView.measuredHeight) / 2
        val rightEdge = rightContent?.left ?: 0
        // If the title would run into the right content, for example ending at 300 with the right
        // area starting at 272, it is moved left by the overlap, 28, to x 72; if it would start
        // before the left area's right edge, it starts there instead.
        if (centerXOfCollapsedTitle + collapsedTitleView.measuredWidth > rightEdge && rightEdge > 0) {
            // Заголовок заходит на правую часть
            collapsedTitleView.layout(
                centerXOfCollapsedTitle - (centerXOfCollapsedTitle + collapsedTitleView.measuredWidth - rightEdge),
                heightCenter
            )
        } else if (centerXOfCollapsedTitle < leftContent.right) {
            // Заголовок заходит на левую часть
            collapsedTitleView.layout(
                leftContent.right,
                heightCenter
            )
        } else {
            collapsedTitleView.layout(
                (measuredWidth - collapsedTitleView.measuredWidth) / 2,
                heightCenter
            )
        }
    }

    /**
     * Располагает контейнер [customView] после центрального контента согласно выравниванию [alignment].
     */
    private fun layoutCustomViewWithAlignment(alignment: HorizontalAlignment, top: Int, left: Int, right: Int) {
        // Total width of the visible center views; the container is placed after them when aligned
        // left.
        val summarySize = ((largeTitleCenter?.takeIf { largeTitle -> largeTitle.visibility != GONE }?.measuredWidth ?: 0) +
                (smallTitleCenter?.takeIf { smallTitle -> smallTitle.visibility != GONE }?.measuredWidth ?: 0) +
                (logoCenter?.takeIf { logo -> logo.visibility != GONE }?.measuredWidth ?: 0) +
                (searchCenter?.takeIf { inputSearch -> inputSearch.visibility != GONE }?.measuredWidth ?: 0) +
                (tabsCenter?.takeIf { tabs -> tabs.visibility != GONE }?.measuredWidth ?: 0))
        val leftEdge = left + summarySize
        val rightEdge = measuredWidth - right
        when (alignment) {
            HorizontalAlignment.LEFT -> {
                // LEFT puts the container right after the center content; RIGHT puts it against
                // the space taken on the right.
                customViewContainer.layout(
                    leftEdge,
                    top,
                    leftEdge + customViewContainer.measuredWidth,
                    top + customViewContainer.measuredHeight
                )
            }
            // The right edge comes from the measured width minus the right offset passed in, so
            // the container ends where the right area and its margin begin.
            HorizontalAlignment.RIGHT -> {
                customViewContainer.layout(
                    rightEdge - customViewContainer.measuredWidth,
                    top,
                    rightEdge,
                    top + customViewContainer.measuredHeight
                )
            }
            HorizontalAlignment.CENTER -> {
                // CENTER first aims for the middle of the padded width; for example (400 minus 32
                // minus 100) divided by 2 gives 134, and if the center content already ends at 180
                // the container is pushed to start at 180 instead.
                val sizeToCenter = (measuredWidth - paddingStart - paddingEnd - customViewContainer.measuredWidth) / 2
                val start = if (leftEdge > sizeToCenter) leftEdge - sizeToCenter else 0
                customViewContainer.layout(
                    sizeToCenter + start,
                    top,
                    sizeToCenter + start + customViewContainer.measuredWidth,
                    top + customViewContainer.measuredHeight
                )
            }
        }
    }

    private fun setTabTitle(tabs: List<SbisTabsViewItem>, selectedTab: Int) {
        // An index outside the list is ignored, leaving the collapsed title as it was.
        val text = tabs.getOrNull(selectedTab)
        text?.let {
            setTabTitleToCollapsedTitle(it)
        }
    }

    private fun setTabTitleToCollapsedTitle(it: SbisTabsViewItem) {
        // Only a tab whose first content item is text changes the collapsed title; any other tab
        // leaves it as it was.
        val tabContent = it.content.firstOrNull() as? SbisTabViewItemContent.Text
        tabContent?.text?.let { tabsText ->
            collapsedTitleView.text = tabsText.getString(currContext)
        }
    }

    /**
     * Устанавливает фоновое изображение и цвет градиента.
     * @param bg          фоновое изображение
     * @param dominantColor   цвет градиента.
     */
    override fun setGraphicBackground(bg: BitmapSource?, dominantColor: SbisColor?) {
        // These overrides forward colors and backgrounds to the controller; the view applies none
        // of them directly.
        controller.setGraphicBackground(bg, dominantColor)
    }

    override fun setBackgroundColor(color: SbisColor) {
        controller.setBackgroundColor(color)
    }

    override fun setSubTitleColor(color: SbisColor) {
        controller.setSubTitleColor(color)
    }

    override fun setLargeSubtitleTitleColor(color: SbisColor) {
        controller.setLargeSubtitleTitleColor(color)
    }

    override fun setSmallSubtitleTitleColor(color: SbisColor) {
        controller.setSmallSubtitleTitleColor(color)
    }

    override fun setTitleColor(color: SbisColor) {
        controller.setTitleColor(color)
    }

    override fun setBackBtnTextColor(color: SbisColor) {
        controller.setBackBtnTextColor(color)
    }

    /**
     * Footer collapse, expansion and folding on scroll are driven by the controller, which is
     * given the scroll offset and the list.
     */
    override fun collapseFooters(withAnim: Boolean) {
        controller.collapseFooters(withAnim)
    }

    override fun expandFooters(withAnim: Boolean) {
        controller.expandFooters(withAnim)
    }

    override fun animateTopNavigationFolding(dY: Int, rv: RecyclerView?) {
        controller.animateTopNavigationFolding(dY, rv)
    }

    override fun setCollapsedState(isCollapsed: Boolean) {
        controller.setCollapsedState(isCollapsed)
    }

    /**
     * Both footer sizes are read from the controller, not from this view's own measurement.
     */
    override val footersMeasuredHeight: Int
        get() = controller.footersMeasuredHeight

    override val footersMarginSum: Int
        get() = controller.footersMarginSum

    override fun attachScrollableView(recyclerView: RecyclerView) {
        controller.attachScrollableView(recyclerView)
    }

    override fun detachScrollableView() {
        controller.detachScrollableView()
    }

    /**
     * Only creates the indicator with its id; adding it as a child and storing it in
     * flatLoadingIndicator are left to the caller.
     */
    internal fun createFlatLoadingIndicator(): FlatIndicatorView {
        return FlatIndicatorView(currContext).apply {
            id = R.id.top_navigation_loading_indicator
        }
    }

    /**
     * Creates the right content at most once; later calls do nothing while the field is set.
     */
    internal fun placeRightContentIfNeed() {
        if (rightContent == null) {
            val newRightContent = createRightContent()
            rightContent = newRightContent
            val rightContentLayoutParams = generateDefaultLayoutParams().apply {
                height = LayoutParams.WRAP_CONTENT
            }
            // Added at the end of the child list with wrap-content height, and only when it has no
            // parent yet.
            if (newRightContent.parent == null) {
                addView(newRightContent, -1, rightContentLayoutParams)
            }
        }
    }

    private fun createRightContent() =
        TopNavigationRightContentView(currContext, styleHolder, isOldToolbarDesign)

    /**
     * The zen theme is taken from the store state at the moment of creation.
     */
    internal fun createFooterView(): SbisTopNavigationFooterView {
        return SbisTopNavigationFooterView(currContext, styleHolder = styleHolder).apply {
            initZenTheme(controller.currentState.zenThemeState)
        }
    }

    /**
     * Recomputed on every read, so the upper bound follows the orientation at the time the
     * attribute is read.
     */
    private val allowedTextLines: IntRange
        get() = IntRange(
            styleHolder.titleMinMaxLines,
            if (DeviceConfigurationUtils.isLandscape(currContext)) {
                styleHolder.titleMaxMaxLinesLandscape
            } else {
                styleHolder.titleMaxMaxLinesPortrait
            }
        )

    /**
     * Like the other center factories, this applies the zen theme from the current state and
     * copies values such as the minimum height once, at creation time.
     */
    private fun createLargeTitleCenter() = LargeTitleCenterView(
        currContext,
        styleHolder,
    ).apply {
        initZenTheme(controller.currentState.zenThemeState)
        isOldToolbarDesign = this@SbisTopNavigationView.isOldToolbarDesign
        // The title center gets the same minimum height as the bar, which depends on the old
        // toolbar flag when it is created.
        minimumHeight = this@SbisTopNavigationView.minimumHeight
    }

    private fun createSmallTitleCenter() = SmallTitleCenterView(
        currContext,
        styleHolder
    ).apply {
        initZenTheme(controller.currentState.zenThemeState)
        minimumHeight = this@SbisTopNavigationView.minimumHeight
        // The image click listener is set only if one is already present; later changes reach the
        // view through setSmallTitleImageClickListener.
        setOnClickListenerIfNotNull(this@SbisTopNavigationView.imageClickListener)
    }

    private fun createLogoCenter() = SbisLogoView(currContext).apply {
        id = R.id.top_navigation_logo_view
        initZenTheme(controller.currentState.zenThemeState)
    }

    /**
     * The search input is themed through a wrapper context with its own style and gets no zen
     * theme here.
     */
    private fun createSearchCenter() = SearchInput(
        ContextThemeWrapper(currContext, R.style.SearchInputTheme)
    ).apply {
        id = R.id.top_navigation_search_input
    }

    private fun createTabsCenter() = SbisTabsView(currContext).apply {
        id = R.id.top_navigation_tabs_view
        initZenTheme(controller.currentState.zenThemeState)
    }

    // Обработчик клика по заголовку в центре, совпадающий с кнопкой назад
    internal fun setCenterContentClickListener(listener: View.OnClickListener?) {
        // With a shared click the title field performs the back action; in every other case the
        // field listener is cleared, so a view reused from earlier content does not keep an old
        // listener.
        if (isSharedClick(controller.currentState)) {
            smallTitleCenter?.title?.setOnFieldClickListener(listener)
            largeTitleCenter?.title?.setOnFieldClickListener(listener)
        } else {
            smallTitleCenter?.title?.setOnFieldClickListener(null)
            largeTitleCenter?.title?.setOnFieldClickListener(null)
        }
    }

    // Обработчик клика по картинке маленького заголовка
    internal fun setSmallTitleImageClickListener(listener: View.OnClickListener?) {
        // Has no effect while no small title center exists.
        smallTitleCenter?.imageClickListener = listener
    }

    /**
     * A value of type TYPE_ATTRIBUTE is an unresolved theme reference, on which
     * TypedArray.getColor would throw, so it is treated like a missing value and null is returned.
     */
    private fun TypedArray.getColorOrNull(@StyleableRes id: Int) = if (hasValue(id) && getType(id) != TypedValue.TYPE_ATTRIBUTE) getColor(id, 0) else null

    /**
     * Renders store states: the diff renderer reacts to changes in collapse state, custom view
     * alignment and element visibility, and render then updates the center view for the current
     * content type.
     */
    internal inner class MviView : BaseMviView<TopNavigationStore.State, TopNavigationStore.Intent>(),
        TopNavigationMviView {

        /**
         * The center view installed for the last content type; it is hidden and removed when the
         * content type changes, while its field keeps the instance so it can be reused.
         */
        private var currentCenterView: View? = null

        var counterJob: Job? = null

        /**
         * The previous model; content classes and titles are compared against it, and it starts as
         * a default state.
         */
        private var oldModel = TopNavigationStore.State()

        /**
         * Each diff entry runs its setter only when the value it reads differs from the previous
         * render's value.
         */
        override val renderer: ViewRenderer<TopNavigationStore.State> = diff {
            // Switching the collapse state shows or hides the collapsed title and requests a new
            // layout, so onMeasure measures it and onLayout centers it.
            diff(get = TopNavigationStore.State::isCollapsed, set = { isCollapsed ->
                collapsedTitleView.visibility = if (isCollapsed) View.VISIBLE else View.GONE
                requestLayout()
            })
            diff(get = TopNavigationStore.State::customViewAlignment, set = {
                requestLayout()
            })
            diff(get = TopNavigationStore.State::elementsVisibility, set = {
                requestLayout()
            })
        }

        override fun render(model: TopNavigationStore.State) {
            // Runs the diff renderer before any center content is handled.
            super.render(model)
            val content = model.content
            // При смене типа контента убираем предыдущую центральную View
            if (oldModel.content.javaClass != content.javaClass) {
                currentCenterView?.visibility = View.GONE
                currentCenterView?.removeSelf()
            }
            // Passed to the helpers so that they create and attach their view, and set all of its
            // text, only on a change of content type.
            val isContentClassChanged = oldModel.content.javaClass != content.javaClass
            var isTitleChanged = false
            when (content) {
                SbisTopNavigationContent.EmptyContent -> Unit
                SbisTopNavigationContent.NotInitializedContent -> Unit
                is SbisTopNavigationContent.LargeTitle -> {
                    isTitleChanged = renderLargeTitle(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.SmallTitle -> {
                    isTitleChanged = renderSmallTitle(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.SmallTitleListContent -> {
                    renderSmallTitleListContent(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.Logo -> {
                    renderLogo(content, isContentClassChanged)
                }
                is SbisTopNavigationContent.Tabs -> {
                    renderTabs(content, isContentClassChanged)
                }
                is SbisTopNavigationContent.SearchInput -> {
                    renderSearchInput(isContentClassChanged)
                }
            }
            // Whether the title shares the back click depends on the content type, so the listener
            // is applied again after each type change.
            if (isContentClassChanged) {
                setCenterContentClickListener(backClickListener)
            }
            // Only the large and small title helpers report changes, and only when the title
            // changed within the same type; switching to a title type does not notify.
            if (isTitleChanged) {
                controller.notifyContentChanged(content)
            }
            // Updated last, so every step above compares against the previous model.
            oldModel = model
        }

        /**
         * Creates the large title center once, attaches it if it has no parent, and fills it:
         * after a type change it sets all texts, while within the same type only the changed
         * title, subtitle or icon is set. Colors, alignment, the icon click and counters are
         * applied on every render.
         */
        private fun renderLargeTitle(
            content: SbisTopNavigationContent.LargeTitle,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ): Boolean {
            var isTitleChanged = false
            if (isContentClassChanged) {
                if (largeTitleCenter == null) {
                    largeTitleCenter = createLargeTitleCenter()
                }
                val centerView = largeTitleCenter
                currentCenterView = centerView
                if (centerView?.parent == null) {
                    addView(centerView, -1)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
            // The safe call skips filling when no large title center exists.
            largeTitleCenter?.let { largeTitle ->
                if (oldModel.content.javaClass == content.javaClass) {
                    (oldModel.content as? SbisTopNavigationContent.LargeTitle)?.let { oldContent ->
                        if (oldContent.title != content.title) {
                            // The collapsed title mirrors the large title, so a collapsed bar
                            // shows the same text.
                            collapsedTitleView.text = content.title.getCharSequence(currContext)
                            largeTitle.titleText = content.title.getCharSequence(currContext)
                            isTitleChanged = true
                        }
                        if (oldContent.subtitle != content.subtitle) {
                            largeTitle.subtitleText = content.subtitle?.getCharSequence(currContext)
                        }
                        if (oldContent.icon != content.icon) {
                            largeTitle.rightIconText = content.icon
                        }
                    }
                } else {
                    collapsedTitleView.text = content.title.getCharSequence(currContext)
                    largeTitle.titleText = content.title.getCharSequence(currContext)
                    largeTitle.subtitleText = content.subtitle?.getCharSequence(currContext)
                    largeTitle.rightIconText = content.icon
                }
                largeTitle.titleColor = model.elementsColors.titleColor
                largeTitle.subtitleColor = model.elementsColors.largeTitleSubtitleColor
                largeTitle.titleAlignment = model.titleTextParams.titleAlignment
                // The icon click listener is set on every render so it always calls the latest
                // content's callback.
                largeTitle.rightIcon?.setOnClickListener { _ -> content.onIconClicked.invoke() }
                // Each render replaces the previous counter subscription with one for the current
                // flows.
                largeTitle.subscribeOnCounters(content.accentedCounter, content.unaccentedCounter)
            }
            return isTitleChanged
        }

        private fun renderSmallTitle(
            content: SbisTopNavigationContent.SmallTitle,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ): Boolean {
            var isTitleChanged = false
            if (isContentClassChanged) {
                if (smallTitleCenter == null) {
                    smallTitleCenter = createSmallTitleCenter()
                }
                val centerView = smallTitleCenter
                currentCenterView = centerView
                if (centerView?.parent == null) {
                    addView(centerView, -1)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
            smallTitleCenter?.let { smallTitle ->
                if (oldModel.content.javaClass == content.javaClass) {
                    (oldModel.content as? SbisTopNavigationContent.SmallTitle)?.let { oldContent ->
                        if (oldContent.title != content.title) {
                            collapsedTitleView.text = content.title.getCharSequence(currContext)
                            smallTitle.titleText = content.title.getCharSequence(currContext)
                            isTitleChanged = true
                        }
                        if (oldContent.subtitle != content.subtitle) {
                            smallTitle.subtitleText = content.subtitle?.getCharSequence(currContext)
                        }
                    }
                } else {
                    collapsedTitleView.text = content.title.getCharSequence(currContext)
                    smallTitle.titleText = content.title.getCharSequence(currContext)
                    // After a type change a missing subtitle becomes an empty string, while a
                    // later same-type update passes null on unchanged.
                    smallTitle.subtitleText = content.subtitle?.getCharSequence(currContext) ?: ""
                }
                smallTitle.imageModel = content.image
                smallTitle.titleAlignment = model.titleTextParams.titleAlignment
                smallTitle.titleMaxLines = model.titleTextParams.smallTitleMaxLines
                smallTitle.subtitleMaxLines = model.titleTextParams.smallSubtitleMaxLines
                smallTitle.titleColor = model.elementsColors.titleColor
                smallTitle.subtitleColor = model.elementsColors.smallTitleSubtitleColor
                smallTitle.leftIconSizePx = model.leftContentParams.leftIconSize.getDimen(currContext)
                smallTitle.subscribeOnCounters(content.accentedCounter, content.unaccentedCounter)
            }
            return isTitleChanged
        }

        /**
         * Uses the same small title center as SmallTitle; the title text is set only when the list
         * is empty, otherwise onMeasure fills the title through the title handler.
         */
        private fun renderSmallTitleListContent(
            content: SbisTopNavigationContent.SmallTitleListContent,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ) {
            if (isContentClassChanged) {
                if (smallTitleCenter == null) {
                    smallTitleCenter = createSmallTitleCenter()
                }
                val centerView = smallTitleCenter
                currentCenterView = centerView
                if (centerView?.parent == null) {
                    addView(centerView, -1)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
            // The content's own image wins; without it, the image is built from the photo data of
            // every list item, in list order.
            smallTitleCenter?.let { smallTitle ->
                if (content.listContent.list.isEmpty()) {
                    smallTitle.titleText = content.listContent.title
                }
                smallTitle.subtitleText = content.listContent.subtitle
                smallTitle.imageModel = (
                    content.image ?: SbisTopNavigationImage.Photos(
                        content.listContent.list.map {
                            it.photoData
                        }
                    )
                )
                // The alignment is forced to LEFT, ignoring the title alignment in the model.
                smallTitle.titleAlignment = HorizontalAlignment.LEFT
                smallTitle.titleColor = model.elementsColors.titleColor
                smallTitle.subtitleColor = model.elementsColors.smallTitleSubtitleColor
            }
        }

        /**
         * Attaches the logo center on a type change and then sets the icon and title, falling back
         * to the logo's default attributes for each null value.
         */
        private fun renderLogo(content: SbisTopNavigationContent.Logo, isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (logoCenter == null) {
                    logoCenter = createLogoCenter()
                }
                val centerView = logoCenter
                currentCenterView = centerView
                if (centerView?.parent == null) {
                    addView(centerView, -1)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
            logoCenter?.let { logo ->
                val logoIcon = content.logoIcon
                if (logoIcon != null) {
                    logo.setIcon(logoIcon)
                } else {
                    logo.setDefaultAttrIcon()
                }
                val logoTitle = content.logoTitle
                if (logoTitle != null) {
                    logo.setTitle(logoTitle)
                } else {
                    logo.setDefaultAttrTitle()
                }
            }
        }

        /**
         * Only attaches the search input, with match-parent width and wrap-content height; no
         * content fields are applied to it.
         */
        private fun renderSearchInput(isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (searchCenter == null) {
                    searchCenter = createSearchCenter()
                }
                val centerView = searchCenter
                currentCenterView = centerView
                val layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (centerView?.parent == null) {
                    addView(centerView, -1, layoutParams)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Attaches the tabs on a type change; on every render it sets the tabs and the old toolbar
         * flag and replaces the tabs-changed listener.
         */
        private fun renderTabs(content: SbisTopNavigationContent.Tabs, isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (tabsCenter == null) {
                    tabsCenter = createTabsCenter()
                }
                val centerView = tabsCenter
                currentCenterView = centerView
                val layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (centerView?.parent == null) {
                    addView(centerView, -1, layoutParams)
                    currentCenterView?.visibility = View.VISIBLE
                }
            }
            tabsCenter?.let { tabs ->
                tabs.setTabs(content.tabs)
                tabs.setOldToolbarDesign(isOldToolbarDesign)
                // Заголовок свёрнутой шапки берётся из выбранной вкладки
                tabs.setOnTabsChangedListener {
                    // After tabs change, the collapsed title is taken from the currently selected
                    // tab.
                    setTabTitle(it, tabs.selectedTabIndex)
                }
                // The shared click listener is added only once, so repeated renders do not stack
                // copies of it.
                if (!tabs.hasOnTabClickListener(onTabClickListener)) {
                    tabs.addOnTabClickListener(onTabClickListener)
                }
            }
        }

        // Подписка на значения счётчиков заголовка, предыдущая подписка отменяется
        private fun BaseTitleCenterView.subscribeOnCounters(
            accented: StateFlow<Int>,
            unaccented: StateFlow<Int>
        ) {
            // Current values are set at once, so the counters are correct even when no scope
            // exists and nothing is collected.
            accentedCounterValue = accented.value
            unaccentedCounterValue = unaccented.value
            // The previous subscription is cancelled first, so only one pair of collectors exists
            // at a time.
            counterJob?.cancel()
            // Captured because inside launch this refers to the coroutine scope, not the title
            // view.
            val titleView = this
            // The inner launch collects accented values while the outer coroutine collects
            // unaccented ones; both belong to one job, so cancelling counterJob stops both. A null
            // scope leaves counterJob null.
            counterJob = publishScope?.launch {
                launch {
                    accented.collect { titleView.accentedCounterValue = it }
                }
                unaccented.collect { titleView.unaccentedCounterValue = it }
            }
        }
    }

    /**
     * Gives the background manager access to this view; every member reads from or writes to the
     * outer view or its controller.
     */
    internal inner class BackgroundOwnerViewImpl : BackgroundOwnerView {

        override val viewContext: Context get() = currContext

        override fun updateBackgroundColor(backgroundColor: Int) {
            // Calls the platform setBackgroundColor that takes an integer, not the override that
            // takes an SbisColor, so it does not go back through the controller.
            setBackgroundColor(backgroundColor)
        }

        override fun updateZenTheme(zenThemeState: ZenThemeState) {
            // Zen theme changes go to the controller, which updates the store state that new
            // children read their theme from.
            controller.changeZenTheme(zenThemeState)
        }

        override fun addGraphicBackgroundView(view: View) {
            if (view.parent == null) {
                // Inserted at index 0 so it is drawn beneath every other child; the parent check
                // prevents adding the same view twice.
                addView(view, 0)
            }
        }

        override val coroutineScope: CoroutineScope? get() = publishScope

        /**
         * Graphic backgrounds are limited to the screen width taken from the style holder.
         */
        override val graphicBackgroundMaxSideInPx: Int get() = styleHolder.screenWidth

        override val defaultBackgroundColor: Int
            get() = if (isOldToolbarDesign) {
                styleHolder.oldToolbarDesignBackgroundColor
            } else {
                styleHolder.defaultBackgroundColor
            }

        /**
         * The action waits for the next attachment to a window, even if the view is already
         * attached when this is called.
         */
        override fun launchOnScopeCreated(action: (CoroutineScope) -> Unit) {
            // Действие выполняется при прикреплении к окну, когда создан publishScope
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removes itself so the action runs at most once.
                    removeOnAttachStateChangeListener(this)
                    // Platform attach listeners are notified after onAttachedToWindow has run, so
                    // publishScope already exists here.
                    publishScope?.let(action)
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }
}
