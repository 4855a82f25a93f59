package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Веб-страница [url] вида [webViewType] с заголовком [title].
 */
@Parcelize
data class WebViewParams(
    val webViewType: WebViewType,
    val url: String,
    val title: String = ""
) : Parcelable {

    /**
     * То же, что [webViewType].
     */
    val type: WebViewType
        get() = webViewType
}
