/*
 * Declares the Dagger graph for the chat command wrapper: ChatUnreadCounterModule supplies the
 * bindings, the factory takes the common singleton component, and scoped objects are held once per
 * component instance.
 */
package ru.obnera.domain.syroria_chat_unread_counter.di

import dagger.Component
import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@ChatUnreadCounterScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ChatUnreadCounterModule::class]
)
internal interface ChatUnreadCounterComponent {

    val wrapper: ChatUnreadCounterCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): ChatUnreadCounterComponent
    }
}
