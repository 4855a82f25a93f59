package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di

import javax.inject.Scope

/** Скоуп компонента календаря месяцев. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MonthModePeriodPickerScope
