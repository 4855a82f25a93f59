package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import javax.inject.Scope

/** Скоуп компонента большого календаря. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PeriodPickerScope
