package ru.gardetra.sbis.list.view.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер элемента списка на data binding.
 */
open class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Задать переменную [variableId] разметки и применить изменения. */
    fun setVariable(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }
}
