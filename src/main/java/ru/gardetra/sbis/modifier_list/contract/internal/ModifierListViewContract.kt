/*
 * Declares the presenter and view sides of the modifier selection screen. The presenter also acts
 * as a router proxy for ModifierListRouter. The view is dialog Content that also implements
 * ModifierListActions.
 */
package ru.gardetra.sbis.modifier_list.contract.internal

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListActions
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракты View Presenter для выбора номенклатур.
 */
internal interface ModifierListViewContract {

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<ModifierListRouter> {

        /** Обработчик вызова системной кнопки назад. */
        fun forceBackPressed()

        fun canToBack(): Boolean

    }

    interface View : Content, ModifierListActions {

        /**
         * Инициализация поставщика данных для списка.
         */
        fun initListStorageFactoryProvider(menuFrame: DependencyProvider<Frame>)

        fun showErrorInfo(message: String)
        fun showNetworkErrorMessage()

        fun requestBackWithoutSave()

    }

}
