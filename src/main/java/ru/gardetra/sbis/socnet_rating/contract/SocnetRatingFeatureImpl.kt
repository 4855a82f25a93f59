/*
 * Implements the rating feature API by handing each call to a UI-layer factory. Action-block
 * requests go to ActionBlockFragment, and rating-details requests go to RatingDetailsHostFragment.
 * Each of these comes either as a ready fragment or as a creator object. The class keeps no state,
 * so its methods can be called in any order and any number of times. The views dialog works
 * differently: it places a views creator from RatingDetailsHostFragment into a movable container
 * rather than returning it.
 */
package ru.gardetra.sbis.socnet_rating.contract

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerMovableUtil
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockFragment
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsHostFragment
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * A fixed tag given to the container util, so every views dialog opened here is registered under
 * this same name.
 */
private const val VIEWS_REACTION_MOVABLE_FRAGMENT_TAG = "VIEWS_REACTION_MOVABLE_FRAGMENT"

/**
 * Реализация API-интерфейса фичи пакета `socnet-rating`.
 *
 */
internal class SocnetRatingFeatureImpl : SocnetRatingFeature {

    override fun getActionBlockFragment(
        objectUuid: String,
        actionBlockSettings: ActionBlockSettings,
        tag: String?,
        anchorViewTag: String?
    ): Fragment {
        return ActionBlockFragment.newInstance(objectUuid, actionBlockSettings, tag, anchorViewTag)
    }

    override fun getActionBlockFragmentCreator(
        objectUuid: String,
        actionBlockSettings: ActionBlockSettings,
        tag: String?,
        anchorViewTag: String?
    ): ContentCreatorParcelable {
        // Returns a parcelable creator that holds the same four arguments getActionBlockFragment
        // uses, instead of building the fragment now.
        return ActionBlockFragment.Creator(objectUuid, actionBlockSettings, tag, anchorViewTag)
    }

    override fun getRatingDetailsCreator(
        ratingType: RatingType,
        uuid: String,
        styleFactory: RatingStyleFactory,
        headerTitle: String?
    ): ContentCreator {
        // The caller's uuid goes into the same slot that getRatingDetailsFragment fills with
        // ratingUuid.
        return RatingDetailsHostFragment.Creator(ratingType, uuid, styleFactory, headerTitle)
    }

    override fun getRatingDetailsFragment(
        ratingType: RatingType,
        ratingUuid: String,
        styleFactory: RatingStyleFactory,
        headerTitle: String?
    ): Fragment {
        return RatingDetailsHostFragment.newInstance(ratingType, ratingUuid, styleFactory, headerTitle)
    }

    override fun showViewsReactionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        objectUuid: UUID,
        anchorViewTag: String?
    ) {
        // The UUID is turned into a string because the views creator takes a String, and the
        // application context is passed instead of the caller's context.
        ContainerMovableUtil.showInContainer(
            context.applicationContext,
            RatingDetailsHostFragment.ViewsReactionCreator(objectUuid.toString()),
            fragmentManager,
            false,
            VIEWS_REACTION_MOVABLE_FRAGMENT_TAG,
            viewTag = anchorViewTag
        )
    }
}
