package ru.obnera.declaration.feature.discount_card_details.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.DiscountCardAction

/**
 * Параметры экрана дисконтной карты.
 *
 * @property cardUuid идентификатор карты
 * @property discountCardActionOpenedBy откуда открыта карта
 * @property companyUuid компания карты
 * @property companyTitle название компании
 */
@Parcelize
data class DiscountCardDetailsParams(
    val cardUuid: String,
    val discountCardActionOpenedBy: DiscountCardAction,
    val companyUuid: UUID,
    val companyTitle: String
) : Parcelable
