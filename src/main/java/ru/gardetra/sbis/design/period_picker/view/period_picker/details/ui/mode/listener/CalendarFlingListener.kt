package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/** Наибольшая скорость прокрутки календаря, пикселей в секунду. */
private const val MAX_FLING_VELOCITY = 8000

/**
 * Ограничивает скорость прокрутки календаря [recyclerView], чтобы подгрузка страниц успевала за ней.
 */
internal class CalendarFlingListener(private val recyclerView: RecyclerView) : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        if (abs(velocityY) <= MAX_FLING_VELOCITY) return false
        // Повторный fling с ограниченной скоростью снова придёт сюда и пройдёт проверку выше.
        return recyclerView.fling(velocityX, MAX_FLING_VELOCITY * velocityY.sign)
    }
}
