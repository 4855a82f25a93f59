/*
 * Connects the native files picker to two kinds of requester. One is a WebView file chooser
 * callback passed to onShowFilesChooser. The other is the web app, which asks through the JS
 * engine. Both paths open the picker through showPicker, which does nothing until host is set.
 * Each picker event is answered to the pending callback if there is one, and to the JS engine
 * otherwise. The callback is then cleared, so each callback gets at most one answer.
 */
package ru.gardetra.sbis.design.webview.file

import android.net.Uri
import android.webkit.ValueCallback

import androidx.lifecycle.lifecycleScope

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Осуществляет взаимодействие нативного пикера SBIS с WebView для выбора файлов
 */
class WebViewFilesPickerManager(
    private val filesPickerFactory: SbisFilesPickerFactory,
    webViewJsEngine: WebViewJsEngine
): ShowFilesChooserListener {

    /**
     * Must be set before a request arrives. While it is null, showPicker shows nothing and returns
     * null, and any stored callback stays pending.
     */
    var host: WebViewHost? = null

    /**
     * Set only by onShowFilesChooser and cleared after the next picker event. Its presence decides
     * which requester receives the result.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Creating the handler subscribes to the JS engine right away. Web requests can therefore open
     * the picker from construction on.
     */
    private val jsEngineFilesPickerHandler = JsEngineFilesPickerHandler(webViewJsEngine, ::showPicker)

    /**
     * Создаёт пикер и подписывается на его события выбора файлов.
     *
     * @param host хост, с которого вызывается создание диалога
     */
    private fun createFilesPicker(host: WebViewHost): SbisFilesPicker {
        // Every call creates a fresh picker and a new collection of its events. That collection
        // runs in the host lifecycle owner's scope and ends with it.
        return filesPickerFactory.createSbisFilesPicker(host.viewModelStoreOwner)
            .also { filesPicker ->
                filesPicker.events.onEach { event ->
                    when (event) {
                        is SbisFilesPickerEvent.OnItemsSelected -> {
                            // Only SbisPickedItem.LocalFile entries are kept. Any other picked
                            // item is dropped, so the list can be shorter than the selection.
                            val uriList = event.selectedItems
                                .toUriList()
                            // The mutable property is copied into a local so the null check
                            // smart-casts. This also keeps the check and the call on the same
                            // callback.
                            val localValueCallback = valueCallback
                            // Если выбор запрошен через onShowFilesChooser, результат передаём в его колбэк,
                            // иначе - в JavaScript Engine
                            if (localValueCallback != null) {
                                localValueCallback.onReceiveValue(getUriArray(uriList))
                            } else {
                                jsEngineFilesPickerHandler.onFilesSelected(uriList)
                            }
                        }
                        SbisFilesPickerEvent.OnCancel -> {
                            // With a pending callback, a cancel sends null to it; the callback
                            // is then cleared below.
                            if (valueCallback == null) {
                                // With no pending callback, the web app receives false as the
                                // value, which marks the selection as cancelled.
                                jsEngineFilesPickerHandler.onFilesSelectionCancel()
                            } else {
                                valueCallback?.onReceiveValue(null)
                            }
                        }
                        is SbisFilesPickerEvent.OnError -> {
                            // On error only a pending callback is answered, with null. A JS-side
                            // request gets no message.
                            Timber.w(event.throwable, "Error when selecting files")
                            valueCallback?.onReceiveValue(null)
                        }
                    }
                    // Clearing after every event type means a later JS-initiated selection is not
                    // sent to an old chooser callback.
                    valueCallback = null
                }.launchIn(host.lifecycleOwner.lifecycleScope)
            }
    }

    /**
     * Конвертация списка путей к файлам в массив Uri
     */
    private fun getUriArray(uriList: List<String>): Array<Uri> {
        // Order is kept. Two strings give a two-element Uri array, with each element parsed from
        // the string at the same index.
        return Array(uriList.size) { Uri.parse(uriList[it]) }
    }

    /**
     * Returns Unit when the picker was shown and null when host is not set.
     */
    internal fun showPicker(): Unit? =
        host?.let { host ->
            createFilesPicker(host).show(
                host.fragmentManager,
                setOf(
                    SbisFilesPickerTab.Gallery(),
                    SbisFilesPickerTab.Files()
                )
            )
        }

    private fun List<SbisPickedItem>.toUriList(): List<String> =
        filterIsInstance<SbisPickedItem.LocalFile>().map { it.uri }

    override fun onShowFilesChooser(resultCallback: ValueCallback<Array<Uri>>) {
        // The callback is stored before the picker opens so that its events are routed here. A
        // second call before any event replaces the earlier callback, which then receives nothing.
        valueCallback = resultCallback
        showPicker()
    }
}
