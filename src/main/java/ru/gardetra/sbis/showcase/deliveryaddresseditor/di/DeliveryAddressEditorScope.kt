package ru.gardetra.sbis.showcase.deliveryaddresseditor.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the delivery address editor module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class DeliveryAddressEditorScope
