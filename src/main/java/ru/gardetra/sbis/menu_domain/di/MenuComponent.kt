/*
 * Dagger component that supplies the menu command wrapper from MenuModule and takes
 * CommonSingletonComponent as a dependency. The companion invoke lets callers write
 * MenuComponent(common) instead of going through the builder.
 */
package ru.gardetra.sbis.menu_domain.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper

/**
 * Компонент домена меню.
 */
@Component(
    modules = [MenuModule::class],
    dependencies = [CommonSingletonComponent::class]
)
interface MenuComponent {

    /** Обёртка команд меню. */
    val wrapper: MenuCommandWrapper

    /**
     * Dagger's build() throws if a declared dependency component was not set, so
     * commonSingletonComponent must be called first.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): MenuComponent
    }

    /**
     * invoke always sets the dependency before build, so it cannot hit that failure.
     */
    companion object {
        /** Создать компонент на общем компоненте [commonSingletonComponent]. */
        operator fun invoke(commonSingletonComponent: CommonSingletonComponent): MenuComponent =
            DaggerMenuComponent.builder()
                .commonSingletonComponent(commonSingletonComponent)
                .build()
    }
}
