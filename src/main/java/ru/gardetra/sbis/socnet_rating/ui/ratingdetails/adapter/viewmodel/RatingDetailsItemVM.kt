package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.socnet.generated.ActionAuthorAnchor
import ru.gardetra.sbis.socnet_rating.BR
import ru.gardetra.sbis.socnet_rating.R

/**
 * Персона, поставившая оценку.
 *
 * @property personData фото персоны.
 * @property name имя персоны.
 * @property position должность, null - не указана.
 * @property comment комментарий к оценке, null - нет.
 * @property anchor якорь персоны для запроса следующей страницы.
 */
class RatingDetailsItemVM(
    val personData: PersonData,
    val name: String,
    val position: String?,
    val comment: String?,
    val anchor: ActionAuthorAnchor
) : BaseRatingDetailsItemVM(personData.uuid?.toString() ?: name) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingDetailsVM, this@RatingDetailsItemVM) }

    override fun getViewType(): Int = R.layout.socnet_rating_list_item_person
}
