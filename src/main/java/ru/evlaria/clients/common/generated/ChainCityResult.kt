/*
 * Holds a city list, initially empty, and parentCompanyId, defaulting to 0.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ChainCityResult (
	var result: ArrayList<City> = arrayListOf(), 

	var parentCompanyId: Int = 0
)
