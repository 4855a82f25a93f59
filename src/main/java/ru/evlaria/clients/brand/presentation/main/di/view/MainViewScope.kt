package ru.evlaria.clients.brand.presentation.main.di.view

import javax.inject.Scope

/**
 * Скоуп компонента экрана главного фрагмента [MainViewComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainViewScope
