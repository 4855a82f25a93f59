package ru.obnera.design.view.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.discountcard.CardInfo

/**
 * Данные панели бонусов дисконтной карты [cardInfo] компании [companyTitle].
 */
@Parcelize
data class BonusCardViewModel(
    val cardInfo: CardInfo,
    val companyTitle: String
) : Parcelable
