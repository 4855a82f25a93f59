package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Сравнение содержимого карточки новости [oldItems] с новым [newItems]: один элемент - тот же вид и идентификатор,
 * то же содержимое - равные модели.
 */
internal class NewsContentDiffUtilCallback(
    private val newItems: List<UniversalBindingItem>,
    private val oldItems: List<UniversalBindingItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.javaClass == new.javaClass && old.itemTypeId == new.itemTypeId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
