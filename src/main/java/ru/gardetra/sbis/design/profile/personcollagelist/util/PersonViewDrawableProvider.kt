package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

/** Показатель степени суперэллипса |x|^n + |y|^n = 1. */
private const val SUPER_ELLIPSE_POWER = 4.0

/** Число точек контура суперэллипса. */
private const val SUPER_ELLIPSE_POINTS = 64

/** Сторона единичного квадрата, в котором строится контур (фигура растягивается на границы). */
private const val UNIT = 1f

/**
 * Формы аватаров: квадрат (с настраиваемым закруглением), суперэллипс и круг.
 * Форма — непрозрачная маска, внутри которой рисуется изображение.
 */
object PersonViewDrawableProvider {

    /** Квадрат; радиус закругления задаёт вызывающий. */
    fun getSquareShape(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.BLACK)
    }

    /** Суперэллипс, вписанный в границы. */
    @Suppress("UNUSED_PARAMETER")
    fun getSuperEllipseShape(context: Context): Drawable {
        val path = Path()
        for (i in 0..SUPER_ELLIPSE_POINTS) {
            val angle = 2 * Math.PI * i / SUPER_ELLIPSE_POINTS
            val x = cos(angle).let { sign(it) * abs(it).pow(2 / SUPER_ELLIPSE_POWER) }
            val y = sin(angle).let { sign(it) * abs(it).pow(2 / SUPER_ELLIPSE_POWER) }
            val px = ((x + 1) / 2).toFloat() * UNIT
            val py = ((y + 1) / 2).toFloat() * UNIT
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        path.close()
        return ShapeDrawable(PathShape(path, UNIT, UNIT)).apply { paint.color = Color.BLACK }
    }

    /** Круг, вписанный в границы. */
    @Suppress("UNUSED_PARAMETER")
    fun getCircleShape(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.BLACK)
    }
}
