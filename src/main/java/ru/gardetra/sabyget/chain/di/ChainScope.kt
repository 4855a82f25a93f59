/*
 * Dagger scope: one instance per ChainComponent for bindings marked with it.
 */
package ru.gardetra.sabyget.chain.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ChainScope
