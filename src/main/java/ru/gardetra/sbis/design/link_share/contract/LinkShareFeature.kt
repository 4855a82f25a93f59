/*
 * Implements LinkShareFragmentProvider by building the link share pieces on demand: a parcelable
 * content creator, a fragment, a share button and a copy button. Every call builds a new object
 * from its arguments, and the class keeps no state of its own between calls.
 */
package ru.gardetra.sbis.design.link_share.contract

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.LinkShareButtonView
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.LinkShareCopyButtonView
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

internal class LinkShareFeature : LinkShareFragmentProvider {
    override fun getLinkShareContentCreator(params: SbisLinkShareParams): ContentCreatorParcelable =
        Creator(params)

    override fun getLinkShareFragment(params: SbisLinkShareParams): Fragment =
        LinkShareFragment.newInstance(params)

    /**
     * The fragment manager and container id are handed straight to the button along with the share
     * parameters.
     */
    override fun getLinkShareInvoker(context: Context, params: SbisLinkShareParams, fm: FragmentManager, containerId: Int): LinkShareButtonView =
        LinkShareButtonView(context, params, fm, containerId)

    /**
     * Unlike the share button, the copy button is built from the context alone, without share
     * parameters.
     */
    override fun getLinkShareInvokerButton(context: Context): LinkShareCopyButtonView =
        LinkShareCopyButtonView(context)
}
