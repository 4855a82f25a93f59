package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

import javax.inject.Scope

/** Скоуп компонента календаря лет. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class YearModePeriodPickerScope
