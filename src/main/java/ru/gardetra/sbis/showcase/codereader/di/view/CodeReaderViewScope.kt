package ru.gardetra.sbis.showcase.codereader.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one CodeReaderViewComponent instance, nested inside CodeReaderScope.
 */
@Scope
@Retention(RUNTIME)
annotation class CodeReaderViewScope
