package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.QuantumBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Базовый [RecyclerView.ViewHolder] для кванта
 */
internal abstract class QuantumViewHolder<T : QuantumItemModel>(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Устанавливает в состояние выбранности соответствующий drawable
     */
    private fun setBackground(model: T) {
        // A fresh drawable is built on every bind, so no selection state carries over from the
        // model a recycled holder showed before.
        QuantumBackgroundDrawable(view.context).let { drawable ->
            drawable.setQuantumType(model.quantumSelection.quantumType)
            drawable.setDrawableType(model.quantumSelection.drawableType)
            view.background = drawable
        }
    }

    /**
     * Утсанавливает состояние элемента
     */
    abstract fun setEnabled(model: T, isEnabled: Boolean)

    /**
     * Устанавливает текст в соответствии с моделью
     */
    abstract fun setTitle(model: T)

    /**
     * Привязывает данные к элементу.
     *
     * @param model модель с данными для квантов
     * @param isEnabled зависит ли состояние доступности от яда
     */
    fun bind(model: T, isEnabled: Boolean) {
        // setEnabled runs before setTitle, but the click guard reads isEnabled only when tapped.
        // The background is applied last and replaces any previous one.
        setEnabled(model, isEnabled)
        setTitle(model)
        setBackground(model)
    }
}
