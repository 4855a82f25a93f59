/*
 * Fragment of the quick reply panel. newInstance puts the params and a request key into the
 * arguments. onCreate builds the Dagger component from those params and gets the controller from
 * its injector. A chosen reply is sent to the parent fragment manager as a fragment result under
 * that request key. handleHeightChanges lets the host hide the content when the panel is
 * collapsed.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.SELECTED_QUICK_REPLY_FOLDER_ID_KEY
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.SELECTED_QUICK_REPLY_ID_KEY
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.SELECTED_QUICK_REPLY_KEY
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.DaggerQuickReplyComponent
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.QuickReplyComponent
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel

/**
 * Панель быстрых ответов оператора: список ответов по папкам с поиском; выбранный ответ уходит экрану
 * переписки результатом с ключом запроса, с которым панель открыта.
 */
class QuickReplyFragment : Fragment() {

    companion object {
        private const val PARAMS_KEY = "QUICK_REPLY_PARAMS"
        private const val REQUEST_KEY = "QUICK_REPLY_REQUEST_KEY"

        /** Создать панель с параметрами [params]; выбранный ответ придёт результатом [requestKey]. */
        fun newInstance(params: QuickReplyParams, requestKey: String): QuickReplyFragment =
            QuickReplyFragment().apply {
                // The params are stored as a Parcelable, and params reads them back with
                // getParcelable.
                arguments = bundleOf(PARAMS_KEY to params, REQUEST_KEY to requestKey)
            }
    }

    /**
     * Read on first use, which happens when the component is built in onCreate. The !! throws if
     * the fragment was created without newInstance.
     */
    private val params: QuickReplyParams by lazy {
        val args = requireArguments()
        // API 33 and later use the typed getParcelable. Older versions use the deprecated untyped
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PARAMS_KEY, QuickReplyParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARAMS_KEY)!!
        }
    }

    private val component: QuickReplyComponent by lazy {
        // Built once per fragment instance, with the fragment itself bound as the
        // ViewModelStoreOwner.
        DaggerQuickReplyComponent.factory().create(CommonUtilsPlugin.singletonComponent, this, params)
    }

    internal lateinit var controller: QuickReplyController

    /** Прокручиваемый список панели: пока он прокручен, панель не тянется. */
    var scrollView: View? = null
        internal set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller must be set here. Anything reading the lateinit field before onCreate
        // throws.
        controller = component.injector().inject(this, component.getViewFactory())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_crm_quick_reply_fragment, container, false)

    /** Панель скрыта ([isHidden]) или выдвинута: скрытая панель не показывает список. */
    fun handleHeightChanges(isHidden: Boolean) {
        // INVISIBLE keeps the layout in place, unlike GONE. Before onCreateView and after the view
        // is destroyed, view is null and nothing happens.
        view?.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
    }

    /** Отдать экрану переписки выбранный ответ [reply]. */
    internal fun onQuickReplyChosen(reply: QuickReplyViewModel) {
        // All values are strings. folderId is null when the reply has no folder. The !! throws if
        // the request key is missing from the arguments.
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!,
            bundleOf(
                SELECTED_QUICK_REPLY_KEY to reply.text,
                SELECTED_QUICK_REPLY_ID_KEY to reply.id.toString(),
                SELECTED_QUICK_REPLY_FOLDER_ID_KEY to reply.folderId?.toString()
            )
        )
    }
}
