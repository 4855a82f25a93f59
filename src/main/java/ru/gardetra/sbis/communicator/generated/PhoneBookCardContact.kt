package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Контактный элемент для пользователя телефонной книги
 */
@Keep
public data class PhoneBookCardContact(
    /**
     * Идентификатор карточки пользователя
     */
    public var cardId: String = "",
    /**
     * Тип контактных данных пользователя телефонной книги
     */
    public var type: PhoneBookCardContactType = PhoneBookCardContactType.MOBILE_PHONE,
    /**
     * Значение контактных данных пользователя телефонной книги
     */
    public var value: String = ""
)
