/*
 * Marks master-calendar bindings that one component creates once and reuses.
 */
package ru.obnera.domain.beauty_master_date_time.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BeautyMasterDateTimeScope
