package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
Результат поиска профилей сотрудников
 */
@Keep
data class EmployeeProfileSearchResult(

        /**
        Найденные профили
         */
        var result: ArrayList<EmployeeProfile> = ArrayList(),

        /**
        true, если есть следующие записи
         */
        var haveMore: Boolean = false,

        /**
        Общее количество записей
         */
        var totalCount: Int = 0
)
