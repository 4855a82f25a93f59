package ru.obnera.design.view.call_waiter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import ru.obnera.design.R
import ru.obnera.models.model.PurchaseWorker

/**
 * Кнопка вызова официанта: надпись или имя официанта, а пока вызов обрабатывается - прогресс.
 */
class CallWaiterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Вид кнопки: с официантом или с надписью. */
    enum class Appearance {
        WAITER,
        TITLE
    }

    /** Состояние кнопки: обычное или вызов в обработке. */
    enum class State {
        SIMPLE,
        PROCESS_STATE
    }

    private val title = TextView(context).apply { gravity = Gravity.CENTER }

    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        isClickable = true
        isFocusable = true
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        updateButton(Appearance.TITLE)
    }

    /**
     * Показать кнопку в виде [appearance] (для [Appearance.WAITER] - с именем [waiter]) в состоянии [state].
     */
    fun updateButton(appearance: Appearance, waiter: PurchaseWorker? = null, state: State = State.SIMPLE) {
        title.text = when {
            appearance == Appearance.WAITER && waiter != null -> waiter.name
            else -> resources.getString(R.string.obnera_design_call_waiter)
        }
        val inProgress = state == State.PROCESS_STATE
        title.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (inProgress) View.VISIBLE else View.GONE
        isEnabled = !inProgress
    }
}
