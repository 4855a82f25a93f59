package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/** Описание вариантов отображения на экране "Все сотрудники". */
@Keep
data class EmployeeCompanyTypeSetting @JvmOverloads constructor(

    /** Тип компании. */
    var companyType: Long = 0,

    /**
     * Многоступенчатый ли список (true) или плоский (false).
     */
    var isMultyState: Boolean? = null

)
