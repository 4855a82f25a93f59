package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep

/**
 *  Тип сущности, на которую подаётся жалоба
 */
@Keep
enum class EntityType
{
    /**
     *  Сообщение
     */
    MESSAGE,
    /**
     *  Чат
     */
    CHAT,
    /**
     *  Диалог
     */
    DIALOG,
    /**
     *  Новость
     */
    NEWS,
    /**
     *  Пользователь
     */
    USER,
    /**
     *  Группа
     */
    GROUP,
    /**
     *  Тема форума
     */
    FORUM,
    /**
     *  Заведение
     */
    SABYGET,
    /**
     *  Отзыв о заведении
     */
    SABYGET_REVIEW
}
