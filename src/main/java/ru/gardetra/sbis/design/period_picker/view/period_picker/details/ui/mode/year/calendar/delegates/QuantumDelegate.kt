package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Базовый делегат для квантантов
 */
internal abstract class QuantumDelegate<R: RecyclerView.ViewHolder, T: QuantumItemModel> {

    /**
     * viewType
     */
    abstract val viewType: Int

    /**
     * Вызывается, когда нужна новая [RecyclerView.ViewHolder]
     *
     * @param parent ViewGroup, в которую будет добавлен новый View после того, как он будет связан с позицией адаптера
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Вызывается Делегатом Адаптера для отображения данных по указанной позиции
     *
     * @param holder контейнер представления
     * @param item [QuantumItemModel] для отображения данных
     * @param isEnabled зависит ли состояние доступности от яда
     */
    abstract fun onBindViewHolder(holder: R, item: T, isEnabled: Boolean)

    /**
     * Метод, вызываемый при привязке [RecyclerView.ViewHolder] определенной позиции
     *
     * @param holder контейнер представления
     * @param items список с данными для адаптера
     * @param position текущая позиция
     * @param isEnabled зависит ли состояние доступности от яда
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        items: List<QuantumItemModel>,
        position: Int,
        isEnabled: Boolean
    ) {
        // Both casts are unchecked because R and T are erased. A holder or item of the wrong type
        // shows up as a ClassCastException inside the typed overload, not here. A position outside
        // items throws IndexOutOfBoundsException, so callers must pass a position valid for this
        // list and matching this delegate's view type.
        @Suppress("UNCHECKED_CAST")
        onBindViewHolder(holder as R, items[position] as T, isEnabled)
    }
}
