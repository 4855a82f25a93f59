/*
 * Gathers the host's fragment manager, context, container id, lifecycle owner and view-model store
 * owner, which WebViewInitializer.setupWebView receives together with the WebViewer to bind it.
 */
package ru.gardetra.sbis.webviewer_decl

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Повозможность предоставляемая хостом для вебвью
 */
interface WebViewHost {
    val fragmentManager: FragmentManager
    val context: Context
    val fragmentContainerId: Int
    val lifecycleOwner: LifecycleOwner
    val viewModelStoreOwner: ViewModelStoreOwner
}
