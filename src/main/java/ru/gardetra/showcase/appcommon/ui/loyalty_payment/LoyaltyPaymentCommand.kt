package ru.gardetra.showcase.appcommon.ui.loyalty_payment

/**
 * Команды экрана оплаты бонусами, которые ему передаёт открывший его экран.
 */
interface LoyaltyPaymentCommand {

    /** Перезагрузить данные экрана. */
    fun requestToReload()
}
