package ru.gardetra.sbis.design.reactions.authors.content.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для зависимостей компонента со списком авторов реакции.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReactionAuthorsContentScope
