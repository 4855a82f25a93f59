/*
 * Dagger component for one CRM conversation screen under CRMConversationScope. Its bindings come
 * from CRMConversationModule, and shared ones are taken from CRMConversationSingletonComponent.
 * The builder needs that singleton component plus three per-screen instances: the
 * ViewModelStoreOwner, the conversation info and the screen view model. The built graph exposes
 * the composite presenter and the objects the message list uses.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.di.singleton.CRMConversationSingletonComponent
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool

/**
 * Граф одного экрана CRM переписки: его презентер и то, что экран берёт для списка сообщений.
 */
@CRMConversationScope
@Component(
    dependencies = [CRMConversationSingletonComponent::class],
    modules = [CRMConversationModule::class]
)
internal interface CRMConversationComponent {

    val crmConversationPresenter: CRMConversationContract.CRMConversationPresenterContract

    val dependency: CRMConversationDependency

    val listDateViewUpdater: ListDateViewUpdater

    val messageViewPool: MessageViewPool

    @Component.Builder
    interface Builder {

        /**
         * This is the component dependency, not a bound instance. Dagger's build() fails if it was
         * never supplied.
         */
        fun crmConversationSingletonComponent(crmConversationSingletonComponent: CRMConversationSingletonComponent): Builder

        /**
         * The list component view model is stored in this owner; see
         * provideConversationComponentVM.
         */
        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        @BindsInstance
        fun conversationData(conversationData: CRMCoreConversationInfo): Builder

        @BindsInstance
        fun viewModel(viewModel: CRMConversationViewModel): Builder

        fun build(): CRMConversationComponent
    }
}
