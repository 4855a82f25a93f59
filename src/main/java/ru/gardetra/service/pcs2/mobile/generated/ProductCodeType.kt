/*
 * Named Int codes for product code types, kept as compile-time constants on the companion object
 * rather than as an enum. Although declared out of numeric order, the named codes cover every
 * integer from 0 through 86, with UNDEFINED at -1 and NUM_OF_ELEMENTS as a bound. Variants sharing
 * a name stem are not always adjacent: MEDICAL_DEVICES is 31 and its TRANSPORT 32, but its GROUP
 * is 54, so no arithmetic can step between them.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeType(
    val dummy: Unit? = null
) {
    /**
     * Const vals are inlined into callers at compile time, so a changed value reaches only code
     * recompiled against it; as plain Ints they accept any integer with no type check.
     */
    companion object {
        /**
         * The only negative code, outside the 0 to 86 range of the real types.
         */
        const val UNDEFINED = -1
        const val DRUGS = 8
        const val VEGETABLEOIL = 67
        const val VETPHARMA = 68
        const val CAVIAR_KIT = 62
        const val SPORTS_NUTRITION = 83
        const val PERFUME_TRANSPORT = 18
        const val MEDICAL_DEVICES = 31
        const val BEER_NEW_CONSUMER = 47
        const val BEER_GROUP = 39
        const val WATER_TRANSPORT = 25
        const val MILK_BLOCK = 20
        const val WATER = 23
        const val MEDICAL_DEVICES_TRANSPORT = 32
        const val MILK_CONSUMER_NEW = 29
        const val BEER_TRANSPORT = 40
        const val LIGHT_INDUSTRY_TRANSPORT = 10
        const val CABLERAW = 70
        const val PERFUME = 17
        const val ALCOHOL_TRANSPORT = 22
        const val SHOES = 6
        const val BAA_GROUP = 42
        const val POLYMER = 85
        const val HEATER = 71
        const val MILK_BLOCK_NEW = 30
        const val FIRE = 78
        const val PHOTO = 15
        const val SHOES_TRANSPORT = 7
        const val NON_ALCOHOLIC_BEER_KIT = 73
        const val TOBACCO_NICOTINE_RAW = 64
        const val BAA_CONSUMER = 41
        const val NICOTINE_CONTAINING_GROUP = 36
        const val NICOTINE_CONTAINING_GROUP_TRANSPORT = 37
        const val FURS = 13
        const val TOBACCO_ALTERNATE = 2
        const val NON_ALCOHOLIC_BEER_CONSUMER = 51
        const val TOBACCO_BLOCK = 1
        const val LIGHT_INDUSTRY = 9
        const val WATER_GROUP = 24
        const val NICOTINE_CONTAINING_KIT = 55
        const val CARPARTS = 84
        const val TOYS = 75
        const val DRUGS_TRANSPORT = 26
        const val BEER_CONSUMER = 38
        const val BOOKS = 79
        const val MEDICAL_DEVICES_GROUP = 54
        const val TOBACCO_ALTERNATE_TRANSPORT = 28
        const val NON_ALCOHOLIC_BEER_GROUP = 52
        const val TOBACCO_OLD = 3
        const val PHOTO_TRANSPORT = 16
        const val CAVIAR_CONSUMER = 60
        const val ANTISEPTIC_TRANSPORT = 46
        /**
         * Zero is a real type here, so an Int defaulting to 0 cannot mean unset; UNDEFINED does
         * that.
         */
        const val TOBACCO_CONSUMER = 0
        const val BAA_TRANSPORT = 43
        const val MILK_TRANSPORT = 21
        const val MILK_CONSUMER = 19
        const val BICYCLES = 33
        /**
         * Not a product code: every named code is below 88, so code < NUM_OF_ELEMENTS holds for
         * each, and 87 has no name.
         */
        const val NUM_OF_ELEMENTS = 88
        const val ANTISEPTIC_CONSUMER = 44
        const val BICYCLES_TRANSPORT = 34
        const val BEER_NEW_TRANSPORT = 49
        const val PETFOOD = 66
        const val CHEMISTRY = 77
        const val VOLUME_VARIENTAL = 50
        const val AUTOFLUIDS = 81
        const val ANTISEPTIC_GROUP = 45
        const val NICOTINE_CONTAINING_CONSUMER = 35
        const val RADIO = 72
        const val PRODUCTION_BATCH_NUMBER = 86
        const val CAVIAR_GROUP = 61
        const val TIRES = 11
        const val SOFT_DRINKS_TRANSPORT = 59
        const val NON_ALCOHOLIC_BEER_TRANSPORT = 53
        const val SOFT_DRINKS_GROUP = 57
        const val CONSERVE = 65
        const val SOFT_DRINKS_KIT = 58
        const val CAVIAR_TRANSPORT = 63
        const val ALCOHOL = 14
        const val TIRES_TRANSPORT = 12
        const val TOBACCO_ALTERNATE_BLOCK = 27
        const val GROCERY = 80
        const val SWEETS = 82
        const val BEER_NEW_GROUP = 48
        const val CONSTRUCTION = 76
        const val TOBACCO_TRANSPORT = 5
        const val OPTICAL_FIBER = 69
        const val TOBACCO_EXPERIMENTAL = 4
        const val SOFT_DRINKS_CONSUMER = 56
        const val TITAN = 74
    }
}
