package ru.obnera.models.model.discountcard

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CompanyHeaderStyle
import java.util.UUID

/**
 * Компания, в которой действует карта или промокод.
 *
 * @property bannerColorInt цвет баннера, null - не задан.
 */
@Parcelize
data class ApplyableCompany(
    val uuid: UUID,
    val salePointId: Long,
    val name: String,
    val address: String,
    val imageUrl: String,
    @ColorInt val bannerColorInt: Int?,
    val isPublished: Boolean,
    val categoryIcon: String,
    val headerStyle: CompanyHeaderStyle
) : Parcelable
