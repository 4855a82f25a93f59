/*
 * Fragment for the action block over a rating object; its view is only the inflated
 * socnet_rating_fragment_action_block layout. Creator is a Parcelable ContentCreatorParcelable
 * that holds the object uuid, settings, tag and anchor view tag. On createFragment it hands them
 * to newInstance, so a container can rebuild the fragment from the parcel. newInstance stores the
 * four values in the arguments bundle under the ARG_ keys; onCreateView does not read them back.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.socnet_rating.R

/**
 * Блок действий над объектом рейтинга [ARG_OBJECT_UUID] с настройками [ActionBlockSettings].
 */
class ActionBlockFragment : BaseFragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.socnet_rating_fragment_action_block, container, false)

    /** Создатель блока действий для показа в контейнере. */
    @Parcelize
    class Creator(
        private val objectUuid: String,
        private val actionBlockSettings: ActionBlockSettings,
        private val tag: String?,
        private val anchorViewTag: String?
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = newInstance(objectUuid, actionBlockSettings, tag, anchorViewTag)
    }

    companion object {
        private const val ARG_OBJECT_UUID = "ActionBlockFragment.OBJECT_UUID"
        private const val ARG_SETTINGS = "ActionBlockFragment.SETTINGS"
        private const val ARG_TAG = "ActionBlockFragment.TAG"
        private const val ARG_ANCHOR_VIEW_TAG = "ActionBlockFragment.ANCHOR_VIEW_TAG"

        fun newInstance(
            objectUuid: String,
            actionBlockSettings: ActionBlockSettings,
            tag: String?,
            anchorViewTag: String?
        ): Fragment = ActionBlockFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_OBJECT_UUID, objectUuid)
                // This works because ActionBlockSettings implements Serializable.
                putSerializable(ARG_SETTINGS, actionBlockSettings)
                // A null tag is stored as a null string value under its key.
                putString(ARG_TAG, tag)
                putString(ARG_ANCHOR_VIEW_TAG, anchorViewTag)
            }
        }
    }
}
