/*
 * Hosts a web view from WebViewCompatBinding inside a FrameLayout and covers it with a loading
 * indicator and a stub screen, both created lazily. Every WebViewer call in the region below is
 * passed on to the binding unchanged. The page status listener registered in init turns load
 * events into WebViewState values through updateState, which stores the state and hands it to
 * applyState; applyState alone sets the visibility of the indicator, the stub and the web view.
 * The public constructors take their dependencies from WebViewPlugin.component, and the private
 * ones build the download handlers, the binding and the files picker from them. The files picker
 * host is set while the view is attached to a window and cleared when it is detached.
 */
package ru.gardetra.sbis.design.webview.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.webview.WebViewPlugin
import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.file.CompositeDownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.DownloadRequestDialogHandler
import ru.gardetra.sbis.design.webview.file.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.DownloadRequestSystemHandler
import ru.gardetra.sbis.design.webview.file.WebViewFilesPickerManager
import ru.gardetra.sbis.design.webview.interceptor.DefaultRedirectUrlInterceptorFactory
import ru.gardetra.sbis.design.webview.interceptor.SBPRedirectUrlInterceptorFactory
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.util.WebViewStubContentProvider
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.design.webview.util.isErrorCauseEmptyContent
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.UndefinedError
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Вью на основе WebView.
 *
 * В текущей реализации с помощью прелоадера и заглушки отображает состояния погрузки и реагирует на критические
 * ошибки во время неё.
 *
 * Обрабатывает запросы на загрузку файлов: диалоговым обработчиком, если [DownloadFragmentFactory] предоставлен
 * через [SbisWebViewDependency], а также системным обработчиком.
 *
 * @see WebViewPlugin - плагин, содержащий зависимости.
 */
