package ru.gardetra.sbis.viper.arch.router

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.viper.R

/**
 * Анимации транзакции фрагментов: появление, уход и их пары при возврате. 0 - без анимации.
 */
data class FragmentTransactionCustomAnimations(
    @AnimatorRes @AnimRes val enter: Int = 0,
    @AnimatorRes @AnimRes val exit: Int = 0,
    @AnimatorRes @AnimRes val popEnter: Int = 0,
    @AnimatorRes @AnimRes val popExit: Int = 0
) {

    /**
     * Задать анимации транзакции [transaction].
     */
    fun applyTo(transaction: FragmentTransaction): FragmentTransaction =
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)

    companion object {

        private val RIGHT_IN = R.anim.viper_right_in
        private val RIGHT_OUT = R.anim.viper_right_out
        private val BOTTOM_IN = R.anim.viper_bottom_in
        private val BOTTOM_OUT = R.anim.viper_bottom_out

        /**
         * Экран плавно появляется и плавно исчезает.
         */
        @JvmStatic
        val fadeInFadeOutAnimations = FragmentTransactionCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        /**
         * Экран въезжает справа и уезжает вправо.
         */
        @JvmStatic
        val rightInRightOutAnimations = FragmentTransactionCustomAnimations(
            RIGHT_IN,
            RIGHT_OUT,
            RIGHT_IN,
            RIGHT_OUT
        )

        /**
         * Экран въезжает снизу и уезжает вниз.
         */
        @JvmStatic
        val bottomInBottomOutAnimations = FragmentTransactionCustomAnimations(
            BOTTOM_IN,
            BOTTOM_OUT,
            BOTTOM_IN,
            BOTTOM_OUT
        )
    }
}
