/*
 * Hosts one EncryptionParticipantsMainFragment under a small-title toolbar whose back button shows
 * a close icon and finishes the activity. The content factory receives four arguments: a view
 * builder that inflates the container and sets up the toolbar, a creator that builds the fragment
 * from the attachment id in the launching intent, null in the third position, and a restorer that
 * rebuilds the fragment from a saved bundle. Launch it through newIntent so that the id is stored
 * under the key the creator reads. The close transition uses the nothing and
 * slide_out_from_top_animation pair, and swipe-back is enabled.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.CustomAloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getActivity

/**
 * Activity для просмотра участников шифрования вложения.
 */
internal class EncryptionParticipantsActivity :
    AloneFragmentEntryPointActivity<EncryptionParticipantsActivity>(
        CustomAloneFragmentContentFactory(
            { inflater, parent ->
                @Suppress("INACCESSIBLE_TYPE")
                val container = inflater.inflate(
                    R.layout.attachments_default_fragment_container_activity,
                    parent,
                    true,
                )
                /**
                 * The layout must contain a SbisTopNavigationView with this id; requireViewById
                 * throws otherwise.
                 */
                val toolbar = container.requireViewById<SbisTopNavigationView>(R.id.attachments_toolbar)
                toolbar.content = SbisTopNavigationContent.SmallTitle(
                    PlatformSbisString.Res(R.string.attachments_encryption_participants_title)
                )
                /**
                 * backBtn is nullable, so if the toolbar has no back button both the icon text and
                 * the click handler are skipped.
                 */
                toolbar.backBtn?.text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
                /**
                 * getActivity finds the hosting activity from the view's context, so the close
                 * icon ends the whole screen.
                 */
                toolbar.backBtn?.setOnClickListener { toolbar.getActivity(toolbar.context).finish() }

                toolbar.showBackButton = true

                /**
                 * With attachToRoot set to true, inflate returns the parent itself, so the factory
                 * receives the parent with the layout attached.
                 */
                container
            },
            { intent ->
                EncryptionParticipantsMainFragment.newInstance(
                    attachmentId = intent.getParcelableExtra<Parcelable>(ATTACHMENT_ID_ARG) as AttachmentId?
                )
            },
            null,
            { bundle, container ->
                EncryptionParticipantsMainFragment.recreate(
                    bundle = bundle,
                    container = container
                )
            },
        ),
        PendingTransitionBehaviour(
            closeAnimation = ru.gardetra.sbis.design.R.anim.nothing to
                ru.gardetra.sbis.design.R.anim.slide_out_from_top_animation
        ),
        DefaultSwipeBackBehaviour<EncryptionParticipantsActivity>(),
    ),
    SwipeBackAware {

    // Turns on the swipe-back gesture that SwipeBackAware exposes to DefaultSwipeBackBehaviour.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object {

        /**
         * newIntent and the fragment creator share this key. If the extra is missing,
         * getParcelableExtra returns null and the fragment gets a null attachmentId.
         */
        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"

        /**
         * Создать интент для запуска [EncryptionParticipantsActivity].
         */
        fun newIntent(context: Context, attachmentId: AttachmentId): Intent =
            Intent(context, EncryptionParticipantsActivity::class.java)
                .putExtra(ATTACHMENT_ID_ARG, attachmentId as Parcelable)
    }
}
