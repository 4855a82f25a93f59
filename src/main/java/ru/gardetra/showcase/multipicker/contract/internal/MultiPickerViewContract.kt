package ru.gardetra.showcase.multipicker.contract.internal

import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerUpdateCommand
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана мультипикера.
 */
internal interface MultiPickerViewContract {

    interface View : MultiPickerUpdateCommand {

        /** Пересоздать барабан с той же меткой. */
        fun changeItems(pickerItem: MultiPickerItem)

        /** Закрыть панель с пикером. */
        fun closeWindow()
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<MultiPickerRouter> {

        /** Нажата кнопка "Готово". */
        fun onDoneClick()

        /** Нажата кнопка сброса. */
        fun onResetClick()

        /** Нажата кнопка "Назад". */
        fun onBackButtonClick()

        /** Выбрано значение [index] барабана [item] без подзначений. */
        fun onSelectPickerItem(item: MultiPickerItem, index: Int)

        /** Выбрано значение [index] барабана [item] с подзначениями. */
        fun onSelectPickerItemWithSubValues(item: MultiPickerItem, index: Int)

        /** Заменить барабан [item] снаружи. */
        fun requireUpdateItem(item: MultiPickerItem)
    }
}
