package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Вспомогательная структура для работы с якорями.
 */
@Keep
data class EmployeeAnchor @JvmOverloads constructor(

    /** Идентификатор. */
    var id: UUID = UUID(0L, 0L)

)
