package ru.gardetra.showcase.delivery_regions.api

import ru.obnera.models.model.Company

/**
 * Контракты для компонента, отвечающего за кнопку выбора адреса/пункта доставки.
 */
interface DeliveryButtonContract {

    /**
     * VIEW слоя презентации кнопки выбора адреса/пункта доставки.
     */
    interface View {

        /**
         * Показать кнопку доставки.
         * @param isVisible флаг видимости кнопки.
         * @param buttonState состояние кнопки
         */
        fun showMapButton(isVisible: Boolean, buttonState: DeliveryAddressButtonInteractor.ButtonState)
    }

    /**
     * PRESENTER слоя презентации кнопки выбора адреса/пункта доставки.
     */
    interface Presenter {

        /**
         * Метод прикрепляет слой вью.
         * @param view вью.
         */
        fun attachView(view: View)

        /**
         * Метод открепляет слой вью.
         */
        fun detachView()

        /**
         * Receives the loaded Company whose delivery button is to be shown.
         */
        fun onViewModelLoaded(viewModel: Company)

        fun invalidate()
    }
}
