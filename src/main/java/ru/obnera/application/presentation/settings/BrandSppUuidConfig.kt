/*
 * Looks up a UUID string by company type, then by cloud stand type, through sppUuidCompanyTypeMap
 * and its per-company maps. Every PROD entry reads the top-level brandConfigBuildConfigSppUuid,
 * and all maps are built lazily, so that variable must be assigned before any map is first read.
 */
package ru.obnera.application.presentation.settings

import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

/**
 * This value is read once, when the maps are first built, so later assignments do not reach them.
 */
var brandConfigBuildConfigSppUuid: String = ""

object BrandSppUuidConfig {

    /**
     * FIX compares the configured brand UUID with one fixed value, and any other value gets the
     * fallback UUID.
     */
    internal val restaurantSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf(
            CloudStandType.PROD to brandConfigBuildConfigSppUuid,
            // The FIX stand UUID depends on which brand UUID is configured
            CloudStandType.FIX to when (brandConfigBuildConfigSppUuid) {
                "a14bfc80-b229-11eb-8693-041e9cea3283" -> "9ce07500-18ae-11e5-88f7-02fc87152283"
                else -> "e6c4aae0-5a0b-11ea-b1ef-03db77732283"
            },
            CloudStandType.TEST to "a1a83c90-5a0b-11ea-b39f-041aa51e2283",
            CloudStandType.PRETEST to "d6fac800-8724-11e5-a141-030e9d292283"
        )
    }

    private val salonSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf(
            CloudStandType.PROD to brandConfigBuildConfigSppUuid,
            CloudStandType.FIX to "ccf94380-f278-11e0-bf9c-00ae33fc2283",
            CloudStandType.TEST to "b57e4800-cd2d-11e1-9153-020ad3ab2283",
            CloudStandType.PRETEST to "ff4b5970-53e4-11eb-926c-03ee5c162283"
        )
    }

    private val shopSppUuid: HashMap<CloudStandType, String> by lazy {
        hashMapOf(
            CloudStandType.PROD to brandConfigBuildConfigSppUuid,
            CloudStandType.FIX to "9a714800-b35e-11d4-9170-0424530d2283",
            CloudStandType.TEST to "9a714800-b35e-11d4-9fef-044fb44a2283",
            CloudStandType.PRETEST to "e25d5900-f124-11e0-91cf-006337182283"
        )
    }

    /**
     * Reading this map also initializes all three per-company maps, because it holds those same
     * map instances.
     */
    internal val sppUuidCompanyTypeMap: HashMap<CompanyType, HashMap<CloudStandType, String>> by lazy {
        hashMapOf(
            CompanyType.RESTAURANT to restaurantSppUuid,
            CompanyType.SALON to salonSppUuid,
            CompanyType.SHOP to shopSppUuid
        )
    }

}
