package ru.obnera.domain.order_from_table

import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд заказа за столом.
 */
interface OrderFromTableCommandProvider : BaseCommandWrapperProvider<OrderFromTableCommandWrapper>
