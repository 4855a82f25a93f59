package ru.gardetra.sbis.catalog_card.nom.extensions

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Описание экшена карточки номенклатуры
 *
 * @property title текст пункта меню
 * @property order порядок в меню
 * @property handler обработчик, вызывается при клике на заголовок
 */
data class NomenclatureCardAction(
    val title: SbisString,
    val order: Int,
    val handler: () -> Unit
)
