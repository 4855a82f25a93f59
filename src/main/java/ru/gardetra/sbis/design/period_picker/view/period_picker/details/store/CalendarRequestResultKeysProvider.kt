package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel

/** Поставщик ключей результата и запроса для уровня календаря. */
interface CalendarRequestResultKeysProvider {
    /** [PeriodPickerModel.requestKey]. */
    val requestKey: String

    /** [PeriodPickerModel.resultKey]. */
    val resultKey: String

    companion object {
        /**
         * Создать реализацию интерфейса на основе модели периода.
         *
         * @return созданная реализация.
         */
        fun from(model: PeriodPickerModel): CalendarRequestResultKeysProvider {
            return object : CalendarRequestResultKeysProvider {
                /**
                 * Values are copied once at creation, so later changes to the model's keys are not
                 * seen here.
                 */
                override val requestKey: String = model.requestKey

                override val resultKey: String = model.resultKey
            }
        }
    }
}
