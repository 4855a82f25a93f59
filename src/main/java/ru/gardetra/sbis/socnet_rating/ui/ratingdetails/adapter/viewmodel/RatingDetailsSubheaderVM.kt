package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.socnet_rating.BR
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Подзаголовок группы оценок одного типа.
 *
 * @param ratingTypeKey ключ группы (тип оценки).
 */
class RatingDetailsSubheaderVM(ratingTypeKey: String) : BaseRatingDetailsItemVM(SUBHEADER_PREFIX + ratingTypeKey) {

    /** Текст подзаголовка: название оценки, её иконка и число оценивших. */
    var subheaderContent: CharSequence? = null

    /** Тип оценки группы. */
    var ratingType: RatingType? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingDetailsSubheaderVM, this@RatingDetailsSubheaderVM) }

    override fun getViewType(): Int = R.layout.socnet_rating_list_item_subheader

    private companion object {
        const val SUBHEADER_PREFIX = "subheader_"
    }
}
