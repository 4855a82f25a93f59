package ru.gardetra.sbis.viper.arch.router

/**
 * Направление смены экрана.
 */
enum class ChangeScreenAnimationType {
    /** Переход вперёд: новый экран въезжает справа. */
    FORWARD,
    /** Возврат назад: новый экран появляется, текущий уезжает вправо. */
    BACKWARD;

    /**
     * Анимации транзакции для этого направления.
     */
    fun toAnimation(): FragmentTransactionCustomAnimations = when (this) {
        FORWARD -> FragmentTransactionCustomAnimations.rightInRightOutAnimations
        BACKWARD -> FragmentTransactionCustomAnimations(
            enter = android.R.anim.fade_in,
            exit = FragmentTransactionCustomAnimations.rightInRightOutAnimations.exit
        )
    }
}
