/*
 * Dagger component for the link share module. It depends on CommonSingletonComponent, and since it
 * lists no modules, the Context it exposes comes from that dependency.
 */
package ru.gardetra.sbis.design.link_share.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент модуля шаринга ссылки.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface LinkShareComponent {

    fun getContext(): Context

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): LinkShareComponent
    }
}
