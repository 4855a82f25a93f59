package ru.evlaria.user_payment.web

/**
 * Обратный вызов жизненного цикла синглтон-компонента плагина.
 */
abstract class CommonPluginSingletonComponentCallback<COMPONENT> {

    /** Компонент создан. */
    open fun onComponentReady(component: COMPONENT) = Unit

    /** Компонент освобождён. */
    open fun onComponentRelease() = Unit
}
