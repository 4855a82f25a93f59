/*
 * Opens the attachment list viewer: the companion object builds the launch intent, and the content
 * factory passed to the base class reads the config back out of that intent to create
 * AttachmentListViewerFragment. For a disk entity it first tries to get a disk folder intent from
 * the DI component. It falls back to this activity's own intent when no disk intent comes back.
 * The config goes into the intent and comes back out under the same CONFIG_ARG_KEY. When extras or
 * the config are missing, the content factory returns null instead of a fragment.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.disk.decl.DiskArgs

/**
 * Aктивити для просмотра вложений.
 *
 * @see AttachmentListViewerFragment
 */
class AttachmentListViewerActivity :
    AloneFragmentEntryPointActivity<AttachmentListViewerActivity>(
        AloneFragmentContentFactory { _, intent ->
            intent?.extras
                ?.getParcelableUniversally(CONFIG_ARG_KEY, AttachmentListViewerConfig::class.java)
                ?.let { AttachmentListViewerFragment.newInstance(it) }
        },
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(
            openAnimation = R.anim.slide_in_from_bottom_animation to R.anim.nothing,
            closeAnimation = R.anim.nothing to R.anim.slide_out_from_top_animation
        )
    ),
    SwipeBackAware {

    // Always ENABLED, so every viewer opened through this activity can be closed by swipe-back.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object : AttachmentListViewerIntentFactory {

        /**
         * Written by defaultIntent and read by the content factory; if the two sides use different
         * keys, the factory gets no config and returns null instead of a fragment.
         */
        private const val CONFIG_ARG_KEY = "AttachmentListViewerActivity.CONFIG"

        /**
         * Only disk entities take the disk route, and there diskIntent yields null when the DI
         * component has no disk intent factory. Example: a disk entity with no factory available
         * still opens this activity through defaultIntent.
         */
        override fun newAttachmentListViewerIntent(
            context: Context,
            config: AttachmentListViewerConfig
        ): Intent =
            // Для дисковой сущности открываем страницу диска, если она доступна
            if (config.listConfig.initialParams.entity.isDisk) {
                diskIntent(context, config) ?: defaultIntent(context, config)
            } else {
                defaultIntent(context, config)
            }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
         * context such as the application context, so the flag is added only in that case.
         */
        private fun defaultIntent(context: Context, config: AttachmentListViewerConfig) =
            Intent(context, AttachmentListViewerActivity::class.java)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .putExtra(CONFIG_ARG_KEY, config)

        /**
         * The folder is identified by the entity's name and by initialParams.entityId. The whole
         * expression is null when diskActivityIntentFactory() returns null.
         */
        private fun diskIntent(context: Context, config: AttachmentListViewerConfig) =
            AttachmentsPlugin.diComponent.diskActivityIntentFactory()
                ?.createDiskActivityIntent(
                    context = context,
                    args = DiskArgs.FolderViewer(
                        name = config.listConfig.initialParams.entity.name,
                        folderId = config.listConfig.initialParams.entityId
                    )
                )
    }
}
