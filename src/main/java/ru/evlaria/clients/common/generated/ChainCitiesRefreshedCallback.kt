/*
 * Listener for ChainCitiesRefreshedEvent subscriptions; subclasses override onEvent to take a
 * ChainCityResult.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class ChainCitiesRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(result: ChainCityResult)
}
