package ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.GridEmoji
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Держатель для отображения синглтон-эмодзи
 * @param view отображение эмодзи
 * @param styleHolder держатель стилей пикера эмодзи для рамеров пикера эмодзи
 * @param onItemClick обработчик нажатия на эмодзи в сетке
 */
internal class GridEmojiViewHolder(
    private val view: SbisEmojiAndCounterView,
    private val styleHolder: EmojiPickerStyleHolder,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {


    init {
        view.setOnClickListener {
            // The position is read when the click happens, not when the item is bound, so it stays
            // correct after items shift.
            onItemClick(bindingAdapterPosition)
        }
    }

    /** @SelfDocumented**/
    fun bind(item: GridEmoji) {
        view.update(item.model)
        view.isSelected = item.isSelected
        // The current emoji keeps its natural size. Every other emoji gets the fixed picker size,
        // applied to both width and height.
        val size = if (item.isCurrentEmoji) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            styleHolder.size.pickerEmojiSize
        }
        // Layout params are reassigned only when the width changes, which avoids an extra layout
        // pass each time an unchanged size is rebound.
        if (view.layoutParams.width != size) {
            view.layoutParams = view.layoutParams.apply {
                width = size
                height = size
            }
        }
    }
}
