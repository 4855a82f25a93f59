/*
 * Holds the discount card and bonus amounts of a purchase and converts it both ways with the
 * service type, whose bonusInc and bonusDec correspond to bonusAccrued and bonusesSpent.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дисконтная карта, применённая к покупке, и бонусы по ней.
 *
 * @property cardId идентификатор карты, -1 - карты нет.
 */
@Parcelize
data class PurchaseDiscountCardInfo(
    val cardId: Int,
    val cardName: String,
    val cardNumber: String,
    val bonus: Double,
    val bonusAccrued: Double,
    val bonusesSpent: Double
) : Parcelable {

    companion object {

        /**
         * One shared placeholder with card id -1, meaning no card, and zero bonuses.
         */
        private val STUB = PurchaseDiscountCardInfo(-1, "", "", 0.0, 0.0, 0.0)

        @JvmStatic
        fun stub(): PurchaseDiscountCardInfo = STUB
    }
}

fun ru.evlaria.clients.common.generated.PurchaseDiscountCardInfo.map() = PurchaseDiscountCardInfo(
    cardId = cardId ?: -1,
    cardName = cardName ?: "",
    cardNumber = cardNumber ?: "",
    bonus = bonus,
    bonusAccrued = this.bonusInc,
    bonusesSpent = this.bonusDec
)

/** Маппит [PurchaseDiscountCardInfo] из модели приложения в сервисный объект. */
fun PurchaseDiscountCardInfo.map() = ru.evlaria.clients.common.generated.PurchaseDiscountCardInfo(
    cardId = this.cardId,
    cardName = this.cardName,
    cardNumber = this.cardNumber,
    bonus = this.bonus,
    bonusInc = this.bonusAccrued,
    bonusDec = this.bonusesSpent
)
