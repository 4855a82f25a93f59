/*
 * Item for one author with an optional photo, a title and a subtitle. Its identity is uuid, placed
 * in the UUID slot of the tuple with the String slot null, which is the reverse of the collage
 * item.
 */
package ru.gardetra.sbis.design.reactions.authors.content.data

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/** @SelfDocumented */
internal data class ReactionAuthorPersonData(
    val uuid: UUID,
    val photo: PersonData?,
    val title: String,
    val subtitle: String,
) : ReactionAuthorsItemData {

    override fun areTheSame(otherItem: ReactionAuthorsItemData): Boolean =
        otherItem is ReactionAuthorPersonData && uuid == otherItem.uuid

    override fun getIdentifier(): ParcelableTuple2<UUID?, String?> = ParcelableTuple2(uuid, null)

}
