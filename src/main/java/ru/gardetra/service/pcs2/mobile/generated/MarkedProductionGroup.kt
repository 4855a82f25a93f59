/*
 * Defines integer codes for marked product groups as compile-time constants, so callers pass and
 * compare plain Int values. Real groups run from 0 to 40 with no gaps. The two sentinels sit
 * outside that range: -1000 for undefined and 42 for invalid.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

/**
 * Товарные группы маркированной продукции.
 */
@Keep
data class MarkedProductionGroup(val dummy: Unit? = null) {

    /**
     * The dummy parameter exists because a Kotlin data class needs at least one constructor
     * parameter; every value of this type is a constant here.
     */
    companion object {
        /**
         * Lies far below every group code, so it can never collide with a real group.
         */
        const val UNDEFINED = -1000

        /**
         * Holds 41, one above the highest group constant POLYMER = 40.
         */
        const val MAX_ONLINE_VALUE = 41

        /**
         * Tabacco (Tabacco products)
         */
        const val TABACCO = 0
        /**
         * From here on, codes rise by exactly one per group up to 40.
         */
        const val SHOES = 1
        const val TEXTILE = 2
        const val TIRES = 3

        /**
         * Drug (Pharmacy)
         */
        const val DRUG = 4
        const val PERFUME = 5
        const val CAMERA = 6
        const val BICYCLE = 7
        const val MEDICAL_DEVICES = 8
        const val MILK = 9
        const val WATER = 10
        const val TOBACCOALT = 11
        const val NICOTINE_CONTAINING = 12
        const val BEER = 13
        const val BAA = 14
        const val ANTISEPTIC = 15
        const val NON_ALCOHOLIC_BEER = 16
        const val FURS = 17
        const val SOFT_DRINKS = 18
        const val CAVIAR = 19
        const val TOBACCO_NICOTINE_RAW = 20
        const val CONSERVE = 21

        /**
         * Корма для домашних животных
         */
        const val PETFOOD = 22
        const val VEGETABLEOIL = 23
        const val VETPHARMA = 24
        const val OPTICAL_FIBER = 25
        const val CABLERAW = 26
        const val HEATER = 27
        const val RADIO = 28
        const val TITAN = 29
        const val TOYS = 30
        const val CONSTRUCTION = 31
        const val CHEMISTRY = 32
        const val FIRE = 33
        const val BOOKS = 34
        const val GROCERY = 35
        const val AUTOFLUIDS = 36
        const val SWEETS = 37
        const val SPORTS_NUTRITION = 38
        const val CARPARTS = 39
        const val POLYMER = 40

        /**
         * Holds 42, which skips 41 because MAX_ONLINE_VALUE already holds that value.
         */
        const val INVALID = 42
    }

}
