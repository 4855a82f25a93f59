package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Карточка участника телефонной книги
 */
@Keep
public data class PhoneBookCard(
    /**
     * Идентификатор карточки
     */
    public var id: String = "",
    /**
     * Фамилия участника телефонной книги
     */
    public var surname: String = "",
    /**
     * Имя участника телефонной книги
     */
    public var name: String = "",
    /**
     * Отчество участника телефонной книги
     */
    public var patronymic: String = "",
    /**
     * Контактные данные участника телефонной книги
     */
    public var contacts: ArrayList<PhoneBookCardContact> = arrayListOf()
)
