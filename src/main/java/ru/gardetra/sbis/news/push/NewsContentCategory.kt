package ru.gardetra.sbis.news.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Содержимое пуш-уведомления о новости.
 *
 * @param newsUuid идентификатор новости или null, если пуш не указывает на конкретную новость.
 */
data class NewsContentCategory(val newsUuid: String?) : PushContentCategory {

    private companion object {
        private const val serialVersionUID = 1L
    }
}
