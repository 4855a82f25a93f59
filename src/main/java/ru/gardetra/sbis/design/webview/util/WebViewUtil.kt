package ru.gardetra.sbis.design.webview.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.webviewer_decl.WebViewHost

/**
 * Вспомогательная утилита для классов, работающих с вью на основе WebView.
 */
internal object WebViewUtil {

    /**
     * Ищет [WebViewHost] для текущей вью: сначала среди активити вью, затем среди активити фрагмента, на котором
     * расположена вью.
     *
     * @param fallbackContainerId - id контейнера, куда будет вставлен фрагмент с экраном по умолчанию в случае
     *  отсутствия [WebViewHost] (по умолчанию [View.NO_ID]).
     *
     * @return Найденный [WebViewHost] или созданный [FragmentWebViewHost].
     */
    @JvmStatic
    fun findWebViewHost(view: View, fallbackContainerId: Int = View.NO_ID): WebViewHost =
        (view.getActivity() as? WebViewHost)
            ?: FragmentManager.findFragment<Fragment>(view).let { containerFragment ->
                (containerFragment.activity as? WebViewHost)
                    ?: FragmentWebViewHost(containerFragment, fallbackContainerId)
            }
}
