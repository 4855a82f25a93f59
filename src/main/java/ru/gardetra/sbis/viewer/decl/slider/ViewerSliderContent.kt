package ru.gardetra.sbis.viewer.decl.slider

import android.content.Intent

/**
 * Содержимое слайдера просмотровиков, готовое к открытию.
 */
interface ViewerSliderContent {

    /** Интент экрана слайдера с этим содержимым. */
    fun createIntent(): Intent
}
