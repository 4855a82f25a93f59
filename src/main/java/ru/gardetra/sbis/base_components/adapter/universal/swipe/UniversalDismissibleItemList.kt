package ru.gardetra.sbis.base_components.adapter.universal.swipe

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Список элементов, которые можно убирать из ленты смахиванием.
 */
class UniversalDismissibleItemList : ArrayList<UniversalBindingItem>()
