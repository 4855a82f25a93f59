package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import java.util.UUID

/**
 * Модель для меню реакций
 *
 * @property counterId  ИД счетчика реакций, к которому привязаны реакции участников
 * @property anchorTag  тэг view якоря, относительно которого показывается меню
 * @property canReact   признак наличия права на добавление реакции
 */
internal data class NewsReactionMenuModel(
    val counterId: UUID,
    val canReact: Boolean,
    val anchorTag: String?
)
