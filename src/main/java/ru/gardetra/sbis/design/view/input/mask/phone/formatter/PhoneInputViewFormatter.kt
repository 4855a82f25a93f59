/*
 * Picks one of two masks from string resources and reformats raw phone input into it. getMask
 * returns the RU or the international mask directly, and for MIXED it decides from the digits of
 * the value. format strips everything but digits, turns the leading 8 of an 11-digit RU number
 * into 7, and applies the mask to "+" followed by the digits.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter

import android.content.res.Resources
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat

/**
 * Форматирует номер телефона в формате [format] по маскам из ресурсов [resources].
 */
class PhoneInputViewFormatter(
    private val format: PhoneFormat,
    resources: Resources
) {

    private val ruMask = resources.getString(R.string.phone_input_view_mask_ru)
    private val internationalMask = resources.getString(R.string.phone_input_view_mask_international)

    /** Маска для номера [value]. */
    fun getMask(value: CharSequence): String = when (format) {
        PhoneFormat.RU -> ruMask
        PhoneFormat.INTERNATIONAL -> internationalMask
        // For example, "8 912 123-45-67" (11 digits) gives the RU mask, a 12-digit value starting
        // with 7 gives the international one, and an empty value gives the RU mask.
        PhoneFormat.MIXED -> if (isRussian(digits(value))) ruMask else internationalMask
    }

    /** Номер [value], приведённый к маске своего формата. */
    fun format(value: CharSequence): CharSequence {
        var digits = digits(value)
        // Input with no digits, such as "+" or "(", is returned exactly as typed.
        if (digits.isEmpty()) return value
        val mask = getMask(value)
        // For example, "89121234567" becomes "79121234567", and the mask is then applied to
        // "+79121234567".
        if (mask == ruMask && digits.length == RU_LENGTH && digits[0] == '8') digits = "7" + digits.substring(1)
        return BaseMaskInputViewTextWatcher.applyMask(mask, "+$digits")
    }

    private fun digits(value: CharSequence) = value.filter { it.isDigit() }.toString()

    private fun isRussian(digits: String) =
        digits.isEmpty() || digits[0] == '7' && digits.length <= RU_LENGTH || digits[0] == '8' && digits.length <= RU_LENGTH

    private companion object {
        const val RU_LENGTH = 11
    }
}
