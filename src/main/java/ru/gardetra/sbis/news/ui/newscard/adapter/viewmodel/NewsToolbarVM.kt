package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Шапка экрана карточки новости: логотип (новость от имени сервиса) или заголовок с получателями новости.
 *
 * @property isSbisContent новость от имени сервиса: в шапке логотип
 * @property header заголовок (канал новости)
 * @property subHeader подзаголовок
 * @property recipients видимые получатели новости, null или пусто - показывается [header]
 * @property hiddenRecipientsCount сколько получателей не вошло в [recipients]
 * @property headerColor цвет заголовка (ARGB), null - цвет по умолчанию
 * @property subHeaderColor цвет подзаголовка (ARGB)
 * @property imageUrl адрес фото канала
 */
internal data class NewsToolbarVM(
    val isSbisContent: Boolean = false,
    val header: String? = null,
    val subHeader: String? = null,
    val recipients: List<String>? = null,
    val hiddenRecipientsCount: Int = 0,
    val headerColor: Long? = null,
    val subHeaderColor: Long? = null,
    val imageUrl: String? = null
)
