package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Класс отрисовщика состояния в режиме 'Год': раздаёт модель своим отрисовщикам [binders].
 */
internal class YearModeDiffRenderer : ViewRenderer<YearModePeriodPickerView.Model> {

    /** Отрисовщики частей модели (у DiffBuilder MVIKotlin 4 этот список закрыт). */
    val binders = ArrayList<ViewRenderer<YearModePeriodPickerView.Model>>()

    /**
     * Every binder gets every model; any comparison with earlier state happens inside the binders.
     */
    override fun render(model: YearModePeriodPickerView.Model) {
        binders.forEach {
            it.render(model)
        }
    }
}
