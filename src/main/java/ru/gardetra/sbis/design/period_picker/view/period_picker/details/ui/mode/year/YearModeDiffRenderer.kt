package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Класс отрисовщика состояния в режиме 'Год' на основе [DiffBuilder].
 */
class YearModeDiffRenderer : DiffBuilder<YearModePeriodPickerView.Model>(),
    ViewRenderer<YearModePeriodPickerView.Model> {
    /**
     * Every binder gets every model; any comparison with earlier state happens inside the binders.
     */
    override fun render(model: YearModePeriodPickerView.Model) {
        binders.forEach {
            it.render(model)
        }
    }
}
