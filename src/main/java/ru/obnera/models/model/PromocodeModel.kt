package ru.obnera.models.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.BarCodeType
import ru.obnera.models.model.gradient.Gradient
import java.util.UUID

/**
 * Промокод клиента и его оформление.
 *
 * @property hiddenStrip не показывать полосу-подложку.
 * @property applicableCompanies компании, где действует промокод.
 * @property moreApplyableCompaniesCount сколько ещё компаний не вошло в [applicableCompanies].
 */
@Parcelize
data class Promocode(
    val id: Int,
    val uuid: UUID,
    val number: String,
    val barCodeType: BarCodeType,
    val gPayLink: String?,
    val desc: String,
    val clientId: Int,
    val companyId: UUID,
    val companyName: String,
    val header: String,
    val logoImage: String,
    val bannerImage: String,
    @ColorInt val bannerColor: Int?,
    @ColorInt val fontColor: Int,
    @ColorInt val labelColor: Int,
    val hiddenStrip: Boolean,
    val hiddenLogo: Boolean,
    val applicableCompanies: List<ApplyableCompany>,
    val moreApplyableCompaniesCount: Int,
    val bannerGradient: Gradient?,
    val texture: String
) : Parcelable
