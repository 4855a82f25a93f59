package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Базовая модель элемента списка оценок: персона, подзаголовок группы или её подвал.
 *
 * @param itemTypeId идентификатор элемента в списке.
 */
abstract class BaseRatingDetailsItemVM(itemTypeId: String) : UniversalBindingItem(itemTypeId)
