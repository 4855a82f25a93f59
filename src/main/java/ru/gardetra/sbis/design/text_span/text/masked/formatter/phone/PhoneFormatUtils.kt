package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

/**
 * Форматирование телефонных номеров.
 */
object PhoneFormatUtils {

    /**
     * Российский номер из 10 или 11 цифр (с 7 или 8 в начале) в виде "+7 (XXX) XXX-XX-XX";
     * прочие номера возвращаются как есть.
     */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        if (phone == null) return ""
        val digits = phone.filter { it.isDigit() }
        val local = when {
            digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
            digits.length == 10 -> digits
            else -> return phone
        }
        return "+7 (${local.substring(0, 3)}) ${local.substring(3, 6)}-${local.substring(6, 8)}-${local.substring(8)}"
    }
}

/** Номер телефона в виде "+7 (XXX) XXX-XX-XX", см. [PhoneFormatUtils.formatPhone]. */
fun String?.formatPhone(): String = PhoneFormatUtils.formatPhone(this)
