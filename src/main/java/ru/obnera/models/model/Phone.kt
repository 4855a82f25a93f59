/*
 * Maps service phones to app models and renders their text: tel joins the formatted main number
 * and the extension with a comma, and toFormatted stores a caller-built display string beside the
 * raw parts.
 */
package ru.obnera.models.model

import ru.obnera.models.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils

@Suppress("MagicNumber")
private fun formatTel(mainPhone: String, additionalPhone: String): String {
    val additional = additionalPhone.takeIf { it.isNotEmpty() }
    // With extension "12" the result is the formatted main number plus ",12"; an empty extension
    // adds nothing.
    val additionalStr = if (additional == null) "" else ",$additional"
    return PhoneFormatUtils.formatPhone(mainPhone) + additionalStr
}

val FormattedPhone.tel: String
    get() = formatTel(mainPhone, additionalPhone)

/**
 * A missing extension becomes "", which the emptiness checks in formatTel and toFormatted rely on.
 */
internal fun ru.evlaria.clients.common.generated.Phone.map() =
    Phone(mainNumber, additionalNumber ?: "")

@Suppress("MagicNumber")
fun Phone.toFormatted(map: (Phone) -> String): FormattedPhone {
    return FormattedPhone(
        mainPhone = mainPhone,
        additionalPhone = additionalPhone,
        formattedPhone = map(this)
    )
}

val Phone.tel: String
    get() = formatTel(mainPhone, additionalPhone)

@Suppress("MagicNumber")
fun Phone.toFormatted(g: ResourceProvider) = toFormatted { phone ->
    val additional = phone.additionalPhone.takeIf { it.isNotEmpty() }
    // Here a space and the localized title come before the extension instead of a comma.
    val additionalStr = if (additional == null) "" else " ${g.getString(R.string.models_phone_additional_number_title)} $additional"
    PhoneFormatUtils.formatPhone(phone.mainPhone) + additionalStr
}
