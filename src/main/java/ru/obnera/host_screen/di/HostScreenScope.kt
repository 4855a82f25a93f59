/*
 * Runtime-retained javax.inject scope annotation for marking scoped bindings.
 */
package ru.obnera.host_screen.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class HostScreenScope
