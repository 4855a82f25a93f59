package ru.obnera.declaration.feature.referral_card_details.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана с информацией о реферальной программе компании.
 *
 * @property companyUuid компания
 * @property clientId клиент, если известен
 * @property refereeUuid пригласивший пользователь
 * @property resultKey ключ, по которому экран возвращает результат
 */
@Parcelize
data class ReferralCardDetailsParams(
    val companyUuid: UUID,
    val clientId: Int?,
    val refereeUuid: UUID,
    val resultKey: String
) : Parcelable
