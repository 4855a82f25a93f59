package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Вариант суммы на выбор (чаевые, номинал): сумма [amount] и её подпись в процентах [percent].
 */
@Parcelize
data class SumVariant(
    val amount: BigDecimal,
    val percent: String = ""
) : Parcelable {

    companion object {

        private val STUB = SumVariant(BigDecimal.ZERO)

        @JvmStatic
        fun stub(): SumVariant = STUB

        @JvmStatic
        fun isStub(variant: SumVariant): Boolean = variant == STUB

        @JvmStatic
        fun isNotStub(variant: SumVariant): Boolean = !isStub(variant)
    }
}
