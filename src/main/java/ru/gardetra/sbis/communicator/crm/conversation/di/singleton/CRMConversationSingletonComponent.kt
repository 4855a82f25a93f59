/*
 * Dagger component for CRM conversation objects scoped PerApp. It uses CommunicatorCommonComponent
 * as a component dependency and CRMConversationSingletonModule as its module, and exposes the
 * listed types as provision properties. The builder needs a CommunicatorCommonComponent and a
 * CRMConversationDependency before build(). The dependency is bound by instance; the other
 * properties come from the common component or the module.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Граф CRM переписки на всё приложение: общий компонент коммуникатора, зависимости экрана,
 * менеджер предзагрузки и пулы вью, общие для всех открываемых переписок.
 */
@PerApp
@Component(
    dependencies = [CommunicatorCommonComponent::class],
    modules = [CRMConversationSingletonModule::class]
)
internal interface CRMConversationSingletonComponent {

    /**
     * Each property is a provision method: reading it returns that binding from this graph, and
     * PerApp bindings such as the prefetch manager and the view pool controller come back as the
     * same instance on every read.
     */
    val context: Context
    val dependency: CRMConversationDependency
    val avatarPrefetchHelper: PersonAvatarPrefetchHelper
    val messageController: DependencyProvider<MessageController>
    val messagesPushManager: MessagesPushManager
    val messageCollectionStorageProvider: DependencyProvider<MessageCollectionStorageProvider>
    val chatController: DependencyProvider<ChatController>
    val dialogController: DependencyProvider<DialogController>
    val clipboardManager: ClipboardManager
    val networkUtils: NetworkUtils
    val dateTimeWithTodayFormatter: ListDateFormatter.DateTimeWithToday
    val scrollHelper: ScrollHelper
    val dateTimeWithTodayCellsWithTimeFormatter: ListDateFormatter.DateTimeWithTodayCellsWithTime
    val dateTimeWithTodayStandardFormatter: ListDateFormatter.DateTimeWithTodayStandard
    val appLifecycleTracker: AppLifecycleTracker
    val audioWaveformHelper: AudioWaveformHelper
    val themedContext: SbisThemedContext
    val themeRepository: ThemeRepository
    /**
     * The module builds this as a CRMConversationPrefetchManagerImpl;
     * CRMConversationInteractorImpl uses prefetched data only when the manager it receives is that
     * concrete type.
     */
    val crmConversationPrefetchManager: CRMConversationPrefetchManager
    val crmConversationViewPoolController: CRMConversationViewPoolController

    @Component.Builder
    interface Builder {

        /**
         * Required component dependency; Dagger's build() throws if it was not set.
         */
        fun communicatorCommonComponent(communicatorCommonComponent: CommunicatorCommonComponent): Builder

        /**
         * Bound by instance: every request for CRMConversationDependency in this graph receives
         * the value passed here.
         */
        @BindsInstance
        fun dependency(dependency: CRMConversationDependency): Builder

        fun build(): CRMConversationSingletonComponent
    }
}
