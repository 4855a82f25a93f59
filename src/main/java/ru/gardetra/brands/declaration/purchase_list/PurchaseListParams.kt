package ru.gardetra.brands.declaration.purchase_list

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана покупок.
 *
 * @param sppUuid uuid точки продаж.
 * @param parentCompanyUuid идентификатор головной компании.
 * @param isRoundedCorners экран лежит в аккордеоне, со скруглёнными углами.
 * @param companyInn ИНН компании.
 * @param clientId идентификатор клиента.
 * @param salesPoint идентификатор точки продаж.
 * @param purchasesLabelId заголовок экрана.
 */
@Parcelize
data class PurchaseListParams(
    val sppUuid: UUID,
    val parentCompanyUuid: Int,
    val isRoundedCorners: Boolean = false,
    val companyInn: String = "",
    val clientId: Int = -1,
    val salesPoint: Int = -1,
    @StringRes val purchasesLabelId: Int
) : Parcelable
