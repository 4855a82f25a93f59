package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс настроек отображения web-страницы.
 *
 * @property customUserAgent          Переопределяет User-Agent для web-страницы.
 * @property requestMode              Режим проброса при переходах по ссылкам.
 * @property cacheMode                Режим работы кеша.
 * @property shouldUseAdaptiveMode    Признак адаптивного режима для страницы.
 * @property allowReplaceHttpToHttps  Признак необходимости заменить протокол HTTP на HTTPS.
 * @property isBottomNavigationVisible Признак видимости нижнего навигационного бара.
 */
@Parcelize
data class WebViewPageConfiguration(
    val customUserAgent: String? = null,
    val requestMode: RequestMode = RequestMode.INTERNAL,
    val cacheMode: CacheMode = CacheMode.VALID_CACHE_ELSE_NETWORK,
    val shouldUseAdaptiveMode: Boolean = true,
    val allowReplaceHttpToHttps: Boolean = true,
    val isBottomNavigationVisible: Boolean = false
) : Parcelable
