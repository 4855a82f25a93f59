/*
 * Dagger scope named by the order host component and by its factories' ScopeMetadata.
 */
package ru.evlaria.clients.presto_table.di.view.host

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PrestoTableOrderHostViewScope
