package ru.gardetra.sbis.parameter_service.generated

import androidx.annotation.Keep

/**
 * Параметры области видимости параметра.
 */
@Keep
data class Scope(

    /**
     * Тип параметра.
     */
    var type: ScopeType = ScopeType.GLOBAL,

    /**
     * Owner vid/uuid для параметров admin/user/employee
     */
    var scope: String = ""

)
