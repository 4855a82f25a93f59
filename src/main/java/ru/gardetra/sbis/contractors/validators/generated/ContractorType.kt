package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Тип контрагента.
 *
 * @generated
 */
@Keep
enum class ContractorType {
    /** Организация */
    ORGANIZATION,
    /** Индивидуальный предприниматель */
    ENTREPRENEUR,
    /** Физическое лицо */
    INDIVIDUAL
}
