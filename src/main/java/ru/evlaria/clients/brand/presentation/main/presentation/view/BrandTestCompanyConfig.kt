/*
 * Lists test companies as uuid–name pairs, grouped by cloud stand and then by company type, so a
 * caller reads standToCompanyMap[stand]?.get(type). Only PROD has entries. FIX and TEST map each
 * type to an empty list, and a stand with no key, such as PRETEST, yields null. Each list is built
 * lazily on first access.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

/**
 * Тестовые компании по стенду и типу компании
 */
object BrandTestCompanyConfig {

    /**
     * Lazy lets this map refer to the lists declared further down, because those lists already
     * exist by the time this lambda first runs.
     */
    internal val standToCompanyMap: HashMap<CloudStandType, HashMap<CompanyType, List<Pair<String, String>>>> by lazy {
        hashMapOf(
            CloudStandType.PROD to hashMapOf(
                CompanyType.SALON to salonCompanyProd,
                CompanyType.RESTAURANT to restCompanyProd,
                CompanyType.SHOP to shopCompanyProd,
            ),
            CloudStandType.FIX to hashMapOf(
                CompanyType.SALON to salonCompanyFix,
                CompanyType.RESTAURANT to restCompanyFix,
                CompanyType.SHOP to shopCompanyFix,
            ),
            CloudStandType.TEST to hashMapOf(
                CompanyType.SALON to salonCompanyTest,
                CompanyType.RESTAURANT to restCompanyTest,
                CompanyType.SHOP to shopCompanyTest,
            )
        )
    }

    // first - uuid; second - name
    private val restCompanyProd: List<Pair<String, String>> by lazy { listOf("e0cf6de0-6171-11ec-b2af-043511da3283" to "Текущий бренд", "1a4d4800-ae17-11e3-b269-02b362ec2283" to "Ромашка", "454311f0-d332-11eb-b318-04234b373283" to "Василёк") }
    /**
     * Each PROD list starts with the same UUID, labelled as the current brand, followed by the
     * other companies of that type.
     */
    private val salonCompanyProd: List<Pair<String, String>> by lazy { listOf("e0cf6de0-6171-11ec-b2af-043511da3283" to "Текущий бренд", "54f99650-bc1f-11ed-b1d5-04c0944c2283" to "Лаванда") }
    private val shopCompanyProd: List<Pair<String, String>> by lazy { listOf("e0cf6de0-6171-11ec-b2af-043511da3283" to "Текущий бренд", "daaf3330-dc36-11ec-821d-0444c88e3283" to "Берёзка") }

    /**
     * This is an empty list rather than a missing key, so a FIX lookup returns no companies
     * instead of null.
     */
    private val restCompanyFix: List<Pair<String, String>> by lazy { emptyList() }
    private val salonCompanyFix: List<Pair<String, String>> by lazy { emptyList() }
    private val shopCompanyFix: List<Pair<String, String>> by lazy { emptyList() }

    private val restCompanyTest: List<Pair<String, String>> by lazy { emptyList() }
    private val salonCompanyTest: List<Pair<String, String>> by lazy { emptyList() }
    private val shopCompanyTest: List<Pair<String, String>> by lazy { emptyList() }
}
