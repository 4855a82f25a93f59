/*
 * Dagger scope: one instance per ChainViewComponent for bindings marked with it.
 */
package ru.gardetra.sabyget.chain.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ChainViewScope
