/*
 * Builds and binds cells that show an emoji with a contact counter, which the adapter uses for
 * items without collage data. The secondary constructor creates the view in code with wrap-content
 * size, medium emoji and counter sizes, and spacing around the cell. Binding stores the item for
 * the base class click handler. It then passes the full emoji-and-counter model and the selection
 * flag to the view.
 */
package ru.gardetra.sbis.emoji.view.collection.holders

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * [SbisEmojiCollectionViewHolder] наборов из эмоции и счетчика контактов.
 *
 * @param emojiView - Контейнер для отображения эмоции и счетчика контактов
 * @param clickListener - Слушатель нажатий на объект.
 */
class SbisEmojiAndCounterCollectionViewHolder(
    private val emojiView: SbisEmojiAndCounterView,
    clickListener: (SbisEmojiViewModel) -> Unit
) : SbisEmojiCollectionViewHolder(emojiView, clickListener) {

    constructor(
        context: Context,
        clickListener: (SbisEmojiViewModel) -> Unit
    ) : this(
        SbisEmojiAndCounterView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setVerticalPadding(Offset.X2S.getDimenPx(context))
                // The end margin separates neighbouring cells in the row by the XS offset.
                this.marginEnd = Offset.XS.getDimenPx(context)
            }
            setCounterSize(FontSize.M)
            setEmojiSize(IconSize.M)
        },
        clickListener
    )

    override fun bind(item: SbisEmojiCollectionItem) {
        // Set first, so that a click on this cell reports this item's emoji.
        itemModel = item
        emojiView.update(item.emojiAndCounterViewModel)
        // Selection is applied after the update, so the view reflects the item's current flag.
        emojiView.setSelected(item.isSelected)
    }
}
