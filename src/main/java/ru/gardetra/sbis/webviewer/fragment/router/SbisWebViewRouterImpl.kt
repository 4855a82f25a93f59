/*
 * Carries out the web viewer's navigation commands on a fragment, wrapping each command in
 * FragmentRouter's execute block. Leaving the screen goes through the activity's back press. Going
 * back a page uses a navigator that the provider lambda builds from the fragment's root view on
 * each call. Sharing opens a link share panel in a movable dialog on the child fragment manager.
 */
package ru.gardetra.sbis.webviewer.fragment.router

import android.view.View

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Router, определяющий навигационные команды для фрагмента и его элементов.
 *
 * @param linkShareFragmentProvider провайдер для панели расшаривания.
 * @param webViewPageNavigatorProvider провайдер для навигации по страницам в web-вью
 */
internal class SbisWebViewRouterImpl(
    private val linkShareFragmentProvider: LinkShareFragmentProvider?,
    private val webViewPageNavigatorProvider: (view: View) -> WebViewPageNavigator
) : FragmentRouter(), SbisWebViewRouter {

    override fun goBack() {
        execute { it.requireActivity().onBackPressed() }
    }

    override fun goBackPage(): Boolean {
        // The result is set only inside the block, so the method returns false if execute has not
        // run the block by the time it returns.
        var result = false
        execute {
            // requireView throws if the fragment currently has no view.
            result = webViewPageNavigatorProvider.invoke(it.requireView()).goBack()
        }
        return result
    }

    override fun showLinkSharePanel(url: String) {
        execute {
            val dialogFragment = getLinkShareDialogFragment(url)
            // The tag is the dialog's class name, so every share panel of the same type shares one
            // tag.
            val tag = dialogFragment::class.java.name
            // The panel is shown only when the check for this tag on the child fragment manager
            // returns false, which keeps repeated calls from stacking duplicate panels.
            if (!it.childFragmentManager.hasFragmentOrPendingTransaction(tag)) {
                dialogFragment.show(it.childFragmentManager, tag)
            }
        }
    }


    private fun getLinkShareDialogFragment(url: String): DialogFragment {
        // The panel receives a single link, and its QR tab is turned off.
        val params = SbisLinkShareParams(
            listOf(
                SbisLinkShareLink(
                    url = url
                )
            ),
            withQRTab = false
        )
        // This requires a non-null provider; if it is null, the call throws.
        val linkShareContentCreator = linkShareFragmentProvider!!.getLinkShareContentCreator(params)
        // When expanded, the panel's height fits its content.
        return ContainerMovableDialogFragment.Builder()
            .setContentCreator(linkShareContentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build() as DialogFragment
    }
}
