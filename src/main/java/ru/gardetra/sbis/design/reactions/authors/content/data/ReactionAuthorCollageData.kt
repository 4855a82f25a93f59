/*
 * Item for a group of authors, shown as a collage of people with a reaction and a count. Its
 * identity is id alone, placed in the String slot of the tuple with the UUID slot left null.
 */
package ru.gardetra.sbis.design.reactions.authors.content.data

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/** @SelfDocumented */
internal data class ReactionAuthorCollageData(
    val id: String,
    val reaction: String,
    val collageData: List<PersonData>,
    val count: Long,
) : ReactionAuthorsItemData {
    override fun areTheSame(otherItem: ReactionAuthorsItemData): Boolean =
        otherItem is ReactionAuthorCollageData && id == otherItem.id

    override fun getIdentifier(): ParcelableTuple2<UUID?, String?> = ParcelableTuple2(null, id)
}
