/*
 * Lets the movable panel container recreate its content: it holds the AttachmentDetailsArgs as
 * parcelable state and builds a new AttachmentDetailsFragmentV2 from them on each createFragment
 * call.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Класс создания контента и передачи параметров ([AttachmentDetailsArgs]) для показа шторки.
 */
@Parcelize
class AttachmentDetailsMovablePanelContentCreator(
    private val args: AttachmentDetailsArgs,
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = AttachmentDetailsFragmentV2.newInstance(args)
}
