/*
 * Marked product groups with Long codes 0 to 24, assigned in declaration order without gaps, then
 * MAX_ONLINE_VALUE and a negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class MarkedProductionGroup(override val value: Long) : EnumWithValue {
    TABACCO(0L),
    TOBACCO_ALT(1L),
    NICOTINE(2L),
    TEXTILE(3L),
    CAMERA(4L),
    PERFUME(5L),
    MILK(6L),
    BEER(7L),
    NON_ALCO_BEER(8L),
    SOFT_DRINKS(9L),
    MEDICAL_DEVICES(10L),
    ANTISEPTIC(11L),
    BAA(12L),
    AUTOFLUIDS(13L),
    BOOKS(14L),
    CAVIAR(15L),
    CHEMISTRY(16L),
    CONSERVE(17L),
    FIRE(18L),
    GROCERY(19L),
    PETFOOD(20L),
    RADIO_ELECTRONICS(21L),
    SWEETS(22L),
    TOYS(23L),
    VEGETABLEOIL(24L),
    /**
     * Equals the number of groups declared above it, 25.
     */
    MAX_ONLINE_VALUE(25L),
    INVALID(-75757L)
}
