/*
 * Base for balance-refresh listeners; the name, empty by default, is also readable through name().
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedBalanceControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(param: BalanceEventMetadataModel)
}
