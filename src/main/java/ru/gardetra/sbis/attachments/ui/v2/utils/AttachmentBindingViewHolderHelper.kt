package ru.gardetra.sbis.attachments.ui.v2.utils

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory

/**
 * Помощник холдеров вью-айтемов вложений: кроме данных в переменную viewModel передаёт
 * в разметку [layoutResId] переменные [bindingVars] (идентификатор переменной - значение).
 */
class AttachmentBindingViewHolderHelper<DATA>(
    @LayoutRes layoutResId: Int,
    private val bindingVars: Map<Int, Any> = emptyMap()
) : DataBindingViewHolderHelper<DATA>(LayoutIdViewFactory(layoutResId)) {

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) {
        // Переменные задаются без применения: разметка применяет их вместе с viewModel, когда заданы все.
        bindingVars.forEach { (variableId, value) -> viewHolder.binding.setVariable(variableId, value) }
        super.bindToViewHolder(data, viewHolder)
    }
}
