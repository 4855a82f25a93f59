/*
 * Base for handlers of the employees-refreshed event: subclasses implement onEvent, and name
 * defaults to an empty string.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
abstract class CrudEmployeesRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
