/*
 * Declares the runtime-retained Dagger scope that PromocodeDetailsViewComponent is annotated with.
 */
package ru.evlaria.clients.promocode_details.di.view

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PromocodeDetailsViewScope
