package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Поставщик содержимого диалога подтверждения (над кнопками).
 */
interface ContentProvider : Parcelable {

    /** Создать View содержимого для диалога в [container]. */
    fun getContent(context: Context, container: SbisContainerImpl): View
}
