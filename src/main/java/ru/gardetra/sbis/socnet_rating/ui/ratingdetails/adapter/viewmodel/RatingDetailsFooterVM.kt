package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.socnet_rating.BR
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Подвал группы оценок одного типа: сколько ещё персон не показано.
 *
 * @param ratingTypeKey ключ группы (тип оценки).
 */
class RatingDetailsFooterVM(ratingTypeKey: String) : BaseRatingDetailsItemVM(FOOTER_PREFIX + ratingTypeKey) {

    /** Текст подвала. */
    var footerContent: String? = null

    /** Тип оценки группы: по нажатию открывается полный список оценивших так. */
    var ratingType: RatingType? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingFooterVM, this@RatingDetailsFooterVM) }

    override fun getViewType(): Int = R.layout.socnet_rating_list_item_footer

    private companion object {
        const val FOOTER_PREFIX = "footer_"
    }
}
