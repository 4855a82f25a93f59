package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип документа в правилах этапа.
 */
@Keep
enum class RuleDocType {
    TEMPLATE
}
