package ru.gardetra.sbis.common.di

/**
 * Инициализатор синглтон компонента модуля, зависящего от [CommonSingletonComponent].
 */
abstract class BaseSingletonComponentInitializer<COMPONENT> {

    /** Создать компонент модуля. */
    fun init(commonSingletonComponent: CommonSingletonComponent): COMPONENT =
        createComponent(commonSingletonComponent)

    /** @SelfDocumented */
    protected abstract fun createComponent(commonSingletonComponent: CommonSingletonComponent): COMPONENT
}
