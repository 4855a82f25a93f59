package ru.gardetra.sbis.socnet_common.router

import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Анимации переходов между экранами соцсети; те же, что у роутеров [FragmentTransactionCustomAnimations].
 */
object FragmentTransactionAnimations {

    /** Экран въезжает справа и уезжает вправо при возврате. */
    @JvmStatic
    fun rightInRightOutAnimations(): FragmentTransactionCustomAnimations =
        FragmentTransactionCustomAnimations.rightInRightOutAnimations
}
