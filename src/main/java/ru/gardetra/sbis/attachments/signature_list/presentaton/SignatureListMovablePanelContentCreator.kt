/*
 * Parcelable factory holding the list args. The movable panel calls it to create its content,
 * which is always a modal SignatureListFragment, so back closes the panel.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class SignatureListMovablePanelContentCreator(
    private val args: SignatureListArgs
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment = SignatureListFragment.newInstance(args, true)
}
