/*
 * Attaches the bound item's collage manager to this row's container and detaches it when the row
 * is rebound or recycled.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonCollageItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem

/**
 * Свёрнутые получатели мотивации: коллаж их фото, который менеджер элемента ставит в контейнер строки.
 */
internal class MotivationPersonCollageViewHolder(binding: ViewDataBinding) : UniversalViewHolder<MotivationPersonCollageItem>(binding) {

    /**
     * The cast throws a ClassCastException if any other binding type is passed in.
     */
    private val container = (binding as NewsMotivationPersonCollageItemBinding).newsMotivationPersonCollageContainer
    private var shown: MotivationPersonCollageItem? = null

    override fun executeBind(dataModel: MotivationPersonCollageItem?) {
        super.executeBind(dataModel)
        // The previous manager is detached first, so it does not stay attached to this container.
        shown?.manager?.detach()
        shown = dataModel
        dataModel?.manager?.attach(container)
    }

    /**
     * Recycling releases the manager, so a recycled row holds no collage.
     */
    override fun recycle() {
        shown?.manager?.detach()
        shown = null
        super.recycle()
    }
}
