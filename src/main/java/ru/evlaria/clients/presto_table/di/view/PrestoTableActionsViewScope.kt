/*
 * Dagger scope named by the actions view component and by its factories' ScopeMetadata.
 */
package ru.evlaria.clients.presto_table.di.view

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PrestoTableActionsViewScope
