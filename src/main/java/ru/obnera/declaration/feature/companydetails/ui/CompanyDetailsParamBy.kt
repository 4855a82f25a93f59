/*
 * Describes what a company-details screen shows, identified in one of three ways: by company UUID,
 * by string alias, or by company-group UUID. Each variant also takes the same display settings and
 * forwards them to the sealed parent, so code holding a CompanyDetailsParamBy can read them
 * without checking which variant it has. All variants use @Parcelize, so they can be written to an
 * Android Parcel. Identifiers that are not set default to UUIDUtils.NIL_UUID instead of null.
 */
package ru.obnera.declaration.feature.companydetails.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID

/**
 * The properties are open so that each subclass can override them with its own constructor
 * parameters and pass the same values into this constructor. Because the class is sealed, a when
 * over its three subclasses needs no else branch.
 */
sealed class CompanyDetailsParamBy(
    open val qrButtonEnabled: Boolean,
    open val orderButtonsEnabled: Boolean,
    open val orderButtonTitles: HashMap<OrderFlowType, String>,
    open val sppUuid: UUID,
    open val configSppUuid: UUID,
    open val menuPriceType: Int,
    open val backgroundColor: String?,
    open val isBrandChain: Boolean,
) : Parcelable {

    /**
     * Only this variant has the fromReferralPush and goToMasters flags. By default the QR and
     * order buttons are enabled, the titles map is a new empty map for each instance, and
     * menuPriceType is 0.
     */
    @Parcelize
    class CompanyUuid(
        val uuid: UUID,
        val fromReferralPush: Boolean = false,
        val refereeUuid: UUID = UUIDUtils.NIL_UUID,
        val goToMasters: Boolean = false,
        override val qrButtonEnabled: Boolean = true,
        override val orderButtonsEnabled: Boolean = true,
        override val orderButtonTitles: HashMap<OrderFlowType, String> = hashMapOf(),
        override val sppUuid: UUID = UUIDUtils.NIL_UUID,
        override val configSppUuid: UUID = UUIDUtils.NIL_UUID,
        override val menuPriceType: Int = 0,
        override val backgroundColor: String? = null,
        override val isBrandChain: Boolean = false,
    ) : CompanyDetailsParamBy(
        qrButtonEnabled,
        orderButtonsEnabled,
        orderButtonTitles,
        sppUuid,
        configSppUuid,
        menuPriceType,
        backgroundColor,
        isBrandChain,
    )

    /**
     * Uses the alias string in place of a UUID. Only this variant has certificateUuid, and it
     * shares refereeUuid with CompanyUuid.
     */
    @Parcelize
    class CompanyAlias(
        val alias: String,
        val certificateUuid: UUID = UUIDUtils.NIL_UUID,
        val refereeUuid: UUID = UUIDUtils.NIL_UUID,
        override val qrButtonEnabled: Boolean = true,
        override val orderButtonsEnabled: Boolean = true,
        override val orderButtonTitles: HashMap<OrderFlowType, String> = hashMapOf(),
        override val sppUuid: UUID = UUIDUtils.NIL_UUID,
        override val configSppUuid: UUID = UUIDUtils.NIL_UUID,
        override val menuPriceType: Int = 0,
        override val backgroundColor: String? = null,
        override val isBrandChain: Boolean = false,
    ) : CompanyDetailsParamBy(
        qrButtonEnabled,
        orderButtonsEnabled,
        orderButtonTitles,
        sppUuid,
        configSppUuid,
        menuPriceType,
        backgroundColor,
        isBrandChain,
    )

    /**
     * Holds a group UUID and the shared settings only, with no referral or certificate fields.
     */
    @Parcelize
    class CompanyGroupUuid(
        val uuid: UUID,
        override val qrButtonEnabled: Boolean = true,
        override val orderButtonsEnabled: Boolean = true,
        override val orderButtonTitles: HashMap<OrderFlowType, String> = hashMapOf(),
        override val sppUuid: UUID = UUIDUtils.NIL_UUID,
        override val configSppUuid: UUID = UUIDUtils.NIL_UUID,
        override val menuPriceType: Int = 0,
        override val backgroundColor: String? = null,
        override val isBrandChain: Boolean = false,
    ) : CompanyDetailsParamBy(
        qrButtonEnabled,
        orderButtonsEnabled,
        orderButtonTitles,
        sppUuid,
        configSppUuid,
        menuPriceType,
        backgroundColor,
        isBrandChain,
    )

}
