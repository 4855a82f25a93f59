package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Квант календаря лет: месяц, квартал, полугодие или год.
 */
internal sealed class QuantumItemModel : Parcelable {
    /** Год кванта. */
    abstract val year: Int

    /** Первый месяц кванта (0 - январь). */
    abstract val month: Int

    /** Входит ли квант в показываемые месяцы. */
    abstract val isRangePart: Boolean

    /** Выбор кванта. */
    abstract var quantumSelection: QuantumSelection

    /** Месяц. */
    @Parcelize
    data class MonthModel(
        override val year: Int,
        override val month: Int,
        val label: String,
        override val isRangePart: Boolean = true,
        override var quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel()

    /** Квартал. */
    @Parcelize
    data class QuarterModel(
        override val year: Int,
        override val month: Int,
        val label: String,
        override val isRangePart: Boolean = true,
        override var quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel()

    /** Полугодие. */
    @Parcelize
    data class HalfYearModel(
        override val year: Int,
        override val month: Int,
        val label: String,
        override val isRangePart: Boolean = true,
        override var quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel()

    /** Год в шапке; [isMarked] - сейчас показывается. */
    @Parcelize
    data class YearLabelModel(
        override val year: Int,
        override val isRangePart: Boolean = true,
        var isMarked: Boolean = false,
        override var quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        override val month: Int get() = 0
    }
}

/** Вид кванта. */
internal enum class QuantumType { MONTH, QUARTER, HALF_YEAR, YEAR }

/** Положение кванта в выбранном периоде: фон не рисуется, один квант, начало, середина или конец периода. */
internal enum class QuantumDrawableType { NONE, SINGLE, START, MIDDLE, END }

/**
 * Выбор кванта.
 *
 * @property quantumType вид кванта
 * @property drawableType положение в выбранном периоде
 */
@Parcelize
internal data class QuantumSelection(
    val quantumType: QuantumType = QuantumType.MONTH,
    val drawableType: QuantumDrawableType = QuantumDrawableType.NONE
) : Parcelable
