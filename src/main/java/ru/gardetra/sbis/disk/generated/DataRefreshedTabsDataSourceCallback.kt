/*
 * Base for named listeners whose onEvent takes no arguments; the name defaults to empty.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedTabsDataSourceCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
