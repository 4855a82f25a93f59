package ru.obnera.design.view.bonus

/** Вид бонуса. */
enum class BonusType {
    /** Бонус, который копится. */
    BONUS,

    /** Подарок, до которого ещё не дошли. */
    GIFT,

    /** Полученный подарок: отмечается галочкой. */
    GIFT_COMPLETED,
}
