package ru.gardetra.sbis.viewer.slider.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Настройки экрана слайдера.
 *
 * @property sliderArgs аргументы слайдера
 * @property checkAuthorization проверять ли авторизацию при открытии
 * @property trackingIsNeeded отслеживать ли экран
 */
@Parcelize
data class ViewerSliderConfig(
    val sliderArgs: ViewerSliderArgs,
    val checkAuthorization: Boolean = true,
    val trackingIsNeeded: Boolean = true
) : Parcelable
