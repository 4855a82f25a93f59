/*
 * Hosts the reaction authors screen for one object. onCreate reads the object's UUID from the
 * fragment arguments. It passes the UUID to a Dagger component together with a view factory, and
 * the component injects the controller. Content list changes, back presses and reaction selection
 * are then forwarded to that controller. The fragment is shown directly via newInstance, or inside
 * a movable panel via newPanelInstance. The panel's parcelable content creator rebuilds the
 * fragment from the stored UUID.
 */
package ru.gardetra.sbis.design.reactions.authors.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHostFragment
import ru.gardetra.sbis.design.reactions.authors.host.di.DaggerReactionAuthorsComponent
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsViewImpl
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsFragmentBinding
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Реализация [ReactionAuthorsHostFragment]. */
internal class ReactionAuthorsFragment : BaseFragment(), ReactionAuthorsHostFragment, Content {
    /**
     * Assigned only in onCreate. Any forwarding method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ReactionAuthorsController
    private val fragmentLayout: Int get() = R.layout.design_reactions_authors_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = DaggerReactionAuthorsComponent.factory()
        val bundle = requireArguments()
        // On API 33 and above the typed getSerializable is used. Older versions read untyped and
        // safe-cast. Either way the result is null if the key is missing or the value is not a
        // UUID.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(OBJECT_UUID_KEY, UUID::class.java)
        } else {
            bundle.getSerializable(OBJECT_UUID_KEY) as? UUID
        }
        // The !! throws NullPointerException when the arguments lack the UUID, for example if the
        // fragment was built without newInstance.
        controller = factory.create(serializable!! as UUID) {
            // The factory keeps this lambda and binds whatever View it is given. That View must
            // therefore be inflated from the fragment layout, or bind fails to find its child
            // views.
            val binding = DesignReactionsAuthorsFragmentBinding.bind(it)
            ReactionAuthorsViewImpl(binding)
        }.injector().inject(this)
    }

    /**
     * Inflates without attaching, because the fragment manager adds the view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(fragmentLayout, container, false)

    override fun onContentListChanged(dataList: List<EmotionAuthorsViewModel>) {
        controller.onContentListChanged(dataList)
    }

    override fun onBackPressed(): Boolean = controller.onBackPressed()

    override fun onReactionSelected(reaction: String, counter: Int) =
        controller.onReactionSelected(reaction, counter)

    companion object {
        // The same key is written by newInstance and read back in onCreate.
        private const val OBJECT_UUID_KEY = "OBJECT_UUID_KEY"

        /**
         * [ReactionAuthorsHostFragment] для отображения в странице.
         *
         * @param objectUuid идентификатор объекта, для которого показываем реакции.
         */
        fun newInstance(objectUuid: UUID): Fragment = ReactionAuthorsFragment().apply {
            // The UUID goes into the arguments Bundle, so it is restored when the system recreates
            // the fragment.
            arguments = Bundle().apply {
                putSerializable(OBJECT_UUID_KEY, objectUuid)
            }
        }

        /**
         * [ReactionAuthorsHostFragment] для отображения в диалоге.
         *
         * @param objectUuid идентификатор объекта, для которого показываем реакции.
         */
        fun newPanelInstance(objectUuid: UUID): DialogFragment {
            // Builds a movable panel that is not instant, expands to fit its content, ignores the
            // lock and takes the centered half width in landscape. The built result is cast to
            // DialogFragment.
            return ContainerMovableDialogFragment
                .Builder()
                .instant(false)
                .setExpandedPeekHeight(
                    MovablePanelPeekHeight.FitToContent()
                )
                .setContentCreator(
                    ReactionAuthorsContentCreator(objectUuid)
                )
                .setIgnoreLock(true)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as DialogFragment
        }

        // Being parcelable lets the creator and its UUID be saved with the dialog state, so the
        // content can be recreated after restoration.
        @Parcelize
        class ReactionAuthorsContentCreator(private val objectId: UUID) : ContentCreatorParcelable {

            /**
             * Delegates to newInstance, so the page and panel paths share the same argument
             * handling.
             */
            override fun createFragment(): Fragment = newInstance(objectId)
        }
    }
}
