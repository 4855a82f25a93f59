package ru.gardetra.showcase.appcommon.helper

import android.util.Patterns

/** Первый номер телефона в строке, или null, если его нет. */
fun String.findPhoneNumber(): String? = findPhoneNumbers(this).firstOrNull()

/** Все номера телефонов в [text], в порядке появления. */
fun findPhoneNumbers(text: String): List<String> {
    val matcher = Patterns.PHONE.matcher(text)
    val phones = mutableListOf<String>()
    while (matcher.find()) {
        phones.add(matcher.group())
    }
    return phones
}

/** Строка целиком - адрес электронной почты. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** Строка целиком - номер телефона. */
fun String.isValidPhone(): Boolean = Patterns.PHONE.matcher(this).matches()
