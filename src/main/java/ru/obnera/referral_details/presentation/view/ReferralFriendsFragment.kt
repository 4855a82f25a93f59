/*
 * Shows one friend level taken from its arguments: a title, the level's percent, friend count and
 * bonus count, and a list of the friends with the bonuses earned from each. It has no presenter;
 * everything is read from the ReferralBonusLevelInfo argument when the view is created. An empty
 * friends list shows the stub.
 */
package ru.obnera.referral_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.models.model.referral.ReferralBonusLevelInfo
import ru.obnera.models.model.referral.ReferralFriend
import ru.obnera.referral_details.R
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Друзья одного уровня реферальной программы и бонусы за каждого.
 */
internal class ReferralFriendsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the level argument is missing, so the fragment must be created through
        // newInstance.
        val level = requireArguments().getParcelableUniversally(LEVEL, ReferralBonusLevelInfo::class.java)!!
        return inflater.inflate(R.layout.referral_details_friends_fragment, container, false).apply {
            // Экран лежит поверх списка программы: нажатия не должны уходить под него.
            isClickable = true
            ViewCompat.requireViewById<TextView>(this, R.id.referral_details_referral_friends_title).setText(
                R.string.referral_details_friend_bonuses_title
            )
            // Uses the same string and argument order as LevelHolder in the main list, so the
            // header matches the row that was tapped.
            ViewCompat.requireViewById<TextView>(this, R.id.referral_details_referral_friends_level).text = resources.getString(
                R.string.referral_details_friend_bonuses_title_text,
                level.percent,
                level.friendsCount,
                level.bonusesCount
            )
            // The stub is visible only when the level has no friends; the list still gets an
            // adapter, which stays empty.
            ViewCompat.requireViewById<TextView>(this, R.id.referral_details_stub).isVisible = level.friends.isEmpty()
            ViewCompat.requireViewById<RecyclerView>(this, R.id.referral_details_referral_friends_list).apply {
                layoutManager = LinearLayoutManager(context)
                // The content is set once here and stays fixed for the life of this view.
                adapter = FriendsAdapter().apply { setContent(level.friends) }
            }
        }
    }

    /**
     * There is a single view type, so every row is a FriendHolder.
     */
    private class FriendsAdapter : AbstractListAdapter<ReferralFriend, FriendHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FriendHolder(parent)
    }

    private class FriendHolder(parent: ViewGroup) : AbstractViewHolder<ReferralFriend>(
        TextView(parent.context).apply {
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
            textSize = 16f
        }
    ) {
        // A friend whose bonusesCount is 50 renders as the name followed by ": +50".
        override fun bind(dataModel: ReferralFriend) {
            super.bind(dataModel)
            (itemView as TextView).text = "${dataModel.name}: +${dataModel.bonusesCount}"
        }
    }

    companion object {

        /**
         * The arguments key that newInstance writes and onCreateView reads.
         */
        private const val LEVEL = "REFERRAL_FRIENDS_LEVEL"

        /** Друзья уровня [referralBonusLevelInfo]. */
        fun newInstance(referralBonusLevelInfo: ReferralBonusLevelInfo): ReferralFriendsFragment =
            ReferralFriendsFragment().apply {
                arguments = bundleOf(LEVEL to referralBonusLevelInfo)
            }
    }
}
