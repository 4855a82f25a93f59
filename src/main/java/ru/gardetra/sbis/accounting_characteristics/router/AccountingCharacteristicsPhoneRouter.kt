/*
 * Phone router for the accounting-characteristics screen; on top of the FragmentRouter behaviour
 * it inherits, it reports errors through the app-wide informer.
 */
package ru.gardetra.sbis.accounting_characteristics.router

import ru.gardetra.sbis.accounting_characteristics.AccountingCharacteristicsPlugin
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Роутер учётных характеристик для телефонов.
 *
 * @param androidComponent android-компонент экрана
 */
internal class AccountingCharacteristicsPhoneRouter(
    private val androidComponent: AndroidComponent
) : FragmentRouter(), AccountingCharacteristicsRouter {

    /** Ошибка показывается глобальным информером, поверх любого экрана. */
    override fun showErrorInfo(message: String) {
        // The informer is fetched from the plugin on every call, and the message is shown with
        // type FAILURE.
        AccountingCharacteristicsPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(type = InformerType.FAILURE, message = message)
        )
    }
}
