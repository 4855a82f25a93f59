/*
 * Shows a web page inside a movable bottom-sheet dialog. The URL is handed to
 * `createWebViewPanel`, wrapped in a parcelable `Creator`, and later turned into a fragment by
 * `createFragment()`. That step stores the URL in the fragment's arguments under `urlKeySpec`.
 * `onViewCreated` reads it back and loads it, so the arguments must be attached before the view is
 * created.
 */
package ru.gardetra.sbis.webviewer

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

@Deprecated("Используйте WebViewFeature.showWebViewPanel()")
class DocumentViewerPanel : DocumentViewerFragment<DocumentWebView>(), Content {

    /**
     * Read lazily on first use, so it is only available once `create()` has attached the arguments
     * bundle.
     */
    private val url: String by lazy {
        requireArguments().getKeySpec(urlKeySpec)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables nested scrolling on the view so that scrolls inside the page can be coordinated
        // with the enclosing movable panel.
        view.isNestedScrollingEnabled = true
        setUrl(url, null)
    }

    /**
     * Both supertypes declare `onBackPressed`, so Kotlin requires the qualified `super`; this
     * picks the fragment's implementation.
     */
    override fun onBackPressed(): Boolean = super<DocumentViewerFragment>.onBackPressed()

    companion object {

        private val urlKeySpec: KeySpec<String> = KeySpec.string("documentViewerPanelSpec").nonNull()

        /**
         * Возвращает содержимое боттомшита с веб-вью
         *
         * @param url        - ссылка для загрузки во вью
         * @param panelColor - цвет фона
         */
        fun createWebViewPanel(url: String, @ColorInt panelColor: Int): ContainerMovableDialogFragment {
            // Only the URL goes into the container; the fragment itself is built later when the
            // container calls `createFragment()`.
            val creator = Creator(url)
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setContainerBackgroundColor(panelColor)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(creator)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build()
        }

        // Puts the URL into the arguments bundle rather than a field, which is where the lazy
        // `url` property reads it from.
        private fun create(url: String): DocumentViewerPanel {
            val fragment = DocumentViewerPanel()
            val args = Bundle()
            args.putKeySpec(urlKeySpec, url)
            fragment.arguments = args
            return fragment
        }
    }

    @Parcelize
    class Creator(val url: String) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return DocumentViewerPanel.create(url)
        }

    }

}
