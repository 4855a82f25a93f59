package ru.gardetra.sbis.attachments.ui.viewmodel.base

import android.util.SparseArray
import ru.gardetra.sbis.attachments.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Элемент списка экрана вложений.
 *
 * @property id идентификатор элемента в списке.
 * @property itemViewType тип ячейки.
 */
abstract class UiListItem(open val id: String, open val itemViewType: Int) : UniversalBindingItem(id) {

    /** Элемент передаётся в переменную viewModel своей разметки. */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>().apply { put(BR.viewModel, this@UiListItem) }

    override fun getViewType(): Int = itemViewType
}
