package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep

/**
 *  Причина жалобы
 */
@Keep
enum class ReasonType
{
    /**
     *  Спам
     */
    SPAM,

    /**
     *  Оскорбления
     */
    ANGRY,

    /**
     *  Мошенничество
     */
    FRAUD,

    /**
     *  Проблема с приложением
     */
    APPLICATION_ISSUE,

    /**
     *  Иное
     */
    OTHER
}
