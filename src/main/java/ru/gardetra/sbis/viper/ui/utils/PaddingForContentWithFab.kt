package ru.gardetra.sbis.viper.ui.utils

import android.content.res.Resources
import ru.gardetra.sbis.viper.R

/**
 * Нижний отступ содержимого под плавающей кнопкой, чтобы кнопка не закрывала последний элемент.
 */
object PaddingForContentWithFab {

    private const val FAB_MARGIN_DP = 16

    /** Отступ под кнопку-«таблетку» с текстом. */
    @JvmStatic
    fun getContentViewBottomPaddingWithFab(resources: Resources): Int =
        resources.getDimensionPixelSize(R.dimen.viper_floating_btn_height) + 2 * margin(resources)

    /** Отступ под круглую кнопку. */
    @JvmStatic
    fun getContentViewBottomPaddingWithCircleFab(resources: Resources): Int =
        resources.getDimensionPixelSize(com.google.android.material.R.dimen.design_fab_size_normal) + 2 * margin(resources)

    private fun margin(resources: Resources): Int = (FAB_MARGIN_DP * resources.displayMetrics.density).toInt()
}
