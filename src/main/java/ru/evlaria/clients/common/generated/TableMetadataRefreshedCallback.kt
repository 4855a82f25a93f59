/*
 * Subclasses implement onEvent to receive a TableMetadataCallbackResult; name defaults to empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class TableMetadataRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(result: TableMetadataCallbackResult)
}
