/*
 * Declares the object pool type that holds reusable SbisWebViewCompat instances.
 */
package ru.gardetra.sbis.design.webview.performance

import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.objectpool.ObjectPool

interface WebViewPool : ObjectPool<SbisWebViewCompat>
