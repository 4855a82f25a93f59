/*
 * Text view that switches between a subclass-defined line limit and unlimited lines on each click.
 * Each real change is reported to one optional listener, flagged as manual for clicks and not
 * manual for isExpanded writes.
 */
package ru.gardetra.sbis.design.text_span.text.expandable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст, свёрнутый до [collapsedMaxLines] строк; нажатие разворачивает и сворачивает его.
 */
abstract class AbstractExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Число строк свёрнутого текста. */
    protected abstract val collapsedMaxLines: Int

    private var listener: OnExpandStateListener? = null
    private var expandedState = false

    /** Развёрнут ли текст. */
    var isExpanded: Boolean
        get() = expandedState
        set(value) = setExpanded(value, manually = false)

    init {
        // Clicks pass manually = true, while writes to isExpanded pass false. That flag is the
        // listener's only way to tell the two apart.
        super.setOnClickListener { setExpanded(!expandedState, manually = true) }
    }

    fun setOnExpandStateListener(listener: OnExpandStateListener?) {
        this.listener = listener
    }

    private fun setExpanded(expanded: Boolean, manually: Boolean) {
        // changed is computed before the assignment. As a result, maxLines is reapplied even when
        // the state is the same, but the listener fires only when the state actually flips.
        val changed = expandedState != expanded
        expandedState = expanded
        maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines
        if (changed) listener?.onExpandStateChanged(manually, expanded)
    }
}
