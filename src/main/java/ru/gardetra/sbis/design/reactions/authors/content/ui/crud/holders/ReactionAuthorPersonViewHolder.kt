/*
 * Binds one author row of the reactions list. The title goes into the name view, the subtitle into
 * the info view, and the photo data into the photo view. Like the collage holder, it casts the
 * model in bind, so only ReactionAuthorPersonData may reach this holder.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsPersonItemBinding

/** Представление автора. */
internal class ReactionAuthorPersonViewHolder(parentView: ViewGroup) :
    AbstractViewHolder<ReactionAuthorsItemData>(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.design_reactions_authors_person_item, parentView, false)
    )
{
    private val binding: DesignReactionsAuthorsPersonItemBinding =
        DesignReactionsAuthorsPersonItemBinding.bind(itemView)

    /**
     * The cast is unchecked. A model of another subtype throws ClassCastException here.
     */
    private val ReactionAuthorsItemData.personData: ReactionAuthorPersonData
        get() = this as ReactionAuthorPersonData

    override fun bind(dataModel: ReactionAuthorsItemData) {
        super.bind(dataModel)

        with(dataModel.personData) {
            binding.designReactionsRatersListPersonName.text = title
            binding.designReactionsRatersListPersonInfo.text = subtitle
            // When photo is null, the safe calls turn the URL, uuid and initials stub into null,
            // so the photo view gets no source at all. The fourth argument is always passed as
            // null.
            binding.designReactionsRatersListPersonPhoto.setPersonData(
                photo?.photoUrl,
                photo?.uuid,
                photo?.initialsStubData,
                null
            )
        }
    }
}
