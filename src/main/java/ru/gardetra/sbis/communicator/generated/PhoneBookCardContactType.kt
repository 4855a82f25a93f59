package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип контакта в карточке телефонной книги.
 */
@Keep
enum class PhoneBookCardContactType {
    MOBILE_PHONE;
}
