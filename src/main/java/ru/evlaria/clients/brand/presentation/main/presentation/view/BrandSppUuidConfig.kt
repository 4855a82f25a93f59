/*
 * Maps a company type and a cloud stand to one sales-point UUID string in two steps: the outer map
 * picks the per-type map, which then picks the UUID for the stand. Every map is built lazily on
 * first read, and each read returns the same shared HashMap.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

/**
 * UUID точек продаж по типу компании и стенду
 */
object BrandSppUuidConfig {
    /**
     * Being lazy, this map reads the per-type maps declared below only on first access, after they
     * all exist. A CompanyType with no entry here yields null from get.
     */
    internal val sppUuidCompanyTypeMap: HashMap<CompanyType, HashMap<CloudStandType, String>> by lazy { hashMapOf(CompanyType.RESTAURANT to restaurantSppUuid, CompanyType.SALON to salonSppUuid, CompanyType.SHOP to shopSppUuid) }
    /**
     * PROD holds the same UUID in all three per-type maps. Only FIX, TEST and PRETEST differ by
     * type.
     */
    internal val restaurantSppUuid: HashMap<CloudStandType, String> by lazy { hashMapOf(CloudStandType.PROD to "e0cf6de0-6171-11ec-b2af-043511da3283", CloudStandType.FIX to "e6c4aae0-5a0b-11ea-b1ef-03db77732283", CloudStandType.TEST to "a1a83c90-5a0b-11ea-b39f-041aa51e2283", CloudStandType.PRETEST to "d6fac800-8724-11e5-a141-030e9d292283") }
    private val salonSppUuid: HashMap<CloudStandType, String> by lazy { hashMapOf(CloudStandType.PROD to "e0cf6de0-6171-11ec-b2af-043511da3283", CloudStandType.FIX to "ccf94380-f278-11e0-bf9c-00ae33fc2283", CloudStandType.TEST to "b57e4800-cd2d-11e1-9153-020ad3ab2283", CloudStandType.PRETEST to "ff4b5970-53e4-11eb-926c-03ee5c162283") }
    private val shopSppUuid: HashMap<CloudStandType, String> by lazy { hashMapOf(CloudStandType.PROD to "e0cf6de0-6171-11ec-b2af-043511da3283", CloudStandType.FIX to "9a714800-b35e-11d4-9170-0424530d2283", CloudStandType.TEST to "9a714800-b35e-11d4-9fef-044fb44a2283", CloudStandType.PRETEST to "e25d5900-f124-11e0-91cf-006337182283") }
}
