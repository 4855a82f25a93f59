package ru.gardetra.sbis.language.presentation.di

import javax.inject.Scope

/**
 * Область жизни компонента экрана выбора языка.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChangeLanguageScope
