/*
 * Shows one reactions-list row whose authors appear as a collage. The layout is inflated without
 * attaching it to the parent. On bind, the row writes the reaction text, the collage items and the
 * total count into its views. The cast in bind accepts only ReactionAuthorCollageData, so the
 * adapter must route only collage items to this holder.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsCollageItemBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

/** Представление коллажа. */
internal class ReactionAuthorCollageViewHolder(parentView: ViewGroup) :
    AbstractViewHolder<ReactionAuthorsItemData>(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.design_reactions_authors_collage_item, parentView, false)
    )
{
    private val binding: DesignReactionsAuthorsCollageItemBinding =
        DesignReactionsAuthorsCollageItemBinding.bind(itemView)

    /**
     * The cast is unchecked. Binding any other ReactionAuthorsItemData subtype throws
     * ClassCastException.
     */
    private val ReactionAuthorsItemData.personData: ReactionAuthorCollageData
        get() = this as ReactionAuthorCollageData

    init {
        // Top and bottom padding is set once at creation to half the ST offset. For example, an ST
        // offset of 24 px gives 12 px on each side.
        binding.root.setVerticalPadding(Offset.ST.getDimenPx(binding.root.context) / 2)
    }

    override fun bind(dataModel: ReactionAuthorsItemData) {
        super.bind(dataModel)

        with(dataModel.personData) {
            binding.designReactionsRatersListReaction.text = reaction
            binding.designReactionsRatersListCollage.setDataList(collageData)
            // The total count is passed separately from collageData and converted with toInt().
            binding.designReactionsRatersListCollage.setTotalCount(count.toInt())
        }
    }
}
