/*
 * Shows a selection count from a CounterCheckState by binding it to the lifecycle scope of the
 * view tree's lifecycle owner and rendering each emitted count. setCount unbinds the previous
 * state, stores the new one, resets stateApplied and binds again. When no lifecycle owner is found
 * yet, binding waits until onAttachedToWindow retries it.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentSelectionCheckboxCounterBinding
import ru.gardetra.sbis.attachments.ui.v2.state.CounterCheckState
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * View счетчика выбранных ячеек на слое оверлея.
 */
class CheckboxCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentCounterState: CounterCheckState = CounterCheckState(0, emptyFlow())

    /**
     * Keeps a state from being bound twice; stays false when binding was skipped, so a later
     * attach retries it.
     */
    private var stateApplied = false

    private val binding = AttachmentSelectionCheckboxCounterBinding.inflate(LayoutInflater.from(context), this)

    private fun applyState() {
        if (stateApplied) return
        // Without a lifecycle owner this returns before stateApplied is set, so the bind is
        // deferred rather than lost.
        currentCounterState.bind(ViewTreeLifecycleOwner.get(this)?.lifecycleScope ?: return) { count ->
            isActivated = count > 0
            // A count of 3 shows "3" and activates the view, while 0 or below clears the text and
            // deactivates it.
            binding.attachmentsUiCounter.text = when {
                count > 0 -> count.toString()
                else -> ""
            }
        }
        stateApplied = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyState()
    }

    fun setBackground(@DrawableRes drawableResId: Int) {
        binding.attachmentsUiCounter.background = getDrawableFrom(drawableResId)
    }

    fun setCount(count: Int) {
        // Wraps a fixed count with an empty flow.
        setCount(CounterCheckState(count, emptyFlow()))
    }

    fun setSize(@DimenRes size: Int) {
        binding.attachmentsUiCounter.layoutParams.width = resources.getDimensionPixelSize(size)
        binding.attachmentsUiCounter.layoutParams.height = resources.getDimensionPixelSize(size)
    }

    fun setTextSize(@Px size: Int){
        binding.attachmentsUiCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setCount(counterState: CounterCheckState){
        // Unbinding first stops the old state from still updating this view.
        currentCounterState.unBind()
        currentCounterState = counterState
        stateApplied = false
        applyState()
    }
}
