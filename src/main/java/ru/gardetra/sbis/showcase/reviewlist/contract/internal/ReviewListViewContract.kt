package ru.gardetra.sbis.showcase.reviewlist.contract.internal

import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Контракт экрана списка отзывов.
 */
internal interface ReviewListViewContract {

    /** Список отзывов. */
    interface View : SabyClientsPaginationContract.View<BaseItem<Any>> {

        /** Показать у отзывов оценки и ответы (для всех отзывов или только для своих). */
        fun setReviewElementsVisible(isVisible: Boolean)
    }

    interface Presenter : SabyClientsPaginationContract.Presenter<View> {

        /** Прокси роутера, к которому экран подключает роутер. */
        fun getRouterProxy(): RouterProxy<ReviewListRouter>

        /** Заглушка пустого списка. */
        fun getStubContent(): StubViewContent

        /** Нажатие на отзыв. */
        fun onItemClick(item: BaseItem<Any>)

        /** Нажатие на голос за отзыв. */
        fun onVoteClick(item: BaseItem<Any>, state: VoteState)

        /**
         * Нажатие на кнопку "Написать отзыв".
         *
         * @return true, если сначала запрошен вход
         */
        fun onAddReviewClick(): Boolean

        /**
         * Получен результат быстрого входа.
         *
         * @param continueAddReview вход запрашивался для написания отзыва
         */
        fun onAuthorizationResult(continueAddReview: Boolean)

        /** Нажатие на кнопку "Назад". */
        fun onBackClick()
    }
}