public class SbisWebView private constructor(
    context: Context,
    attrs: AttributeSet?,
    /**
     * Настройки WebView из зависимостей.
     */
    private val configuration: WebViewConfiguration,
    downloadRequestHandler: DownloadRequestHandler,
    /**
     * Компоненты соответствующих версий WebView.
     */
    private val webViewCompat: WebViewCompatBinding,
    filesPickerFactory: SbisFilesPickerFactory,
    scrollHelper: ScrollHelper?
) : FrameLayout(context, attrs), WebViewer {

    /**
     * Лоадер страницы. Добавляется во вью только при первом обращении.
     */
    private val progress: SbisLoadingIndicator by nonSyncLazy {
        // Built only on first access, and only updateThrobberVisibility reads it, after checking
        // hasThrobber, so without a throbber the indicator is never created or added; the delay
        // comes from resources and showing is deferred by it.
        SbisLoadingIndicator(context).apply {
            val delay = resources.getInteger(R.integer.progressShowingDefaultDelay)
            appearanceDelay = delay
            isDelayedShowing = true
            visibility = GONE
            this@SbisWebView.addView(this@apply, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
    }

    /**
     * Экран-заглушка. Добавляется во вью только при первом обращении.
     */
    private val stubView: StubView by nonSyncLazy {
        // Read only by showStub and hideStub, and both return early when hasStubView is false, so
        // the stub is never added in that case; it fills the whole layout when shown.
        StubView(context).apply {
            visibility = GONE
            this@SbisWebView.addView(this@apply, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    /**
     * Объект, предоставляющий контент заглушки.
     */
    private val stubContentProvider = if (configuration.hasStubView) {
        // Null when stubs are disabled; getEmptyState then yields Empty(null). The reload action
        // calls the binding directly, so the stub's clickable detail reloads the page.
        WebViewStubContentProvider(webViewCompat::reload)
    } else null

    /**
     * Текущее состояние WebView.
     *
     * @see applyState
     */
    private var state: WebViewState = WebViewState.LoadingPage(true)
        private set

    /**
     * Assigned in init after the binding is inflated; its host changes with attach and detach.
     */
    private val filesPickerManager: WebViewFilesPickerManager

    override val javaScriptEngine: WebViewJsEngine
        get() = webViewCompat.javaScriptEngine

    override val pageUrl: String?
        get() = webViewCompat.pageUrl

    override val canGoBack: Boolean
        get() = webViewCompat.canGoBack

    init {
        // The web view is added before the indicator and stub are first accessed, so in the
        // FrameLayout they are drawn above it.
        webViewCompat.inflate(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(this)
        }

        filesPickerManager = WebViewFilesPickerManager(filesPickerFactory, javaScriptEngine)

        with(webViewCompat) {
            addUrlLoadingInterceptor(DefaultRedirectUrlInterceptorFactory.create())
            addUrlLoadingInterceptor(SBPRedirectUrlInterceptorFactory.create())

            setDownloadRequestHandler(downloadRequestHandler)

            // Turns load events into states; this listener shares the binding's listener list with
            // any listener added through addPageStatusListener.
            addPageStatusListener(object : PageStatusListener {
                // Поле для определения, что ошибка случилась до момента вызова onPageStarted.
                private var isErrorHappenedBeforePageStarted = false

                // Trace: an empty-content error during Content sets the flag and shows Empty;
                // onPageStarted is then skipped, and this call only clears the flag, so the stub
                // stays.
                override fun onPageFinished(view: WebViewer, url: String) {
                    // Пропускаем завершение, только если уже была ошибка...
                    if (isErrorHappenedBeforePageStarted) {
                        // ...но сам флаг обрабатывается только здесь.
                        isErrorHappenedBeforePageStarted = false
                        return
                    }

                    // Если заглушка не показана, отображаем содержимое страницы.
                    if (state !is WebViewState.Empty) {
                        // An error raised during LoadingPage leaves the flag false and the state
                        // Empty; this check keeps that stub from being replaced by Content.
                        updateState(WebViewState.Content)
                    }
                }

                override fun onPageStarted(view: WebViewer, url: String) {
                    // В случае, если ошибка произошла до вызова начала загрузки, просто пропускаем метод. Лоадер
                    // показан не будет и экран ошибки тоже.
                    if (isErrorHappenedBeforePageStarted) return
                    // A load starting from Content, for example a navigation inside a shown page,
                    // gets LoadingPage(false) and no loader; a load starting from Empty or from
                    // the initial state gets LoadingPage(true).
                    updateState(WebViewState.LoadingPage(showProgress = state != WebViewState.Content))
                }

                override fun onReceivedError(
                    view: WebViewer,
                    url: String,
                    errorType: WebViewErrorType,
                    errorMessage: String
                ) {
                    // Only errors that are not HttpError, or that are BAD_GATEWAY, change the
                    // state; other HTTP errors leave the current state as it is.
                    if (errorType.isErrorCauseEmptyContent()) {
                        // Устанавливаем флаг на случай, если ошибка пришла до начала загрузки.
                        isErrorHappenedBeforePageStarted = state !is WebViewState.LoadingPage

                        updateState(getEmptyState(errorType))
                    }
                }
            })
            // A renderer crash is routed to onWebViewRendererDeath.
            setRendererDeathListener(WebViewRendererDeathListener(::onWebViewRendererDeath))
            setShowFilesChooserListener(filesPickerManager)
            // A null listener is passed when no ScrollHelper is provided.
            setOnScrollListener(getScrollListener(scrollHelper))
        }

        // Applies the initial LoadingPage(true): the loader shows if enabled, hideStub creates the
        // stub hidden, and the web view stays GONE until the first Content.
        applyState(state)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, WebViewConfiguration())

    /**
     * Инициализация вью.
     *
     * @param configuration - настройки WebView.
     *
     * @see SbisWebView(context: Context, attrs: AttributeSet?)
     */
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        configuration: WebViewConfiguration
    ) : this(context, attrs, configuration, WebViewPlugin.component)

    /**
     * Вспомогательный конструктор, связывающий предоставленные зависимости и настройки [configuration].
     *
     * @see SbisWebView(context: Context, attrs: AttributeSet?, configuration: WebViewConfiguration)
     */
    private constructor(
        context: Context,
        attrs: AttributeSet?,
        configuration: WebViewConfiguration,
        dependency: SbisWebViewDependency
    ) : this(
        context = context,
        attrs = attrs,
        configuration = configuration,
        downloadRequestHandler = CompositeDownloadRequestHandler(
            *arrayOf(
                dependency.downloadFragmentFactory?.let {
                    // Built only when a download fragment factory is provided, otherwise this
                    // array slot holds null; the system handler is always the last entry.
                    DownloadRequestDialogHandler(it, dependency, dependency.loggerProvider.logger)
                },
                DownloadRequestSystemHandler(dependency.loggerProvider.logger)
            )
        ),
        webViewCompat = WebViewCompatBinding(dependency, configuration),
        filesPickerFactory = dependency.filesPickerFactory,
        scrollHelper = dependency.scrollHelper
    )

    /**
     * Обновляет интерфейс вью, исходя из текущего состояния [state].
     */
    private fun applyState(state: WebViewState) {
        // LoadingPage(false) changes only the loader, so a page already shown keeps its web view
        // visible and the stub keeps its visibility.
        if (state is WebViewState.LoadingPage && !state.showProgress) {
            updateThrobberVisibility(false)
            return
        }
        updateThrobberVisibility(state is WebViewState.LoadingPage)

        val emptyState = state as? WebViewState.Empty
        val emptyContent = emptyState?.stub
        // Empty with content shows the stub over a hidden web view; Empty(null), which occurs when
        // stubs are disabled or the provider returns null, keeps the web view visible, as Content
        // does; LoadingPage(true) hides it.
        when {
            emptyContent != null -> {
                showStub(emptyContent)
                webViewCompat.view?.visibility = GONE
            }
            else -> {
                hideStub()
                val isViewSubjectedToShow = state == WebViewState.Content || emptyState != null
                webViewCompat.view?.visibility = if (isViewSubjectedToShow) VISIBLE else GONE
            }
        }
    }

    /**
     * Returns Empty(null) when there is no provider or the provider returns null for this error.
     */
    private fun getEmptyState(errorType: WebViewErrorType) =
        WebViewState.Empty(stubContentProvider?.getStubContent(errorType))

    /**
     * Возвращает обработчик событий скролла, обеспечивающий сценарий скрытия тулбара.
     * @return null, если зависимость не предоставлена в ядре, иначе [SbisWebViewCompat.OnScrollListener].
     */
    private fun getScrollListener(scrollHelper: ScrollHelper?): SbisWebViewCompat.OnScrollListener? =
        scrollHelper?.let { helper ->
            object : SbisWebViewCompat.OnScrollListener {
                // Passes the scroll delta and offset straight to the helper.
                override fun onScrolled(dy: Int, verticalScrollOffset: Int) {
                    helper.onScroll(dy, verticalScrollOffset)
                }
            }
        }

    /**
     * Убирает заглушку с экрана.
     */
    private fun hideStub() {
        // This check keeps a disabled stub from being created only to be hidden.
        if (!configuration.hasStubView) return
        stubView.visibility = GONE
    }

    /**
     * В случае краха рендерера показываем пустую заглушку и пытаемся открыть страницу в браузере.
     */
    private fun onWebViewRendererDeath() {
        // UndefinedError is not an HttpError, so with stubs enabled the provider returns the
        // SBIS_ERROR stub. The page URL is read before onDestroy is called on the binding.
        updateState(getEmptyState(UndefinedError()))
        webViewCompat.pageUrl?.let { openInBrowserApp(context, it) }
        webViewCompat.onDestroy()
    }

    /**
     * Отображает экран-заглушку с контентом [content].
     */
    private fun showStub(content: StubViewContent) {
        if (!configuration.hasStubView) return
        stubView.setContent(content)
        stubView.visibility = VISIBLE
    }

    /**
     * Устанавливает состояние загрузки [state], исходя из которого будет показан соответствующий интерфейс.
     */
    private fun updateState(state: WebViewState) {
        // Stores the state before applying it, so the page status listener compares later events
        // against it; applyState alone does not store anything.
        this.state = state
        applyState(state)
    }
    /**
     * Отображает / скрывает лоадер.
     * @param isVisible - признак состояния.
     */
    private fun updateThrobberVisibility(isVisible: Boolean) {
        // This check keeps a disabled loader from being created through the lazy property.
        if (!configuration.hasThrobber) return
        progress.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up only once the view is attached, since the search goes through the view's
        // activity and then its containing fragment.
        filesPickerManager.host = WebViewUtil.findWebViewHost(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared on detach so the picker does not keep the host while the view is off screen.
        filesPickerManager.host = null
    }

    /**
     * Освобождает ресурсы.
     */
    override fun release() {
        // The web view is removed from this layout before the binding releases it.
        removeView(webViewCompat.view)
        webViewCompat.release()
    }

    // region WebViewer

    override fun addHttpHeader(name: String, value: String) {
        webViewCompat.addHttpHeader(name, value)
    }

    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        webViewCompat.addJavaScriptInterface(jsInterface, name)
    }

    /**
     * Listeners added here receive the same binding events as the internal state listener.
     */
    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        webViewCompat.addPageStatusListener(pageStatusListener)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webViewCompat.addResourceLoadingInterceptor(interceptor)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webViewCompat.addUrlLoadingInterceptor(interceptor)
    }

    override fun clearHistory() {
        webViewCompat.clearHistory()
    }

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        webViewCompat.evaluateJavaScript(script, callback)
    }

    override fun goBack() {
        webViewCompat.goBack()
    }

    override fun loadHtml(html: String) {
        webViewCompat.loadHtml(html)
    }

    /**
     * The state changes only through the listener events this load produces, not here.
     */
    override fun loadUrl(url: String, preventCaching: Boolean) {
        webViewCompat.loadUrl(url, preventCaching)
    }

    override fun registerPageJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback?) {
        webViewCompat.registerPageJavaScriptMethod(script, callback)
    }

    /**
     * The resulting onPageStarted moves an Empty state to LoadingPage(true), so the loader shows
     * again if enabled.
     */
    override fun reload() {
        webViewCompat.reload()
    }

    override fun removeJavaScriptInterface(name: String) {
        webViewCompat.removeJavaScriptInterface(name)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        webViewCompat.removePageStatusListener(pageStatusListener)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webViewCompat.removeResourceLoadingInterceptor(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webViewCompat.removeUrlLoadingInterceptor(interceptor)
    }

    override fun scheduleClearHistory() {
        webViewCompat.scheduleClearHistory()
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        webViewCompat.setTitleLoadedListener(listener)
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        webViewCompat.unregisterPageJavaScriptCallback(callback)
    }

    // endregion
}
