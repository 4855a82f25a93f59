package ru.gardetra.sbis.showcase.reviewlist.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Состояние экрана списка отзывов, которое переживает пересоздание фрагмента.
 */
internal class ReviewListViewModel : ViewModel() {

    /**
     * Запрошен вход, чтобы написать отзыв: после успешного входа экран продолжит с выбора покупки.
     */
    var isAddReviewAfterAuthorization: Boolean = false
}
