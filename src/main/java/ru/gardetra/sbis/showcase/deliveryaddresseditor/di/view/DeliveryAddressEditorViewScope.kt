package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one DeliveryAddressEditorViewComponent instance, nested inside DeliveryAddressEditorScope.
 */
@Scope
@Retention(RUNTIME)
annotation class DeliveryAddressEditorViewScope
