/*
 * Hosts the attachment move flow. The activity puts a MoveAttachmentFragment into its content area
 * and hands its intent extras to it, where the MoveAttachmentConfig is stored under CONFIG_KEY.
 * The fragment builds the default attachment list component for the config's list params and
 * switches it into move mode on first creation only. It then configures a vertical list view over
 * that component. When the move completes, is cancelled, or back is pressed and the component does
 * not consume it, the activity finishes with RESULT_OK or RESULT_CANCELED. A static current
 * reference routes these results to the live fragment after recreation.
 */
package ru.gardetra.sbis.attachments.attachment_list.move

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefListStubFactory
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalFolderVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalItemVMMapper
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Экран перемещения вложений: список папок объекта, в котором выбирается папка назначения.
 * Закрывается после перемещения или отмены.
 */
class MoveAttachmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated, the fragment manager restores the existing fragment.
        // Adding it only when there is no saved state keeps its restored state from being replaced
        // by a fresh fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MoveAttachmentFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        /**
         * The same key is written by createIntent and read by the fragment's config, and it
         * reaches the fragment because the activity passes intent.extras through as arguments.
         */
        internal const val CONFIG_KEY = "MoveAttachmentActivity.CONFIG"

        /** Интент экрана перемещения по [config]. */
        fun createIntent(context: Context, config: MoveAttachmentConfig): Intent =
            Intent(context, MoveAttachmentActivity::class.java).putExtra(CONFIG_KEY, config)
    }
}

/**
 * Содержимое экрана перемещения: список вложений по умолчанию в режиме перемещения.
 */
internal class MoveAttachmentFragment : Fragment() {

    /**
     * The config is read on first access. requireNotNull throws if the arguments lack a
     * MoveAttachmentConfig under CONFIG_KEY, for example when the activity is started without
     * createIntent.
     */
    private val config: MoveAttachmentConfig by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(MoveAttachmentActivity.CONFIG_KEY, MoveAttachmentConfig::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AttachmentVerticalListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        current = this
        // The component factory keeps its view models in this fragment's ViewModel store, so after
        // recreation this call hands back the existing component. The initial params cast requires
        // the config's list params to be DefAttachmentListParams; any other type throws
        // ClassCastException.
        val component = AttachmentsPlugin.attachmentListComponentFactory.createDefAttachmentListComponent(
            fragment = this,
            settings = DefAttachmentListComponentSetting(listStubFactory = DefListStubFactory()),
            config = DefAttachmentListComponentConfig(
                actionResolver = AllowedActionResolver.AlwaysTrue(),
                initialParams = config.attachmentListParams as DefAttachmentListParams
            )
        )
        // Move mode is turned on only at first creation; after recreation the component still
        // holds the mode. Its callbacks call current rather than this, so they finish the activity
        // of the fragment now showing, not of a destroyed one.
        if (savedInstanceState == null) {
            component.activateMode(
                AttachmentListMoveModeConfig(
                    attachmentsLocalIds = config.attachmentsLocalIds,
                    unselectableEntityIds = emptyList(),
                    moveService = config.moveService,
                    onComplete = { current?.finish(Activity.RESULT_OK) },
                    onCancel = { current?.finish(Activity.RESULT_CANCELED) },
                    cancelOnBackPress = true
                )
            )
        }
        // The callback is bound to the view lifecycle, so it is removed with the view. Back is
        // first offered to the component, and only when the component returns false does the
        // screen close as cancelled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!component.onBackPressed()) finish(Activity.RESULT_CANCELED)
            }
        })
        // The item mappers are built with the shared themed context from the plugin's common
        // component, not with the inflater's context.
        val themedContext = AttachmentsPlugin.commonSingletonComponent.get().themedContext
        (view as AttachmentVerticalListView).configure(
            AttachmentVerticalListView.Config(
                viewModel = component.collectionVM,
                mapper = AttachmentVerticalItemVMMapper(
                    fileVMMapper = AttachmentVerticalFileVMMapper(themedContext, AttachmentPreviewSourcesFactory(themedContext)),
                    folderVMMapper = AttachmentVerticalFolderVMMapper(themedContext),
                    attachmentClickHandler = component,
                    uploadFileClickHandler = component,
                    stateProvider = component
                ),
                controlButtonsHandler = component,
                checkCounterStateProvider = component,
                pullToRefreshHandler = component,
                resetStateEvent = component,
                currentFolderViewModel = component
            )
        )
    }

    /**
     * current is cleared only if it still points to this fragment, so a newer fragment that
     * already registered itself is not unset.
     */
    override fun onDestroyView() {
        if (current === this) current = null
        super.onDestroyView()
    }

    /**
     * The result code is set before finish so that the caller receives it.
     */
    private fun finish(resultCode: Int) {
        requireActivity().run {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * The reference is static, so it outlives each fragment instance and is what the move-mode
     * callbacks reach after recreation.
     */
    private companion object {
        /** Фрагмент с текущим представлением; режим перемещения переживает пересоздание экрана. */
        var current: MoveAttachmentFragment? = null
    }
}
