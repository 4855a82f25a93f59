/*
 * A horizontal container that, once inflated, puts a checkbox and a counter in front of its own
 * children and shows at most one of them, chosen by the check state it is given. onFinishInflate
 * requires at least one inflated child. It creates both views, gives them a square size from the
 * check-view dimension, and lines them up with the first child's left padding. setCheckItemState
 * only changes visibility and passes the state to the chosen view, so it must not be called before
 * onFinishInflate has created both views.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Контейнер [AttachmentCheckbox] и [CheckboxCounter].
 * показывает только одно View согласно [AttachmentCheckState]
 */
class AttachmentCheckableContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both fields are assigned only in onFinishInflate. Calling setCheckItemState before
     * inflation, or after the early return for an empty container, reads an uninitialized lateinit
     * property.
     */
    private lateinit var checkbox: AttachmentCheckbox
    private lateinit var counterView: CheckboxCounter

    init {
        clipToPadding = false
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (childCount == 0) {
            safeThrow(
                    IllegalStateException("Контейнер должен содержать хотя бы одного ребенка")
            )
            // If safeThrow does not throw, this return leaves both views unassigned.
            return
        }
        // The first inflated child supplies the left margin, so the check views start at the same
        // inset as that child's content.
        val restrictedContainer = getChildAt(0)
        val checkableSize = resources.getDimensionPixelSize(
                R.dimen.attachmentsui_list_item_check_view_size
        )
        // This single LayoutParams object is used by both added views, so they get the same size,
        // margin and vertical centering.
        val checkableWidthAndHeight = LayoutParams(checkableSize, checkableSize).apply {
            leftMargin = restrictedContainer.paddingLeft
            gravity = Gravity.CENTER_VERTICAL
        }
        counterView = CheckboxCounter(context).also {
            it.visibility = View.GONE
        }
        checkbox = AttachmentCheckbox(context).apply {
            id = R.id.attachmentsui_checkable_container_check_view_id
            visibility = View.GONE
        }
        // Both views are inserted at index 0, so the checkbox added next pushes the counter to
        // index 1. The final order is checkbox, counter, then the inflated children.
        addView(counterView, 0, checkableWidthAndHeight)
        addView(checkbox, 0, checkableWidthAndHeight)

        // This passes the dimension resource id itself, not the pixel size read above.
        counterView.setSize(R.dimen.attachmentsui_list_item_check_view_size)
    }

    /**
     * Обработать [state] состояния отметки.
     * показывает только одно View согласно [AttachmentCheckState]
     */
    fun setCheckItemState(state: AttachmentCheckState) = when (state) {
        is BoolCheckState -> {
            checkbox.visibility = View.VISIBLE
            counterView.visibility = View.GONE
            // The checkbox applies the state itself and may hide itself again if the state cannot
            // yet be applied.
            checkbox.setCheckItemState(state)
        }

        is CounterCheckState -> {
            checkbox.visibility = View.GONE
            counterView.visibility = View.VISIBLE
            counterView.setCount(
                    state
            )
        }
        // DisabledCheckState is matched by equality, not by type, and hides both views.
        DisabledCheckState -> {
            counterView.visibility = View.GONE
            checkbox.visibility = View.GONE
        }
    }
}
