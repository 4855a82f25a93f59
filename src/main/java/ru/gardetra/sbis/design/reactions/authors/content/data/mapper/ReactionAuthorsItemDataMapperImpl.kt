/*
 * Turns one decorated entry of the reaction authors list into either a reaction group row or a
 * single author row. The origin must be present. The branch then depends on which variant the
 * origin's data holds. An emotion counter becomes a collage row with the emoji, the count and the
 * authors' avatars, and a full collage entry becomes a person row. Both branches build avatar data
 * through the private toPersonData extensions, which derive initials from the full name.
 */
package ru.gardetra.sbis.design.reactions.authors.content.data.mapper

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.emotion.generated.CollageData
import ru.gardetra.sbis.emotion.generated.CollageDataFull
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Реализация [ReactionAuthorsItemDataMapper].
 */
internal class ReactionAuthorsItemDataMapperImpl : ReactionAuthorsItemDataMapper {

    /** @inheritdoc **/
    override fun map(decoratedData: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>): ReactionAuthorsItemData {
        // A missing origin fails fast with IllegalArgumentException instead of producing an empty
        // row.
        val notNullOrigin =
            decoratedData.origin ?: throw IllegalArgumentException("DecoratedOfEmotionAuthorsViewModel.origin is null, but the model is always expected")

        // The emotion counter check comes first, so data flagged as both variants is mapped as a
        // collage row.
        return if (notNullOrigin.data.isEmotionCounter) {
            // requireNotNull throws IllegalArgumentException if the flag is set but the field is
            // null.
            val emotionCounter = requireNotNull(notNullOrigin.data.fieldEmotionCounter)
            // The row id is the origin's stringId, and the !! throws if it is null. Each collage
            // entry becomes one avatar.
            ReactionAuthorCollageData(
                id = notNullOrigin.stringId!!,
                reaction = emotionCounter.emoji,
                collageData = emotionCounter.collageData.map { collageData -> collageData.toPersonData() },
                count = emotionCounter.count
            )
        } else if (notNullOrigin.data.isCollageDataFull) {
            val collageData = requireNotNull(notNullOrigin.data.fieldCollageDataFull)
            // A null department name becomes an empty subtitle instead of failing.
            ReactionAuthorPersonData(
                uuid = collageData.personId,
                photo = collageData.toPersonData(),
                title = collageData.fullName,
                subtitle = collageData.departmentName.orEmpty()
            )
        } else {
            // Any other stored variant is rejected, so a new variant needs its own branch above.
            throw IllegalArgumentException("${notNullOrigin.data.storedType} unknown type")
        }
    }

    /**
     * Преобразует CollageData в [PersonData].
     */
    private fun CollageData.toPersonData(): PersonData = PersonData(
        personId,
        photoUrl,
        InitialsStubData.InitialsHelper.createByFullName(fullName)
    )

    /**
     * Преобразует CollageDataFull в [PersonData].
     */
    private fun CollageDataFull.toPersonData(): PersonData = PersonData(
        personId,
        photoUrl,
        InitialsStubData.InitialsHelper.createByFullName(fullName)
    )
}
