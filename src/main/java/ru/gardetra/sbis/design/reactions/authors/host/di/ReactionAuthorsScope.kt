package ru.gardetra.sbis.design.reactions.authors.host.di

import javax.inject.Scope

/**
 * Скоуп экрана списка авторов реакций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReactionAuthorsScope
