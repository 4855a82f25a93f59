package ru.gardetra.sbis.showcase.review_details.presentation.view

import androidx.annotation.StringRes
import ru.gardetra.sbis.showcase.review_details.R

/**
 * Действия меню "ещё" карточки отзыва.
 * @property titleResId заголовок пункта меню
 */
enum class MoreType(@StringRes val titleResId: Int) {
    /** Редактировать отзыв. */
    EDIT(R.string.review_details_more_edit),

    /** Удалить отзыв. */
    REMOVE(R.string.review_details_more_remove),

    /** Скрыть отзыв. */
    HIDE(R.string.review_details_more_hide),

    /** Пожаловаться на отзыв. */
    REPORT(R.string.review_details_more_report)
}
