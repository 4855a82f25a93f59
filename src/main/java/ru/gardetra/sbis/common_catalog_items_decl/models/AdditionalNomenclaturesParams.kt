package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesType

/**
 * Параметры открытия сервиса добавочных номенклатур
 * @see AdditionalNomenclaturesType
 */
@Parcelize
data class AdditionalNomenclaturesParams(
    val type: AdditionalNomenclaturesType,
    val catalogType: Int?,
    val cartKeyUuid: UUID,
    val companyUuid: UUID,
    val clientId: Long?,
    val salePointId: Int, //uid для точки продажи
    val orderFlowType: Int?,
    val isReservationStage: Boolean,
    val createOrderAvailable: Boolean,
    val initCartParams: InitCartParams? = null,
    val currencySign: String,
    val nomenclatureId: Long? = null,
    val cartId: UUID? = null,
    val instanceUuid: String
) : Parcelable
