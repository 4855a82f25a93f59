package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * NavigationConfigModel structure
 * @property navigationMode navigation mode
 * @property scheme navigation scheme
 */
@Keep
data class NavigationConfigModel (
	var navigationMode: NavigationModeType = NavigationModeType.FULL,
	var scheme: NavigationSchemeType = NavigationSchemeType.SHOWCASE_TILE
)
