/*
 * Builds the movable panel's views and moves the panel through a BottomSheetBehavior. createPanel
 * wraps the content in a FrameLayout sheet anchored to the bottom of a full-screen
 * CoordinatorLayout, and it stores the behavior and sheet. Until then, hide, lockPanel and
 * setPeekHeight do nothing. Callbacks from the ContainerMovableDelegate setters are kept in fields
 * and read on each behavior event, so they can be set before or after createPanel. However the
 * panel reaches STATE_HIDDEN, onHidden is called.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Выдвижная панель на [BottomSheetBehavior]: строит панель вокруг содержимого и управляет её положением.
 */
class ContainerMovableDelegateImpl internal constructor(
    private val params: MovablePanelParams,
    private val onHidden: () -> Unit
) : ContainerMovableDelegate, Lockable {

    /** Положение панели. */
    enum class PeekHeightType { HIDDEN, INIT, LANDSCAPE_INIT, EXPANDED }

    /** Высота панели [peekHeight] в положении [type]. */
    @Parcelize
    data class PeekHeightParams(val type: PeekHeightType, val peekHeight: MovablePanelPeekHeight) : Parcelable

    /**
     * Set by createPanel and null before it; every use goes through a safe call or an early
     * return.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var panel: View? = null
    private var slideCallback: ((Float) -> Unit)? = null
    private var stateCallback: ((Boolean) -> Unit)? = null
    private var scrollViewProvider: (() -> View?)? = null
    /**
     * Kept so that a background set before createPanel is applied to the sheet when it is built,
     * replacing the color.
     */
    private var panelBackground: Drawable? = null
    private var popBackStackAction: (() -> Unit)? = null

    /** Построить панель вокруг [content]. */
    internal fun createPanel(context: Context, content: View): View {
        val root = CoordinatorLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.contentDescription?.let { contentDescription = it }
            // Taps on the area around the sheet hide the panel only when both isAutoCloseable and
            // closeOnShadowClick are true.
            if (params.isAutoCloseable && params.closeOnShadowClick) setOnClickListener { behavior?.state = BottomSheetBehavior.STATE_HIDDEN }
        }
        val sheet = FrameLayout(context).apply {
            // Consumes taps on the sheet, so they do not fall through to the root's shadow-click
            // listener.
            isClickable = true
            // Order of choice: backgroundColor, then backgroundColorRes unless it is -1, then
            // white. For example, backgroundColor null with backgroundColorRes -1 gives white.
            setBackgroundColor(
                params.backgroundColor
                    ?: params.backgroundColorRes?.takeIf { it != -1 }?.let { ContextCompat.getColor(context, it) }
                    ?: Color.WHITE
            )
            panelBackground?.let { background = it }
            addView(content)
        }
        val sheetBehavior = BottomSheetBehavior<View>().apply {
            // Hiding is how the panel closes, so the behavior must allow STATE_HIDDEN.
            isHideable = true
            skipCollapsed = false
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // A drag, a shadow tap, hide and a HIDDEN peek type all end here; the
                        // containers pass their forceClose as onHidden.
                        BottomSheetBehavior.STATE_HIDDEN -> onHidden()
                        BottomSheetBehavior.STATE_EXPANDED -> stateCallback?.invoke(true)
                        BottomSheetBehavior.STATE_COLLAPSED -> stateCallback?.invoke(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset goes from -1 when hidden, through 0 when collapsed, to 1 when
                    // expanded. Negative values are clamped, so the callback sees 0 for the whole
                    // hiding motion.
                    slideCallback?.invoke(slideOffset.coerceAtLeast(0f))
                }
            })
        }
        root.addView(sheet, CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            this.behavior = sheetBehavior
        })
        behavior = sheetBehavior
        panel = sheet
        // Posted so the first peek height is computed after layout, when the sheet and its parent
        // have real heights.
        root.post { applyPeekHeight(initialParams()) }
        return root
    }

    /**
     * Uses the INIT entry from peekHeightParams when there is one; otherwise it uses
     * expandedPeekHeight under type INIT.
     */
    private fun initialParams(): PeekHeightParams =
        params.peekHeightParams.firstOrNull { it.type == PeekHeightType.INIT }
            ?: PeekHeightParams(PeekHeightType.INIT, params.expandedPeekHeight)

    private fun applyPeekHeight(peekParams: PeekHeightParams) {
        val sheetBehavior = behavior ?: return
        val sheet = panel ?: return
        // Returns without change if the sheet is not yet attached to a parent view.
        val parentHeight = (sheet.parent as? View)?.height ?: return
        when (peekParams.type) {
            PeekHeightType.HIDDEN -> sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            PeekHeightType.EXPANDED -> sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else -> {
                // INIT and LANDSCAPE_INIT collapse the panel to a peek height that peekHeight
                // computes from the sheet's height and its parent's height.
                sheetBehavior.peekHeight = peekParams.peekHeight.getHeight(sheet.height, parentHeight)
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /** Закрыть панель, сдвинув её вниз. */
    internal fun hide() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun closeContainer() = hide()

    override fun setPopBackStack(action: () -> Unit) {
        popBackStackAction = action
    }

    /** Кнопка "назад", не обработанная содержимым: действие [setPopBackStack], затем закрытие. */
    internal fun onBackPressed() {
        // The action runs first, while the panel is still open; hiding then leads to onHidden.
        popBackStackAction?.invoke()
        hide()
    }

    override fun changeDrawableBackground(drawable: Drawable) {
        panelBackground = drawable
        // Also stored, so a later createPanel applies the same drawable.
        panel?.background = drawable
    }

    override fun setSlideCallback(callback: (Float) -> Unit) {
        slideCallback = callback
    }

    override fun setStateCallback(callback: (expanded: Boolean) -> Unit) {
        stateCallback = callback
    }

    override fun setCurrentScrollViewProvider(provider: () -> View?) {
        scrollViewProvider = provider
        // Nested scrolling is enabled only on the view the provider returns at this moment.
        provider()?.isNestedScrollingEnabled = true
    }

    override fun setPeekHeight(type: PeekHeightType) {
        // A type missing from peekHeightParams falls back to expandedPeekHeight, the same rule
        // initialParams uses.
        applyPeekHeight(params.peekHeightParams.firstOrNull { it.type == type } ?: PeekHeightParams(type, params.expandedPeekHeight))
    }

    override fun lockPanel(lock: Boolean) {
        // With ignoreLock set, the panel stays draggable whatever lock is.
        if (params.ignoreLock) return
        behavior?.isDraggable = !lock
    }
}
