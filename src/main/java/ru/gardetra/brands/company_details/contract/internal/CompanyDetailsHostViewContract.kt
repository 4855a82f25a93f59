package ru.gardetra.brands.company_details.contract.internal

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostViewContract
import ru.obnera.models.model.Company
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor

/**
 * Contract between the host screen's view and presenter. It extends the base host contract with
 * the chain header, the map button and the unpublished company stub.
 */
internal interface CompanyDetailsHostViewContract {

    interface View : BaseCompanyDetailsHostViewContract.View {

        /**
         * Отображение иконки "Выбрать сеть" ([withChooseChainIcon]), названия [title] и подзаголовка [subtitle]
         * заголовка нижней шторки.
         */
        fun setHeaderData(withChooseChainIcon: Boolean, title: String, subtitle: String)

        /**
         * Отображение или скрытие кнопки карты ([isVisible]) с состоянием [buttonState].
         */
        fun showMapButton(isVisible: Boolean, buttonState: DeliveryAddressButtonInteractor.ButtonState)

        /**
         * Показать страницу-заглушку неопубликованной компании.
         */
        fun showUnpublishedStubView()
    }

    /**
     * The presenter is typed with CompanyDetailsHostRouter, so it can reach navigation beyond the
     * base router, such as the address editor and chain chooser.
     */
    interface Presenter : BaseCompanyDetailsHostViewContract.Presenter<View, CompanyDetailsHostRouter> {

        /**
         * Нужно ли загрузить каталог сети.
         */
        val loadChainCatalog: Boolean

        /**
         * При клике по иконке "выбрать сеть".
         */
        fun onCompanyChainChooserClick()

        /**
         * При клике на кнопку редактирования адреса с состоянием [buttonState].
         */
        fun onAddressEditButtonClick(buttonState: DeliveryAddressButtonInteractor.ButtonState)

        /**
         * При нажатии на кнопку сканирования QR-кода.
         */
        fun onScanQrButtonClick()
    }

}
