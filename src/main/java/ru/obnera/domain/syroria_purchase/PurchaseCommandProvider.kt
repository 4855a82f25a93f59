package ru.obnera.domain.syroria_purchase

import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд: покупки. Обёртка берётся из компонента [PurchasePlugin].
 */
interface PurchaseCommandProvider : BaseCommandWrapperProvider<PurchaseCommandWrapper> {

    override val wrapper: PurchaseCommandWrapper
        get() = PurchasePlugin.getComponent().wrapper
}
