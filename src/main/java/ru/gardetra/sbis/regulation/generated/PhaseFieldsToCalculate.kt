package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Все поля для рассчетных данных этапа. Если не выставлять fields, то по умолчанию все поля true!
 */
@Keep
data class PhaseFieldsToCalculate (
        /** Проходят ли сейчас документы регламента через указанный этап */
        var passages: Boolean = true,
        /** Исполнители (назначенные или возможные) на указанном этапе */
        var executors: Boolean = true
)
