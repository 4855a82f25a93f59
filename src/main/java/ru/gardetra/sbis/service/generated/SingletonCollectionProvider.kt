package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Провайдер списков сущности, существующий в одном экземпляре.
 */
@Keep
interface SingletonCollectionProvider<VIEW_MODEL, FILTER, ANCHOR> : CollectionProvider<VIEW_MODEL, FILTER, ANCHOR>
