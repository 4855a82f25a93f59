package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.message_view.ui.MessageCloudContentView
import ru.gardetra.sbis.design.message_view.ui.MessageGreetingsContentView
import ru.gardetra.sbis.design.message_view.ui.MessageServiceContentView

/** Сколько облаков [MessageViewPool.prefetch] создаёт заранее. */
private const val CLOUD_PREFETCH_COUNT = 10

/**
 * Общий для списка сообщений пул содержимого [ru.gardetra.sbis.design.message_view.ui.MessageView]:
 * облака, сервисные строки и кнопки приветствий берутся отсюда и возвращаются сюда при смене данных.
 *
 * @param mediaPlayer плеер медиа-сообщений списка (если есть)
 * @param resourcesHolder ресурсы облаков списка
 */
class MessageViewPool(
    context: Context,
    val mediaPlayer: MediaPlayer? = null,
    val resourcesHolder: MessageResourcesHolder = BaseMessageResourceHolder(context)
) {
    internal val cloudViewPool = SimpleViewPool { MessageCloudContentView(context) }
    internal val serviceViewPool = SimpleViewPool { MessageServiceContentView(context) }
    internal val greetingsViewPool = SimpleViewPool { MessageGreetingsContentView(context) }

    /** Заранее создать содержимое облаков и по одному сервисному и приветственному. */
    fun prefetch() {
        cloudViewPool.prefetch(CLOUD_PREFETCH_COUNT)
        serviceViewPool.prefetch()
        greetingsViewPool.prefetch()
    }

    /** Очистить пулы. */
    fun clear() {
        cloudViewPool.clear()
        serviceViewPool.clear()
        greetingsViewPool.clear()
    }
}
