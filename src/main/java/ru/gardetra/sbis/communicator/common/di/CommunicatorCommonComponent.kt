/*
 * Lists what the common communicator module hands to the dependency graphs of its screens:
 * contexts, core controllers, push handling, clipboard, network and scroll helpers, date
 * formatters and the theme repository. The three core controllers and the message collection
 * storage provider are exposed through DependencyProvider, while every other member is exposed as
 * an instance of its type. A screen graph that depends on this interface can ask for exactly these
 * members and no others.
 */
package ru.gardetra.sbis.communicator.common.di

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Общий компонент коммуникатора: контроллеры ядра, форматтеры и помощники, которые экраны
 * коммуникатора берут в свои графы зависимостей.
 */
interface CommunicatorCommonComponent {
    val context: Context
    /**
     * Themed counterpart of the plain context above; use it where theme attributes must resolve.
     */
    val themedContext: SbisThemedContext
    val avatarPrefetchHelper: PersonAvatarPrefetchHelper
    /**
     * Each of these four is reached through its DependencyProvider, so a consumer fetches the
     * controller from the provider.
     */
    val messageController: DependencyProvider<MessageController>
    val storageProvider: DependencyProvider<MessageCollectionStorageProvider>
    val chatController: DependencyProvider<ChatController>
    val dialogController: DependencyProvider<DialogController>
    val messagesPushManager: MessagesPushManager
    val clipboardManager: ClipboardManager
    val networkUtils: NetworkUtils
    val scrollHelper: ScrollHelper
    /**
     * Three distinct ListDateFormatter variants, each its own type, so a consumer asks for the
     * exact variant it formats with.
     */
    val dateTimeWithTodayFormatter: ListDateFormatter.DateTimeWithToday
    val dateTimeWithTodayCellsWithTimeFormatter: ListDateFormatter.DateTimeWithTodayCellsWithTime
    val dateTimeWithTodayStandardFormatter: ListDateFormatter.DateTimeWithTodayStandard
    val appLifecycleTracker: AppLifecycleTracker
    val audioWaveformHelper: AudioWaveformHelper
    /**
     * Same repository type that ThemeRepositoryProvider supplies; it is told before a theme is
     * opened.
     */
    val themeRepository: ThemeRepository
}
