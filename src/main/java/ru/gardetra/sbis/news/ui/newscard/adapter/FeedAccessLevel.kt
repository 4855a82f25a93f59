package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Доступ к новости в карточке.
 */
internal sealed interface FeedAccessLevel

/** Новость доступна. */
internal object FeedAccessGranted : FeedAccessLevel

/** Нет прав на просмотр новости. */
internal object FeedAccessDenied : FeedAccessLevel

/** Новость удалена или снята с публикации. */
internal object FeedDeleted : FeedAccessLevel

/** Новость (или её автор) заблокирована пользователем. */
internal object FeedBlocked : FeedAccessLevel

/** Новость доступна только из другого аккаунта: открыть её можно по [externalUrl]. */
internal data class FeedOtherAccountRequired(val externalUrl: String) : FeedAccessLevel
