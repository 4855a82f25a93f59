package ru.gardetra.sbis.showcase.review_creator.contract.internal

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.user_payment.decl.PaymentDelegate
import ru.evlaria.user_payment.decl.PaymentPresenter
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.PurchaseWorker
import ru.obnera.models.model.SumVariant
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.showcase.review_creator.presentation.view.message_panel.ReviewMessageContract
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

/**
 * Контракт View по работе с отзывами для "чайного" отзыва.
 *
 */
internal interface AddReviewViewContract {

    /**
     * Контракт View.
     */
    interface View : Content, BaseCardView<ReviewViewModel, String>, AdjustResizeHelper.KeyboardEventListener,
        ReviewMessageContract {

        /**
         * UI тип кнопок.
         */
        enum class ButtonsType {
            /**
             * Кнопка "Отправить".
             */
            SEND,

            /**
             * Кнопка "Оплатить".
             */
            PAYMENT,

            /**
             * Поменять верстку на рейтинг
             */
            NONE
        }


        /**
         * Значение рейтинга.
         */
        val rating: Int

        /**
         * Текст отзыва.
         */
        val text: String

        /**
         * Сумма чаевых отзыва
         */
        val tipsSum: Int

        /**
         * Закрыть контейнер с экраном добавления отзыва.
         */
        fun requestCloseContainer()

        /**
         * Скрыть клавиатуру.
         */
        fun hideKeyboard()

        /**
         * Показать информацию о закупке.
         *
         * @param purchase Информация о закупке.
         */
        fun showPurchase(purchase: Purchase)

        /**
         * Обновить значение рейтинга.
         *
         * @param rating Значение рейтинга.
         */
        fun setReviewRating(rating: Int)

        /**
         * Обновить рекомендательную подсказку отзыва
         *
         * @param goodRating Признак отличного рейтинга.
         */
        fun setReviewHint(goodRating: Boolean)

        /**
         * Установить видимость карточки закупки.
         *
         * @param isVisible Видимость карточки закупки.
         */
        fun setPurchaseVisible(isVisible: Boolean)

        /**
         * Установить видимость блока работника.
         *
         * @param isVisible Видимость блока работника.
         */
        fun setWorkerVisible(isVisible: Boolean)

        /**
         * Показать сотрудника.
         *
         * @param worker       Сотрудник.
         * @param purchaseType Тип сделки.
         */
        fun showWorker(worker: PurchaseWorker, purchaseType: PurchaseType)

        /**
         * Показать отзыв.
         *
         * @param data Данные отзыва.
         */
        fun showReview(data: ReviewViewModel)

        /**
         * Установить видимость отображения загрузки.
         *
         * @param isLoading Видимость отображения загрузки.
         */
        fun showLoading(isLoading: Boolean)

        /**
         * Установить видимость блока для ввода отзыва.
         */
        fun setReviewBlockVisible()

        /**
         * Установить видимость блока "на чай" для ввода отзыва.
         */
        fun setTipsBlockVisible()

        /**
         * Установить состояние выбранной суммы "на чай"
         */
        fun setTipsBlockSelected(tipsVariant: SumVariant)

        /**
         * Установить состояние отправки отзыва.
         */
        fun setSendingState()

        /**
         * Установить доступные типы кнопок.
         *
         * @param type Доступные типы кнопок.
         */
        fun setButtonsType(type: AddReviewViewContract.View.ButtonsType)

        /**
         * Установить текст кнопки выбора способа оплаты
         *
         * @param commissionLabel текст с минимальной комиссией
         */
        fun setCommissionLabel(commissionLabel : String)

        /**
         * Установить варианты оплаты
         *
         * @param paymentOptions варианты оплаты
         */
        fun setPaymentButtons(paymentOptions : List<PaymentOption>)

        /**
         * Показать блок для отзыва
         */
        fun setReviewBlockExpanded()

        /**
         * Установить значение полосы прогресса.
         *
         * @param isVisible true, если необходимо показать загрузку.
         */
        fun setUploadProcessVisible(isVisible: Boolean)

        /**
         * Установить ошибку отсутствия рейтинга.
         *
         * @param isError true, если необходимо показать ошибку.
         */
        fun setReviewRatingValidationError(isError: Boolean)

        /**
         * Установить ошибку отсутствия текста отзыва.
         *
         * @param isError true, если необходимо показать ошибку.
         */
        fun setReviewTextValidationError(isError: Boolean)

        /**
         * Отображает диалог выбора типа отзыва при его публикации
         * */
        fun showPublishChooser()

        /**
         * Устанавливает варианты выбора сумма "на чай"
         */
        fun setTipsVariants(variants: List<SumVariant>)

        /**
         * Проставляет ошибку на поле ввода суммы для отзыва "на чай"
         */
        fun setTipsValidationError(error: String? = " ")

        /**
         * Признак, отмечена ли оплата комиссии
         */
        val isCommissionChecked: Boolean
    }

    /**
     * Контракт Presenter.
     */
    interface Presenter : BasePresenter<AddReviewViewContract.View>, RouterProxyPresenter<AddReviewRouter>,
        FragmentResultDelegateContract.Presenter, PaymentPresenter {

        /**
         * Подготовить отзыв и закрыть контейнер с экраном добавления нового отзыва.
         *
         */
        fun onNavButtonClicked(paymentType: PaymentOption? = null)

        /**
         * Изменение количества вложений.
         *
         * @param count Количество вложений.
         */
        fun onAttachmentsCountChange(count: Int)

        /**
         * Изменение значения рейтинга.
         *
         * @param rating Значение рейтинга.
         */
        fun onRatingChange(rating: Int)

        /**
         * Изменение введенного пользователем текста отзыва.
         *
         * @param text Текст отзыва.
         */
        fun onTextChanged(text: String)

        /**
         * Изменение введенной пользователем суммы отзыва "на чай"
         *
         * @param sum Сумма "на чай"
         */
        fun onTipsSumChanged(sum: Int)

        /**
         * Вью отзыва загружена и готова отправить добавляемый отзыв на сохранение
         */
        fun onSendingStateReady()

        /**
         * Получить текущий отзыв для отправки на сервер
         */
        fun getReview() : ReviewViewModel

        /**
         * Получить делегат оплаты
         */
        fun getPaymentDelegate() : PaymentDelegate

        /**
         * Сохранить состояние диалога
         */
        fun onSaveState()

        /**
         * Запрос на начало редактирования сообщения [reviewUuid]
         */
        fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus>
        /**
         * Создание команды редактирования отзыва
         * правило - можно открыть только один отзыв для правки
         * в один момент времени,
         * в этом случае параметр [reviewUuid] не используется
         */
        fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel>

        /**
         * Удаляет команду редактирования отзыва
         * */
        fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus>
    }
}
