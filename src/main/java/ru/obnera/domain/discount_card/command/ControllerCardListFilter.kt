package ru.obnera.domain.discount_card.command

import ru.gardetra.sbis.discount_cards.generated.CardAnchor
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Фильтр запроса списка карточек.
 *
 * @property searchString  поисковая строка
 * @property pagination    пагинация
 */
class ControllerCardListFilter(val searchString: String? = null, val pagination: Pagination<CardAnchor>)
