package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Kinds of navigation target, from a quote to a specific message.
 */
@Keep
enum class NavigationDestination {
	/** Цитата */
	QUOTE,
	/** Закреплённое сообщение */
	PINNED_MESSAGE,
	/** Хвост диалога */
	THEME_TAIL,
	/** Найденное сообщение */
	SEARCHED_MESSAGE,
	/** Переход к конкретному сообщению */
	MESSAGE
}
