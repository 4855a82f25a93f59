package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

/**
 * Окно лучших оценивших: группы оценок с подзаголовками, персонами и подвалами.
 */
class TopAuthorsRatingDetailsVM {

    /** Элементы списка по порядку. */
    var itemList: List<BaseRatingDetailsItemVM> = emptyList()
}
