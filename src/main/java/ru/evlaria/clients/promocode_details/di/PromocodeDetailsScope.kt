/*
 * Declares a runtime-retained Dagger scope annotation for promocode details bindings.
 */
package ru.evlaria.clients.promocode_details.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PromocodeDetailsScope
