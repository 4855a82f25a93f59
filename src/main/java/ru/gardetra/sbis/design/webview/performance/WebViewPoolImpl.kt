/*
 * Backs WebViewPool with a ConcurrentObjectPool of the given capacity and adds no behaviour of its
 * own.
 */
package ru.gardetra.sbis.design.webview.performance

import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.objectpool.base.ConcurrentObjectPool

class WebViewPoolImpl(capacity: Int) : ConcurrentObjectPool<SbisWebViewCompat>(capacity), WebViewPool
