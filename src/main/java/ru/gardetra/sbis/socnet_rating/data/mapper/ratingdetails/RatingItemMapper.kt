/*
 * Implements RxJava's Function, so it can be passed to map operators; each author yields one
 * RatingDetailsItemVM.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM

/**
 * Маппер оценившей персоны из бизнес-логики в элемент списка оценок.
 */
internal class RatingItemMapper : Function<ActionAuthor, BaseRatingDetailsItemVM> {

    /**
     * An empty photoUrl becomes null, so the person view gets no photo address rather than an
     * empty one. The other author fields are passed as they are.
     */
    override fun apply(author: ActionAuthor): BaseRatingDetailsItemVM =
        RatingDetailsItemVM(
            personData = PersonData(author.personUuid, author.photoUrl.ifEmpty { null }),
            name = author.name,
            position = author.position,
            comment = author.comment,
            anchor = author.anchor
        )
}
