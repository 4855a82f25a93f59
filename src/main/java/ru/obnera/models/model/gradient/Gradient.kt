package ru.obnera.models.model.gradient

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Градиентная заливка из двух цветов.
 *
 * @property transition1 положение первого цвета, в процентах.
 * @property transition2 положение второго цвета, в процентах.
 * @property linearAngle угол линейного градиента, в градусах.
 * @property radialX центр радиального градиента по горизонтали, в процентах.
 * @property radialY центр радиального градиента по вертикали, в процентах.
 */
@Parcelize
data class Gradient(
    val type: GradientType,
    @ColorInt val color1: Int,
    @ColorInt val color2: Int,
    val transition1: Int,
    val transition2: Int,
    val linearAngle: Int?,
    val radialX: Int?,
    val radialY: Int?
) : Parcelable
