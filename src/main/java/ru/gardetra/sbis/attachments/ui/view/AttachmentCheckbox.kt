/*
 * An image view that renders a boolean check state as a checked or empty icon. It updates the icon
 * by binding to the state inside the lifecycle scope of its view tree. setCheckItemState unbinds
 * the previous updatable state, stores the new one and tries to apply it. Applying needs a
 * ViewTreeLifecycleOwner, so when none is found the attempt is skipped, and onAttachedToWindow
 * tries again. The stateApplied flag makes sure one stored state is bound only once.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.UpdatableAttachmentCheckState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as DesignR

/**
 * Чекбокс отметки вложения
 */
class AttachmentCheckbox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This is lazy but is read in init, so the dimension is resolved during construction.
     */
    private val sizePx by lazy {
        resources.getDimensionPixelSize(R.dimen.attachmentsui_list_item_check_view_size)
    }
    private val uncheckedIcon: Drawable by lazy {
        // The !! throws if the provider returns no drawable for this id.
        ResourceProvider(context).getDrawable(DesignR.drawable.checkbox_empty_icon)!!
    }
    private val checkedIcon: Drawable by lazy {
        IconicsDrawable(context, SbisMobileIcon.Icon.smi_checkBlack).apply {
            // The checked icon is drawn at the same pixel size as the view.
            this.sizePx = this@AttachmentCheckbox.sizePx
            setTint(getColorFromAttr(context, DesignR.attr.secondaryIconColor))
        }
    }
    /**
     * Состояние отметки чекбокса
     */
    private var currentCheckState: AttachmentCheckState = DisabledCheckState
    /**
     * This becomes true only after a lifecycle owner was found. A state set while detached
     * therefore stays pending until the next attach.
     */
    private var stateApplied = false

    init {
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.attachment_checkbox_bg,
                null)
    }

    private fun applyState() {
        if (stateApplied) return
        // With no lifecycle owner, nothing happens and stateApplied stays false.
        ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.let {
            // Copying the property into a local val allows smart casts in the when branches.
            val state = currentCheckState
            when (state) {
                is BoolCheckState -> {
                    // Each emitted value swaps the drawable, for example true shows checkedIcon
                    // and false shows uncheckedIcon.
                    state.bind(it) { checked ->
                        setImageDrawable(
                                if (checked) checkedIcon else uncheckedIcon
                        )
                    }
                    visibility = View.VISIBLE
                }
                is CounterCheckState -> {
                    // Counter states are shown by CheckboxCounter; the container never routes them
                    // here.
                    safeThrow(
                            IllegalStateException("Not supported state")
                    )
                }
                is DisabledCheckState -> {
                    visibility = View.GONE
                }
            }
            // This is also reached after the Counter branch, so that state is not retried.
            stateApplied = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If a state is already applied, this call does nothing.
        applyState()
    }

    /**
     * Установить [AttachmentCheckState]
     */
    fun setCheckItemState(state: AttachmentCheckState) {
        (currentCheckState as? UpdatableAttachmentCheckState<*>)?.unBind()

        // The unbind just above stops the old state's binding from overwriting the icon for the
        // new state.
        currentCheckState = state
        // Resetting the flag forces a new bind even when the same state object is passed again.
        stateApplied = false

        applyState()
    }
}
