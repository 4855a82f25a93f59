package ru.gardetra.sbis.design.filter.content.ui.view.list.period

/** Слушатель нажатий на элементы фильтра. */
internal fun interface PeriodFilterItemClickListener {
    /**
     * Receives bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the holder is not
     * bound to an adapter.
     */
    fun onItemClicked(positionItem: Int)
}
