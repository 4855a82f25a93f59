package ru.gardetra.sbis.design.webview.contract

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider

/** Контракт зависимостей вебвью. */
interface SbisWebViewDependency : ApiService.Provider, ExternalStorageProvider {
    val loggerProvider: LoggerProvider
    /**
     * Supplies the token for authorising web requests; getToken may return null.
     */
    val authTokenProvider: AuthTokenProvider
    /**
     * Required, unlike the nullable download dialog factory, theme provider and scroll helper.
     */
    val filesPickerFactory: SbisFilesPickerFactory

    /** Фабрика, создающая фрагмент диалога для загрузки [DownloadByUrlRequest]. */
    val downloadFragmentFactory: DownloadFragmentFactory?

    /** Предоставляет информацию о теме приложения. */
    val currentThemeProvider: CurrentThemeProvider?

    /** Пул вебвью. */
    val webViewPool: WebViewPool

    /** Хелпер для скролла к контенту. */
    val scrollHelper: ScrollHelper?
}
