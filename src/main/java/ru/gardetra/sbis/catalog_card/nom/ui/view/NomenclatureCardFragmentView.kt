/*
 * Builds a nomenclature card screen in code inside a FrameLayout, stacked in this order: a
 * vertical body with a top navigation bar over a scroll view, a floating button panel pinned to
 * the bottom end, and a hidden card container on the end side. The caller fills the scroll view
 * through oneColumnView or twoColumnView, then calls setupFABs or setupRetailFABs. Those two set
 * the bottom padding of that content to match whether a button is shown. Loading indicator and
 * stub overlays are added on top and later removed by their ids. onChangeKeyboardHeight shifts the
 * body and the buttons above the keyboard.
 */
package ru.gardetra.sbis.catalog_card.nom.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin

@SuppressLint("ClickableViewAccessibility")
class NomenclatureCardFragmentView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Spacing between sections in pixels, used as margins and paddings by both column builders and
     * as the bottom padding when no button is shown.
     */
    private val sectionsOffset: Int = Offset.M.getDimenPx(context)
    /**
     * Read once at construction; only the width of the container card depends on it.
     */
    private val isLandscape: Boolean = DeviceConfigurationUtils.isLandscape(context)

    val topNavigation: SbisTopNavigationView by lazy {
        SbisTopNavigationView(context).apply {
            id = R.id.catalog_card_toolbar
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    val scrollView: ScrollView by lazy {
        ScrollView(context).apply {
            id = R.id.catalog_card_data_list
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Returning false lets the scroll view still handle the touch and scroll. clearFocus
            // on a ViewGroup also drops focus held by a descendant, such as an input field inside
            // the content.
            setOnTouchListener { view: View, _: MotionEvent? ->
                // при касании снимаем фокус
                view.clearFocus()
                false
            }
        }
    }

    private val body by lazy {
        LinearLayout(context).apply {
            id = R.id.catalog_card_container_body
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                             FrameLayout.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            // Clickable and focusable in touch mode, so the body itself can hold focus after a
            // child loses it.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            // Weight 0 for the toolbar and 1 for the scroll view give the scroll view all the
            // height left under the toolbar.
            addView(topNavigation, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0f))
            addView(scrollView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f))
        }
    }

    private val floatingButtonPanel: SbisFloatingButtonPanel by lazy {
        SbisFloatingButtonPanel(context).apply {
            id = R.id.catalog_card_fabs
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                }
        }
    }

    /**
     * Side card for nested content, aligned to the end. It is 520 dp wide in landscape and full
     * width otherwise, and it starts hidden. Because it is clickable, it takes touches itself
     * instead of passing them to the body beneath.
     */
    val container: CardView by lazy {
        CardView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                if (isLandscape) SbisDimen.Dp(RIGHT_CONTAINER_LANDSCAPE_WIDTH).getDimenPx(context) else FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.END)
            id = R.id.catalog_card_fragment_container
            visibility = View.GONE
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            elevation = Elevation.XL.getDimen(context)
            setCardBackgroundColor(context.getCompatColor(android.R.color.transparent))
        }
    }

    /**
     * Children are added in z-order: body first, then the button panel, then the container on top.
     * Overlays from progress and stub are added later and so sit above all three.
     */
    init {
        // Runs before the children are added. In the editor preview its setupFABs call finds the
        // scroll view empty, so only the button is created.
        setupPreviewIfEditMode()
        id = R.id.catalog_card_nomenclature_container
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(body)
        addView(floatingButtonPanel)
        addView(container)
    }

    /**
     * Pass 0 when the keyboard closes to restore the layout. The body padding shrinks the scroll
     * view's visible height, and the margin lifts the buttons by the same amount.
     */
    fun onChangeKeyboardHeight(keyboardHeight: Int) {
        // При открытии клавиатуры увеличиваем отступ от нижней границы
        body.setPadding(body.paddingLeft, body.paddingTop, body.paddingRight, keyboardHeight)
        floatingButtonPanel.updateBottomMargin(keyboardHeight)
    }

    /**
     * ScrollView accepts a single direct child, so only one of oneColumnView and twoColumnView can
     * attach content to this view.
     */
    fun oneColumnView(views: List<View>): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            setBottomPadding(sectionsOffset)
            val params = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.topMargin = sectionsOffset
            // Each view gets a top margin of sectionsOffset except a leading NomImagesSlider,
            // which sits flush with the top. For [slider, A, B], only A and B are spaced.
            views.forEachIndexed { index, view ->
                if (index == 0 && view is NomImagesSlider) {
                    addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                } else {
                    addView(view, params)
                }
            }
            scrollView.addView(this)
        }
    }

    /**
     * false removes the indicator found by its id and does nothing if none is shown. true adds a
     * new centered indicator above everything added before it.
     */
    fun progress(isVisible: Boolean) {
        if (!isVisible) {
            findViewById<SbisLoadingIndicator>(R.id.catalog_card_loading)?.let { removeView(it) }
            return
        }
        SbisLoadingIndicator(context).apply {
            id = R.id.catalog_card_loading
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            this@NomenclatureCardFragmentView.addView(this)
        }
    }

    /**
     * A full-width top column holds the top views with default params. Below it, the left and
     * right columns each take half the width through MATCH_CONSTRAINT with percent 0.5, so on a
     * 1000 px wide layout each is 500 px. The right column starts at the left one's end.
     */
    fun twoColumnView(top: List<View>, leftColumn: List<View>, rightColumn: List<View>): ConstraintLayout {
        return ConstraintLayout(context).apply layout@{
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            setTopPadding(sectionsOffset)
            LinearLayout(context).apply {
                id = R.id.catalog_card_top_column
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                orientation = LinearLayout.VERTICAL
                top.forEach { addView(it) }
                this@layout.addView(this)
            }
            // Each column view gets a bottom margin of sectionsOffset, and both columns get the
            // same offset as a top margin below the top column.
            val params = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.bottomMargin = sectionsOffset
            LinearLayout(context).apply {
                id = R.id.catalog_card_left_column
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = R.id.catalog_card_top_column
                    topMargin = sectionsOffset
                    matchConstraintPercentWidth = 0.5f
                }
                orientation = LinearLayout.VERTICAL
                leftColumn.forEach { addView(it, params) }
                this@layout.addView(this)
            }
            LinearLayout(context).apply {
                id = R.id.catalog_card_right_column
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    startToEnd = R.id.catalog_card_left_column
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = R.id.catalog_card_top_column
                    topMargin = sectionsOffset
                    matchConstraintPercentWidth = 0.5f
                }
                orientation = LinearLayout.VERTICAL
                rightColumn.forEach { addView(it, params) }
                this@layout.addView(this)
            }
            scrollView.addView(this)
        }
    }

    /**
     * Clears previous buttons first, so repeated calls replace them. Call it after the scroll
     * content is attached: it pads the scroll view's first child, and with no child that step does
     * nothing.
     */
    fun setupFABs(hasActions: Boolean, action: () -> Unit) {
        floatingButtonPanel.removeAllViews()
        if (!hasActions) {
            // Without a button, the content ends with the normal section offset.
            scrollView.children.firstOrNull()?.setBottomPadding(sectionsOffset)
            return
        }
        SbisRoundButton(context).apply {
            id = R.id.catalog_card_fab_add
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarPlus)
            style = unaccentedButtonStyle
            setOnClickListener { action() }
            floatingButtonPanel.addView(this)
        }
        // With the button shown, the larger X3L inline height used as bottom padding lets the last
        // section scroll out from under the button.
        scrollView.children.firstOrNull()?.setBottomPadding(InlineHeight.X3L.getDimenPx(context))
    }

    /**
     * A null changeMode shows no button. true shows a primary button titled with the save string,
     * and false a secondary button with the change string. Bottom padding follows the same rule as
     * setupFABs.
     */
    fun setupRetailFABs(changeMode: Boolean?, action: () -> Unit) {
        floatingButtonPanel.removeAllViews()
        if (changeMode == null) {
            scrollView.children.firstOrNull()?.setBottomPadding(sectionsOffset)
            return
        }
        SbisButton(context).apply {
            id = R.id.catalog_card_btn_edit
            val text = if (changeMode) R.string.catalog_card_nom_save else R.string.catalog_card_nom_change
            model = SbisButtonModel(
                title = SbisButtonTitle(context.getString(text)),
                style = if (changeMode) primaryButtonStyle else secondaryButtonStyle,
            )
            setOnClickListener { action() }
            floatingButtonPanel.addView(this)
        }
        scrollView.children.firstOrNull()?.setBottomPadding(InlineHeight.X3L.getDimenPx(context))
    }

    /**
     * A null content removes the stub found by its id. Otherwise a full-size stub is added above
     * the current children, covering the card.
     */
    fun stub(stub: StubViewContent?) {
        if (stub == null) {
            findViewById<StubView>(R.id.catalog_card_stub)?.let { removeView(it) }
            return
        }
        StubView(context).apply {
            id = R.id.catalog_card_stub
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setContent(stub)
            this@NomenclatureCardFragmentView.addView(this)
        }
    }

}
