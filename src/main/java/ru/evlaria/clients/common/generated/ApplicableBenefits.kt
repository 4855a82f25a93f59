package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Применимые бонусы.
 *
 * @property hasApplicableBonusProgram  Признак наличия применимой программы лояльности покупателя.
 * @property hasApplicableDiscountCards Признак наличия карты скидочной/исп-я карта.
 * @property hasPromoCodes              Признак наличия промокода.
 */
@Keep
@Parcelize
@Suppress("SpellCheckingInspection")
data class ApplicableBenefits (
    var hasApplicableBonusProgram: Boolean = false,
    var hasApplicableDiscountCards: Boolean = false,
    var hasPromoCodes: Boolean = false
) : Parcelable
