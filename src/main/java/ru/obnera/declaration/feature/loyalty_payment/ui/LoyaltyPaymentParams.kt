/*
 * Parcelable arguments for a loyalty payment flow: company, client, payment option, and the result
 * keys used to report success or closing.
 */
package ru.obnera.declaration.feature.loyalty_payment.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.analytics.ContentType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Parcelize builds the parcel code from these constructor properties, so each property type must
 * be one Parcelize can write; loyalty and the user agreement stay enabled unless a caller turns
 * them off.
 */
@Parcelize
data class LoyaltyPaymentParams(
    val companyUuid: UUID,
    val clientId: Int?,
    val paymentOption: PaymentOption,
    val isDeposit: Boolean,
    val paymentSuccessResultKey: String,
    val closeContentResultKey: String,
    val metricaParams: Pair<String, ContentType>?,
    val canApplyLoyalty: Boolean = true,
    val withUserAgreement: Boolean = true,
    val cartParams: InitCartParams? = null,
) : Parcelable
