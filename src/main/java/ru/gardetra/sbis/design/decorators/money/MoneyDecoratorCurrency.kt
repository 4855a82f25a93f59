package ru.gardetra.sbis.design.decorators.money

/**
 * Знак валюты денежного декоратора.
 */
sealed interface MoneyDecoratorCurrency {
    val char: Char

    /** Свой знак валюты [char]. */
    data class Custom(override val char: Char) : MoneyDecoratorCurrency
}
