/*
 * Callback for search-string changes in the emoji picker; being Parcelable, it can be stored in a
 * Bundle together with the picker's arguments.
 */
package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.os.Parcelable
import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider

interface SbisEmojiSearchRequestListener : Parcelable {
    /**
     * Callback, обрабатывающий изменение поискового запроса
     */
    fun onSearchRequestChanged(
        request: String,
        appContext: Context,
        handlerFinderProvider: HandlerFinderProvider
    )
}
