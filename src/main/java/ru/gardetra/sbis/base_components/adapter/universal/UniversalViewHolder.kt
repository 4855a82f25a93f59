package ru.gardetra.sbis.base_components.adapter.universal

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Холдер универсального списка: передаёт переменные элемента в привязку [binding].
 */
open class UniversalViewHolder<T : UniversalBindingItem>(
    protected val binding: ViewDataBinding
) : AbstractViewHolder<T>(binding.root) {

    /** Холдер, разметке которого сразу передана переменная [variableId] со значением [value]. */
    constructor(binding: ViewDataBinding, id: Int, value: Any?) : this(binding) {
        binding.setVariable(id, value)
    }

    override fun bind(dataModel: T) {
        super.bind(dataModel)
        executeBind(dataModel)
    }

    /** Передать переменные [dataModel] в разметку и применить их. */
    protected open fun executeBind(dataModel: T?) {
        val variables = dataModel?.createBindingVariables() ?: return
        for (index in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(index), variables.valueAt(index))
        }
        binding.executePendingBindings()
    }
}
