package ru.gardetra.sbis.design.reactions.authors.host.di

import javax.inject.Qualifier

/**
 * Уникальный идентификатор отображаемого объекта.
 */
@Qualifier
internal annotation class ObjectUuid
