package ru.gardetra.sbis.news.data.repository.wall

import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * Фильтр публикаций стены.
 *
 * @property source фильтр контроллера стены.
 * @property limited ограничена ли выборка размером страницы: тогда запрашивается на одну запись больше,
 * чтобы узнать, есть ли следующая страница.
 */
class WallFilterExt(
    val source: WallFilter,
    val limited: Boolean
)
