package ru.evlaria.clients.brand.presentation.main.di

import javax.inject.Scope

/**
 * Скоуп синглтон-компонента главного экрана [MainComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
