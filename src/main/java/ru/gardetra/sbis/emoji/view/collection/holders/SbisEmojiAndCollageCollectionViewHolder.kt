/*
 * Builds and binds cells that show an emoji with a line of contact photos next to it. The adapter
 * uses them for items whose model carries collage data. The secondary constructor assembles the
 * whole view in code, so callers need only a context and a click listener. It puts a medium-sized
 * emoji container in place and sets a photo collage line as its custom view. Binding stores the
 * item for the base class click handler, applies the emoji and the selection, then fills the
 * collage with photos and a total count.
 */
package ru.gardetra.sbis.emoji.view.collection.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCustomView
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * [SbisEmojiCollectionViewHolder] объекта, отображающего состоящий из эмоции и
 * коллажа контакта
 *
 * @param emojiView - Контейнер для отображения эмоции и коллажа контакта
 * @param clickListener - Слушатель нажатий на объект.
 */
class SbisEmojiAndCollageCollectionViewHolder(
    private val emojiView: SbisEmojiAndCustomView,
    clickListener: (SbisEmojiViewModel) -> Unit
) : SbisEmojiCollectionViewHolder(emojiView, clickListener) {

    /**
     * The collage is attached as the container's custom view, and bind later looks it up by type.
     */
    constructor(
        context: Context,
        clickListener: (SbisEmojiViewModel) -> Unit
    ) : this(
        SbisEmojiAndCustomView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setSize(IconSize.M)
            customView = (
                PersonCollageLineView(context, style = R.style.DesignEmojiCollageStyle).apply {
                    // The collage width follows its content, while its height is fixed to the X7S
                    // inline height.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, InlineHeight.X7S.getDimenPx(context)
                    )
                    // Caps the visible photos at MAX_PHOTO_COUNT, which is two.
                    setMaxVisibleCount(MAX_PHOTO_COUNT)
                }
            )
        },
        clickListener
    )

    override fun bind(item: SbisEmojiCollectionItem) {
        // Must be set before any click, since the base class click handler reads it.
        itemModel = item
        emojiView.update(item.emojiAndCounterViewModel.emoji)
        emojiView.setSelected(item.isSelected)
        // If the custom view is absent or is not a collage line, bind stops here, after the emoji
        // and selection are already applied.
        val collageView = (emojiView.getCustomViewAs<View?>() as? PersonCollageLineView) ?: return
        val collageData = item.emojiAndCounterViewModel.collageData ?: return

        collageView.setDataList(collageData)
        // The total comes from the item's counter, separate from the photo list, so it can be
        // larger than the photos shown.
        collageView.setTotalCount(item.emojiAndCounterViewModel.counter)
    }
}

private const val MAX_PHOTO_COUNT = 2
