package ru.gardetra.sbis.additional_nomenclatures.contract.internal

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.AdditionalProduct
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationController
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Контракт модуля. Доступ к [View] и [Presenter] только через него.
 */
internal interface AdditionalNomenclaturesViewContract {

    /**
     * View для отрисовки таблицы
     */
    interface View {

        /**
         * Передача зависимости для initListStorageFactory.
         * @param productCompilationController зависимость
         */
        fun initListStorageFactoryProvider(productCompilationController: DependencyProvider<ProductCompilationController>)

        /**
         * Показать сообщение об ошибке
         */
        fun showErrorMessage(message: String, informerType: InformerType = InformerType.ACCENT)

        /**
         * Показать информацию об ошибке в плагине доп номенклатур
         */
        fun showServiceUnavailableErrorInformer()

        /**
         * Показать информацию об ошибке связи с сервером
         */
        fun showNetworkErrorMessage()
    }

    /**
     * Слушатель событий view
     */
    interface Presenter :
        BasePresenter<View>,
        RouterProxyPresenter<AdditionalNomenclaturesRouter> {

        /**
         * Обработать нажатие на элемент в списке доп номенклатур
         * @param item Элемент в списке
         */
        fun onItemClick(item: AdditionalProduct)

    }

}
