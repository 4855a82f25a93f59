/*
 * Fragment that shows the authors list driven by the list component base class. onCreate builds
 * the Dagger component and hands it a factory that turns the inflated root view into a view
 * implementation through view binding. It then injects the fragment to get its controller.
 * onCreateView only inflates the layout. The base class takes the list view model from the
 * component through getViewModel, so the component has to exist before that call.
 */
package ru.gardetra.sbis.design.reactions.authors.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.content.di.DaggerReactionAuthorsContentComponent
import ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentComponent
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentViewImpl
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsContentFragmentBinding
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/** @SelfDocumented */
internal class ReactionAuthorsContentFragment :
    ListComponentFragment<
        EmotionAuthorsViewModel,
        EmotionAuthorsFilter,
        PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>,
        ParcelableTuple2<UUID, String>
        >() {

    /**
     * Set in onCreate; reading it earlier, for example through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: ReactionAuthorsContentComponent
    private val fragmentLayout: Int
        get() = R.layout.design_reactions_authors_content_fragment

    /**
     * Holds the controller returned by the injector in onCreate.
     */
    private lateinit var controller: ReactionAuthorsContentController

    override fun getViewModel(): ListComponentViewViewModel<
        ItemWithSection<Item<*, *>>,
        EmotionAuthorsFilter,
        EmotionAuthorsViewModel,
        PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>,
        ParcelableTuple2<UUID, String>
        > = component.listComponentVMProvider.getListComponentVM(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is not called here but later with a view; bind expects the root inflated
        // from the same layout as onCreateView and fails if the expected child views are missing.
        component = DaggerReactionAuthorsContentComponent.factory().create(object : ReactionAuthorsContentView.Factory {
            override fun invoke(view: View) =
                ReactionAuthorsContentViewImpl(DesignReactionsAuthorsContentFragmentBinding.bind(view))
        })
        controller = component.injector().inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view; container is
     * passed only so that layout params are resolved.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(fragmentLayout, container, false)


    companion object {

        private const val OBJECT_UUID_KEY = "OBJECT_UUID_KEY"

        // Stores objectUuid as a Serializable argument under OBJECT_UUID_KEY, so it comes back
        // with the fragment's arguments when the fragment is recreated.
        fun newInstance(objectUuid: UUID): ReactionAuthorsContentFragment {
            return ReactionAuthorsContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(OBJECT_UUID_KEY, objectUuid)
                }
            }
        }
    }
}
