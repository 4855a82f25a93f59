package ru.gardetra.sbis.showcase.codereader.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the code reader module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CodeReaderScope
