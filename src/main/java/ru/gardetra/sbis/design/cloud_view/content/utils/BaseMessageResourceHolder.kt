package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context

/**
 * Ресурсы облаков сообщений по умолчанию, из темы [context].
 */
class BaseMessageResourceHolder(val context: Context) : MessageResourcesHolder
