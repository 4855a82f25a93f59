/*
 * Supplies lists of company ids paired with labels for each cloud stand and company type. Each
 * list is built lazily on first read. standToCompanyMap nests the lists by CloudStandType and then
 * by CompanyType, so reading that map builds all nine. Several lists depend on
 * brandConfigBuildConfigSppUuid, which is read once on first access and then kept for the life of
 * the process.
 */
package ru.obnera.application.presentation.settings

import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType

/**
 * Each list holds Pairs: first the company id string, then its label. Lists keep their order and
 * allow repeats.
 */
internal object BrandTestCompanyConfig {
    /**
     * Both branches always yield the same two ids; only their order changes. When the build id
     * matches, the list starts with 9ce07500… and then e6c4aae0…. Otherwise the two are swapped,
     * so the head of this list varies per build.
     */
    val fixRestaurants by lazy {
        listOf(
            // The order of the first two entries depends on the brand of the build
            if (brandConfigBuildConfigSppUuid == "a14bfc80-b229-11eb-8693-041e9cea3283") {
                "9ce07500-18ae-11e5-88f7-02fc87152283" to "Тестовая компания 1"
            } else {
                "e6c4aae0-5a0b-11ea-b1ef-03db77732283" to "Эвотор"
            },
            if (brandConfigBuildConfigSppUuid != "a14bfc80-b229-11eb-8693-041e9cea3283") {
                "9ce07500-18ae-11e5-88f7-02fc87152283" to "Тестовая компания 1"
            } else {
                "e6c4aae0-5a0b-11ea-b1ef-03db77732283" to "Эвотор"
            },
            "ee340800-1db8-11b2-b3aa-04d9965d2283" to "Тестовая компания 2",
            "0aa9c100-b198-11e4-93a0-02ee23702283" to "Тестовая компания 3",
            "60dc88b0-d214-11ed-a2de-04b7ebbe2283" to "Тестовая компания 4",
            "ed635e00-1ebe-11e5-9131-02ff50442283" to "Тестовая компания 5",
            "f09a4e20-a6cb-11ed-96d6-04afd1322283" to "Тестовая компания 6",
            "5ea84c80-607b-11e5-b261-0304cbc32283" to "Тестовая компания 7",
            "b4f10800-7d45-11e7-a202-033922ee2283" to "Тестовая компания 8",
            "5a656680-f199-11e0-b105-00b98f2b2283" to "Тестовая компания 9",
            "9d1a3480-64c6-11e4-825d-00f55c992283" to "Тестовая компания 10",
            "d0f8a6f0-c598-11ee-ba3e-050002982283" to "Тестовая компания 11",
        )
    }

    /**
     * The first pair takes the build's own id, so only this entry varies per build. If that id
     * equals a later one, the list holds it twice.
     */
    val prodRestaurants by lazy {
        listOf(
            brandConfigBuildConfigSppUuid to "Текущий бренд",
            "1a4d4800-ae17-11e3-b269-02b362ec2283" to "Тестовая компания 12",
            "454311f0-d332-11eb-b318-04234b373283" to "Тестовая компания 13"
        )
    }

    val testRestaurants by lazy {
        listOf(
            "a1a83c90-5a0b-11ea-b39f-041aa51e2283" to "Эвотор",
            "63363b90-22c8-11ec-a1ba-04568f942283" to "Тестовая компания 14"
        )
    }

    val fixSalons by lazy {
        listOf(
            "ccf94380-f278-11e0-bf9c-00ae33fc2283" to "Тестовая компания 15",
            "d7406800-bd3b-11e4-9145-023ec4532283" to "Тестовая компания 16"
        )
    }

    val prodSalons by lazy {
        listOf(
            brandConfigBuildConfigSppUuid to "Текущий бренд",
            "54f99650-bc1f-11ed-b1d5-04c0944c2283" to "Тестовая компания 17"
        )
    }

    val testSalons by lazy {
        listOf("b57e4800-cd2d-11e1-9153-020ad3ab2283" to "Тестовая компания 18")
    }

    /**
     * Labels repeat across lists with different ids (compare label 19 here and in testShops), so a
     * label alone does not identify an entry.
     */
    val fixShops by lazy {
        listOf(
            "9a714800-b35e-11d4-9170-0424530d2283" to "Тестовая компания 19",
            "b00466a0-4b1c-11ee-9106-04dc58142283" to "Тестовая компания 20",
            "ee340800-1db8-11b2-930f-04d996592283" to "Тестовая компания 21",
            "1ab95600-4f96-11e4-b3bb-00e9ec3b2283" to "Тестовая компания 22"
        )
    }

    val prodShops by lazy {
        listOf(
            brandConfigBuildConfigSppUuid to "Текущий бренд",
            "daaf3330-dc36-11ec-821d-0444c88e3283" to "Тестовая компания 23"
        )
    }

    /**
     * Follows the same swap as fixRestaurants, keyed on another build id. A match puts fa8a0800…
     * first, otherwise 9a714800…-9fef… comes first.
     */
    val testShops by lazy {
        listOf(
            // The order of the first two entries depends on the brand of the build
            if (brandConfigBuildConfigSppUuid == "8fa88800-dff0-11e5-a108-0320a4b93283") {
                "fa8a0800-8c4c-11e3-a33d-012bc9622283" to "Тестовая компания 24"
            } else {
                "9a714800-b35e-11d4-9fef-044fb44a2283" to "Тестовая компания 19"
            },
            if (brandConfigBuildConfigSppUuid != "8fa88800-dff0-11e5-a108-0320a4b93283") {
                "fa8a0800-8c4c-11e3-a33d-012bc9622283" to "Тестовая компания 24"
            } else {
                "9a714800-b35e-11d4-9fef-044fb44a2283" to "Тестовая компания 19"
            },
            "0371dc80-c0c9-11e3-9105-015594032283" to "Тестовая компания 25",
            "1b5aca60-4b1f-11ee-a1c2-05071f392283" to "Тестовая компания 20"
        )
    }

    /**
     * Lookup takes two steps, stand and then company type. A stand or type missing here gives
     * null, not an empty list. Building this map forces every lazy list above.
     */
    internal val standToCompanyMap by lazy {
        hashMapOf(
            CloudStandType.PROD to hashMapOf(
                CompanyType.RESTAURANT to prodRestaurants,
                CompanyType.SALON to prodSalons,
                CompanyType.SHOP to prodShops,
            ),
            CloudStandType.FIX to hashMapOf(
                CompanyType.RESTAURANT to fixRestaurants,
                CompanyType.SALON to fixSalons,
                CompanyType.SHOP to fixShops,
            ),
            CloudStandType.TEST to hashMapOf(
                CompanyType.RESTAURANT to testRestaurants,
                CompanyType.SALON to testSalons,
                CompanyType.SHOP to testShops,
            )
        )
    }
}
