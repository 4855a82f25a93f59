/*
 * Adapts a Fragment to the WebViewHost contract: the fragment serves as lifecycle and ViewModel
 * store owner, and its child fragment manager hosts any nested fragments.
 */
package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.webviewer_decl.WebViewHost

/**
 * Размещает [SbisWebViewCompat] в Fragment.
 */
class FragmentWebViewHost(
    fragment: Fragment,
    override val fragmentContainerId: Int = View.NO_ID
) : WebViewHost {

    override val fragmentManager: FragmentManager = fragment.childFragmentManager

    /**
     * requireContext throws if the fragment is not attached, so this host must be created only
     * after attachment.
     */
    override val context: Context = fragment.requireContext()

    override val viewModelStoreOwner = fragment

    override val lifecycleOwner = fragment
}
