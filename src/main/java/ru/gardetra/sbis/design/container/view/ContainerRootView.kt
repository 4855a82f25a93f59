/*
 * Hosts a modal panel in a full-size FrameLayout and places its first child on screen using a pair
 * of horizontal and vertical locators. applyLocators swaps the locators, clears two readiness
 * flags, and then sets each flag at once or waits for a layout change of that locator's anchor
 * view. requestLayout and onMeasure do no real work until both flags are set. Once both are set,
 * onMeasure measures the content inside the screen rect minus the enabled default margins. It then
 * asks both locators for position data and writes size, gravity and margins into the container's
 * layout params before measuring it. Window attach and detach take anchor listeners off, and
 * attach re-arms them for any locator that is still not ready.
 */
package ru.gardetra.sbis.design.container.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.children
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.Locator
import ru.gardetra.sbis.design.container.locator.MaxSize
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.container.locator.getScreenRect
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth

/**
 * Внутреннее представление модальной панели.
 *
 * @param customWidth   заданная ширина, [SbisDimen.ZERO] - используем значение по умолчанию.
 * @param customHeight  заданная высота, [SbisDimen.ZERO] - используем значение по умолчанию.
 * @param anchorParentViewGroup вью, по координатам которой будет выставляться модалка, если указана привязка к соседнему
 * вью.
 */
