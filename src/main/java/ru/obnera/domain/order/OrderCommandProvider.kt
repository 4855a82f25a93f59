package ru.obnera.domain.order

import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд: повтор заказа. Обёртка берётся из компонента [OrderPlugin].
 */
interface OrderCommandProvider : BaseCommandWrapperProvider<OrderCommandWrapper> {

    override val wrapper: OrderCommandWrapper
        get() = OrderPlugin.getComponent().wrapper
}
