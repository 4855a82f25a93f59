package ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.CategoryTitle

/**
 * Держатель для отображения заголовока категории
 * @param view отображение заголовока
 */
internal class CategoryTitleViewHolder(private val view: SbisTextView) :
    RecyclerView.ViewHolder(view) {

    /** @SelfDocumented**/
    fun bind(item: CategoryTitle) {
        // Only the text is rebound here; any styling set on the view when it was created stays the
        // same for every category.
        view.text = item.category
    }
}
