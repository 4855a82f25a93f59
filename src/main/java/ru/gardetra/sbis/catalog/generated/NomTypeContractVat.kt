/*
 * Lists VAT setting choices as EnumWithValue constants numbered 0 to 3, with INVALID set apart by
 * a negative value.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class NomTypeContractVat(override val value: Long) : EnumWithValue {
    ACC_SETTINGS(0x00L),
    WITH_NDS(0x01L),
    NO_NDS(0x02L),
    MAX_ONLINE_VALUE(0x03L),
    INVALID(-75757L),
}
