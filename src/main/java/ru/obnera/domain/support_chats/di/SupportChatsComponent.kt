/*
 * Declares the support-chats graph. It depends on CommonSingletonComponent, takes its bindings
 * from SupportChatsModule, and exposes one scoped SupportChatsCommandWrapper.
 */
package ru.obnera.domain.support_chats.di

import dagger.Component
import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@SupportChatsScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [SupportChatsModule::class]
)
internal interface SupportChatsComponent {

    val wrapper: SupportChatsCommandWrapper

    /**
     * The dependency is supplied through a chained setter, so build() can be reached without it
     * and then throws.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): SupportChatsComponent
    }
}
