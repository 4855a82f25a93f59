/*
 * Extension helpers for displaying payment cards and for converting between the app PaymentCard
 * and the generated one. The JvmName fixes the Java facade class name.
 */
@file:JvmName("PaymentCardKt")

package ru.evlaria.user_payment.model

import android.content.res.Resources
import ru.evlaria.payment.component.generated.PaymentCard as GenPaymentCard

/**
 * Delegates to getIcon of the option's type, using the same resources.
 */
fun PaymentOption.getIcon(
    resources: Resources
): String = type.getIcon(
    resources = resources
)

/**
 * Takes the last five characters of the number. A shorter number, such as "1234", is returned
 * whole.
 */
val PaymentCard.title: String get() = number.takeLast(5)

/**
 * Returns a drawable id, or null for OTHER, so callers must handle a card with no image.
 */
internal fun PaymentCard.getTypeRes(): Int? = when (type) {
    PaymentCardType.MAESTRO -> R.drawable.user_payment_model_payment_card_image_maestro
    PaymentCardType.MASTERCARD -> R.drawable.user_payment_model_payment_card_image_master
    PaymentCardType.MIR -> R.drawable.user_payment_model_payment_card_image_mir
    PaymentCardType.VISA -> R.drawable.user_payment_model_payment_card_image_visa
    PaymentCardType.FAST_PAYMENT_SYSTEM -> R.drawable.user_payment_model_payment_card_image_sbp
    PaymentCardType.OTHER -> {
        null
    }
}


/**
 * A null validMonth, validYear or cvv becomes an empty string here. The reverse map turns it back
 * into null, so a generated empty string comes back as null.
 */
fun GenPaymentCard.map(): PaymentCard = PaymentCard(
    uuid,
    number,
    validTill,
    validMonth.orEmpty(),
    validYear.orEmpty(),
    type.map(),
    bank.map(),
    cvv.orEmpty()
)


/**
 * Empty strings become null again. Type and bank are converted through their own map extensions.
 */
fun PaymentCard.map(): GenPaymentCard = GenPaymentCard(
    uuid,
    number,
    validTill,
    validMonth.takeIf { it.isNotEmpty() },
    validYear.takeIf { it.isNotEmpty() },
    type.map(),
    bank.map(),
    cvv.takeIf { it.isNotEmpty() }
)
