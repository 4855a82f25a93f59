/*
 * Shows a horizontal pair of counters for likes and dislikes. Setting either count rewrites both
 * texts through updateCounters. setVote changes only which counter is selected and leaves the
 * counts alone, so callers set counts and vote separately. Each counter can be hidden on its own,
 * and clearPaddingsIfNotClickable trims their horizontal padding.
 */
package ru.evlaria.review.design.review_vote_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Счётчики лайков и дизлайков отзыва; выбранный голос отмечается состоянием selected.
 */
public class LikeDislikeVoteView extends LinearLayout {

    private static final String LIKE_SIGN = "\u25B2 ";
    private static final String DISLIKE_SIGN = "\u25BC ";

    private final TextView likeView;
    private final TextView dislikeView;
    private final int padding;

    private int likeCount;
    private int dislikeCount;
    @NonNull
    private VoteState vote = VoteState.NONE;

    public LikeDislikeVoteView(@NonNull Context context) {
        this(context, null);
    }

    public LikeDislikeVoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // padding must be set before createCounter runs, because createCounter reads it. At
        // density 3.0 it is 24 px.
        padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        likeView = createCounter(context);
        dislikeView = createCounter(context);
        addView(likeView);
        addView(dislikeView);
        // Gives both counters text before any setter is called, so each shows its sign followed by
        // 0.
        updateCounters();
    }

    private TextView createCounter(Context context) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        updateCounters();
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
        updateCounters();
    }

    @NonNull
    public VoteState getVote() {
        return vote;
    }

    /**
     * LIKE selects only the like counter and DISLIKE only the dislike counter; NONE clears both.
     */
    public void setVote(@NonNull VoteState vote) {
        this.vote = vote;
        likeView.setSelected(vote == VoteState.LIKE);
        dislikeView.setSelected(vote == VoteState.DISLIKE);
    }

    public void setLikeViewVisibility(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden counter takes no space in the row.
        likeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDislikeViewVisibility(boolean visible) {
        dislikeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Без кликабельности отступы для касания не нужны.
     */
    public void clearPaddingsIfNotClickable() {
        // Reads clickability when called, so call it after setClickable and again if clickability
        // changes. Vertical padding is always kept.
        int horizontal = isClickable() ? padding : 0;
        likeView.setPadding(horizontal, padding, horizontal, padding);
        dislikeView.setPadding(horizontal, padding, horizontal, padding);
    }

    private void updateCounters() {
        likeView.setText(LIKE_SIGN + likeCount);
        dislikeView.setText(DISLIKE_SIGN + dislikeCount);
    }
}
