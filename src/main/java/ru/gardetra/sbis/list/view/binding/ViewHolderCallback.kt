package ru.gardetra.sbis.list.view.binding

/**
 * Дополняет холдер [DataBindingViewHolderHelper] после того, как данные переданы в переменную
 * viewModel разметки: например, задаёт ему обработчики нажатий.
 */
interface ViewHolderCallback<DATA> {

    /** Данные [data] привязаны к [viewHolder]. */
    fun onBind(data: DATA, viewHolder: DataBindingViewHolder)
}