@SuppressLint("ViewConstructor")
internal class ContainerRootView(
    context: Context,
    customWidth: SbisDimen = SbisDimen.ZERO,
    customHeight: SbisDimen = SbisDimen.ZERO,
    isAnimatedLayout: Boolean,
    private val anchorParentViewGroup: ViewGroup,
) : FrameLayout(context) {

    /**
     * While either flag is false, onMeasure skips the locator work and the requestLayout override
     * swallows the request.
     */
    private var isVerticalLocatorMeasureReady = false
    private var isHorizontalLocatorMeasureReady = false
    private var verticalLocator: VerticalLocator? = null
    private var horizontalLocator: HorizontalLocator? = null
    /**
     * Pixel width from getCustomDimension, where 0 means size to content, Int.MAX_VALUE means fill
     * the screen rect, and any other value is a fixed width.
     */
    private var customContainerWidth = 0
    var customContainerHeight = 0
        private set

    /**
     * The same instance is added and removed on the anchor view, so removeOnLayoutChangeListener
     * can find it; any anchor layout pass marks the vertical side ready.
     */
    private val verticalLocatorMeasureReadyListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            setVerticalLocatorMeasureReady(true)
        }

    private val horizontalLocatorMeasureReadyListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            setHorizontalLocatorMeasureReady(true)
        }

    init {
        id = R.id.sbis_container_root
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        clipChildren = false
        clipToPadding = false
        customContainerWidth = getCustomDimension(customWidth)
        customContainerHeight = getCustomDimension(customHeight)
        updateLayoutTransitionAnimation(isAnimatedLayout)
    }

    /**
     * Функция на укладку вью.
     *
     * @param newHorizontalLocator - локатор для расчета горизонтального позиционирования
     * @param newVerticalLocator   - локатор для расчета вертикального позиционирования
     */
    fun applyLocators(newHorizontalLocator: HorizontalLocator, newVerticalLocator: VerticalLocator) {
        // Listeners come off the old anchors before the locators are replaced, otherwise a layout
        // of an old anchor would set a flag that now belongs to the new locator.
        this.horizontalLocator?.let { locator ->
            getAnchorViewOrNull(locator, anchorParentViewGroup)?.run {
                removeOnLayoutChangeListener(horizontalLocatorMeasureReadyListener)
            }
        }
        this.verticalLocator?.let { locator ->
            getAnchorViewOrNull(locator, anchorParentViewGroup)?.run {
                removeOnLayoutChangeListener(verticalLocatorMeasureReadyListener)
            }
        }
        this.horizontalLocator = newHorizontalLocator
        this.verticalLocator = newVerticalLocator

        // Both flags drop to false before re-arming. The first flag that turns true again has its
        // requestLayout swallowed, and only the second one reaches super.requestLayout.
        setHorizontalLocatorMeasureReady(false)
        setVerticalLocatorMeasureReady(false)

        doOnAnchorViewReady(newHorizontalLocator, anchorParentViewGroup, horizontalLocatorMeasureReadyListener)
        doOnAnchorViewReady(newVerticalLocator, anchorParentViewGroup, verticalLocatorMeasureReadyListener)
    }

    /**
     * A CHANGING transition animates this view's children when a layout pass moves or resizes
     * them; passing false sets layoutTransition to null, which removes the animation.
     */
    fun updateLayoutTransitionAnimation(isAnimatedLayout: Boolean) {
        layoutTransition = if (isAnimatedLayout) {
            LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(
                    resources.getInteger(R.integer.animation_container_duration)
                        .toLong()
                )
            }
        } else {
            null
        }
    }

    /**
     * The early return keeps repeated anchor layouts from issuing a new layout request each time
     * the flag is already set.
     */
    private fun setVerticalLocatorMeasureReady(value: Boolean) {
        if (isVerticalLocatorMeasureReady == value) return
        isVerticalLocatorMeasureReady = value
        requestLayout()
    }

    private fun setHorizontalLocatorMeasureReady(value: Boolean) {
        if (isHorizontalLocatorMeasureReady == value) return
        isHorizontalLocatorMeasureReady = value
        requestLayout()
    }

    /**
     * Tag-anchor locators resolve through the locator they wrap. Locator types outside these four
     * have no anchor and give null, and doOnAnchorViewReady treats null as ready at once.
     */
    private fun getAnchorViewOrNull(locator: Locator, anchorRootView: View): View? {
        return when (locator) {
            is AnchorVerticalLocator -> {
                locator.anchorWatcher?.getAnchorView(anchorRootView)
            }
            is AnchorHorizontalLocator -> {
                locator.anchorWatcher?.getAnchorView(anchorRootView)
            }
            is TagAnchorVerticalLocator -> {
                locator.verticalLocator.anchorWatcher?.getAnchorView(anchorRootView)
            }
            is TagAnchorHorizontalLocator -> {
                locator.horizontalLocator.anchorWatcher?.getAnchorView(anchorRootView)
            }
            else -> null
        }
    }

    /**
     * Throws if no view with this id exists in the subtree.
     */
    private val containerBackgroundView: View
        get() = findViewById<View>(R.id.sbis_container)!!

    /**
     * Throws if this view has no children, or if the first child is not a ViewGroup.
     */
    private val containerView: ViewGroup
        get() = children.first() as ViewGroup

    /**
     * Only the Res variant goes through getResourceDimension, so it alone can map to the
     * match_parent and wrap_content markers.
     */
    private fun getCustomDimension(customDimension: SbisDimen): Int {
        return if (customDimension is SbisDimen.Res) {
            getResourceDimension(
                customDimension.stringRes
            )
        } else {
            customDimension.getDimenPx(context)
        }
    }

    private val externalTopView: View
        get() = findViewById<View>(R.id.sbis_container_external_view_container)!!

    /**
     * With resolveRefs set to true, resourceId names the resource the value finally came from, so
     * a dimen aliasing the match_parent marker gives Int.MAX_VALUE and one aliasing wrap_content
     * gives 0.
     */
    private fun getResourceDimension(@DimenRes customContentDimensionRes: Int): Int {
        if (customContentDimensionRes == 0) return 0
        val typedValue = TypedValue()
        resources.getValue(
            customContentDimensionRes, typedValue, true
        )
        return when (typedValue.resourceId) {
            ru.gardetra.sbis.design.R.dimen.match_parent -> Int.MAX_VALUE
            ru.gardetra.sbis.design.R.dimen.wrap_content -> 0
            else -> resources.getDimensionPixelSize(customContentDimensionRes)
        }
    }

    /**
     * With no anchor, or an anchor already ready, the listener is called directly with zero
     * bounds, which only sets the flag; otherwise the flag waits for the anchor's next layout.
     */
    private inline fun doOnAnchorViewReady(
        locator: Locator,
        anchorRootView: View,
        measureReadyListener: View.OnLayoutChangeListener,
    ) {
        val anchorView = getAnchorViewOrNull(locator, anchorRootView)
        if (anchorView != null) {
            if (isReadyToContainerMeasuring(anchorView)) {
                measureReadyListener.onLayoutChange(
                    this,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )
            } else {
                // The listener stays attached until the next applyLocators or until this view is
                // detached. Later anchor layouts
                // reach the setter, which returns early while the flag is already true.
                anchorView.addOnLayoutChangeListener(measureReadyListener)
            }
        } else {
            measureReadyListener.onLayoutChange(
                this,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * An anchor counts as ready if it finished layout with no pending request, or if it is
     * attached and already has a non-zero measured width and height.
     */
    private fun isReadyToContainerMeasuring(anchorView: View) =
        (anchorView.isLaidOut && !anchorView.isLayoutRequested) ||
                (anchorView.isAttachedToWindow && anchorView.measuredWidth != 0 && anchorView.measuredHeight != 0)

    /**
     * Example with a screen width of 1000: a custom width of 0 gives AT_MOST 1000, a custom width
     * of 400 gives EXACTLY 400, and 1200 or Int.MAX_VALUE gives EXACTLY 1000. Height follows the
     * same rules.
     */
    private fun measureContent(): Rect {
        val screenRect = getScreenRectWithDefaultOffsets()

        // Измеряем размеры контейнера и собственно его содержимое
        val containerWidthMeasureSpec =
            if (customContainerWidth != Int.MAX_VALUE && customContainerWidth <= screenRect.width()) {
                if (customContainerWidth == 0) {
                    MeasureSpec.makeMeasureSpec(
                        screenRect.width(), MeasureSpec.AT_MOST
                    )
                } else {
                    MeasureSpec.makeMeasureSpec(
                        customContainerWidth, MeasureSpec.EXACTLY
                    )
                }
            } else {
                MeasureSpec.makeMeasureSpec(
                    screenRect.width(), MeasureSpec.EXACTLY
                )
            }
        val containerHeightMeasureSpec =
            if (customContainerHeight != Int.MAX_VALUE && customContainerHeight <= screenRect.height()) {
                if (customContainerHeight == 0) {
                    MeasureSpec.makeMeasureSpec(
                        screenRect.height(), MeasureSpec.AT_MOST
                    )
                } else {
                    MeasureSpec.makeMeasureSpec(
                        customContainerHeight, MeasureSpec.EXACTLY
                    )
                }
            } else {
                MeasureSpec.makeMeasureSpec(
                    screenRect.height(), MeasureSpec.EXACTLY
                )
            }
        containerBackgroundView.measure(
            containerWidthMeasureSpec, containerHeightMeasureSpec
        )
        // The external top view is measured with the same specs, but it does not feed into the
        // returned rect.
        if (externalTopView.visibility != View.GONE) {
            externalTopView.measure(
                containerWidthMeasureSpec, containerHeightMeasureSpec
            )
        }
        // Left and top stay 0, so width() and height() equal right and bottom. Content height is
        // the sum of the container's children, not the background view's height.
        return Rect().apply {
            right = if (customContainerWidth <= 0) containerBackgroundView.fullMeasuredWidth else customContainerWidth
            bottom = if (customContainerHeight <= 0) getSumOfChildHeight(containerView) else customContainerHeight
        }
    }

    /**
     * The start and end margins both cut from right, and the top and bottom margins both cut from
     * bottom, so only the size shrinks while the origin stays put.
     */
    private fun getScreenRectWithDefaultOffsets(): Rect {
        val screenRect = getScreenRect(context)

        // Применяем дефолтные отступы, если они включены в правилах локаторов
        horizontalLocator?.rules?.takeIf { it.defaultMarginStart }?.run {
            screenRect.right -= resources.getDimensionPixelSize(R.dimen.container_margin_left)
        }
        horizontalLocator?.rules?.takeIf { it.defaultMarginEnd }?.run {
            screenRect.right -= resources.getDimensionPixelSize(R.dimen.container_margin_right)
        }
        verticalLocator?.rules?.takeIf { it.defaultMarginTop }?.run {
            screenRect.bottom -= resources.getDimensionPixelSize(R.dimen.container_margin_top)
        }
        verticalLocator?.rules?.takeIf { it.defaultMarginBottom }?.run {
            screenRect.bottom -= resources.getDimensionPixelSize(R.dimen.container_margin_bottom)
        }
        return screenRect
    }

    /**
     * Example with a max of 800: Larger always gives 800; match_parent gives 800; custom 0 with a
     * measured 900 gives 800 and with a measured 500 gives 500; a negative custom gives the
     * measured size uncapped; a positive custom is returned as is.
     */
    private fun measureSize(maxSize: MaxSize, customSize: Int, measuredSize: Int): Int {
        return when {
            maxSize is MaxSize.Larger -> {
                maxSize.value
            }
            customSize == Int.MAX_VALUE -> {
                maxSize.value
            }
            customSize <= 0 -> {
                if (customSize == 0 && measuredSize > maxSize.value) {
                    maxSize.value
                } else {
                    measuredSize
                }
            }
            else -> customSize
        }
    }

    private fun getSumOfChildHeight(viewGroup: ViewGroup): Int {
        var height = 0
        viewGroup.children.forEach {
            height += it.fullMeasuredHeight
        }
        return height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before both locators are ready, no child is measured.
        if (!isHorizontalLocatorMeasureReady || !isVerticalLocatorMeasureReady) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val rootWidth = MeasureSpec.getSize(widthMeasureSpec)
        val rootHeight = MeasureSpec.getSize(heightMeasureSpec)
        val contentRect = measureContent()

        // A null locator or null position data ends measuring here, and the container's layout
        // params keep their previous values.
        val horizontalData = horizontalLocator?.measurePositionData(
            this,
            anchorParentViewGroup,
            contentRect,
            rootWidth,
            rootHeight
        ) ?: return
        val verticalData = verticalLocator?.measurePositionData(
            this,
            anchorParentViewGroup,
            contentRect,
            rootWidth,
            rootHeight
        ) ?: return

        val container = containerView

        // LayoutParams here resolves to FrameLayout.LayoutParams, and the cast throws if the
        // container was added with another type.
        val containerLayoutParams = container.layoutParams as LayoutParams
        containerLayoutParams.width = measureSize(
            horizontalData.maxSize, customContainerWidth, contentRect.width()
        )
        containerLayoutParams.height = measureSize(
            verticalData.maxSize, customContainerHeight, contentRect.height()
        )
        containerLayoutParams.gravity = horizontalData.gravity or verticalData.gravity
        // END places the panel by its distance from the right edge; any other gravity uses the
        // left margin.
        if (horizontalData.gravity == Gravity.END) {
            containerLayoutParams.rightMargin = horizontalData.position
        } else {
            containerLayoutParams.leftMargin = horizontalData.position
        }
        // The opposite vertical margin is zeroed, so moving between top and bottom placement
        // leaves no stale offset from the previous pass.
        if (verticalData.gravity == Gravity.BOTTOM) {
            containerLayoutParams.bottomMargin = verticalData.position
            containerLayoutParams.topMargin = 0
        } else {
            containerLayoutParams.topMargin = verticalData.position
            containerLayoutParams.bottomMargin = 0
        }

        // measureChild combines the parent specs with the layout params just written.
        measureChild(container, widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Children also call this method on their parent, so their layout requests stop here as well
     * until both locators are ready.
     */
    override fun requestLayout() {
        // не запрашиваем разметку, пока оба локатора не готовы к измерению
        if (isVerticalLocatorMeasureReady && isHorizontalLocatorMeasureReady) {
            super.requestLayout()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing first keeps a second attach from registering the same listener twice on an
        // anchor.
        removeAnchorListeners()
        horizontalLocator?.takeIf { !isHorizontalLocatorMeasureReady }?.let {
            doOnAnchorViewReady(it, anchorParentViewGroup, horizontalLocatorMeasureReadyListener)
        }
        verticalLocator?.takeIf { !isVerticalLocatorMeasureReady }?.let {
            doOnAnchorViewReady(it, anchorParentViewGroup, verticalLocatorMeasureReadyListener)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the listeners keeps anchors outside this view from holding them after detach.
        removeAnchorListeners()
        super.onDetachedFromWindow()
    }

    private fun removeAnchorListeners() {
        horizontalLocator?.let { getAnchorViewOrNull(it, anchorParentViewGroup) }
            ?.removeOnLayoutChangeListener(horizontalLocatorMeasureReadyListener)
        verticalLocator?.let { getAnchorViewOrNull(it, anchorParentViewGroup) }
            ?.removeOnLayoutChangeListener(verticalLocatorMeasureReadyListener)
    }
}
