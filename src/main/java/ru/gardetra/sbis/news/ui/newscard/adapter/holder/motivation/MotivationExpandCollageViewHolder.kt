/*
 * Forwards a tap on the expand or collapse row to expandCollageClickListener, passing the bound
 * item's expand flag.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem

/**
 * Кнопка «развернуть / свернуть» получателей мотивации; нажатие уходит в [expandCollageClickListener].
 */
internal class MotivationExpandCollageViewHolder(
    binding: ViewDataBinding,
    private val expandCollageClickListener: OnExpandCollageClickListener
) : UniversalViewHolder<MotivationExpandCollageItem>(binding) {

    init {
        // A tap while no model is bound does nothing.
        binding.root.setOnClickListener { mDataModel?.let { expandCollageClickListener.onExpandCollageClick(it.expand) } }
    }
}
