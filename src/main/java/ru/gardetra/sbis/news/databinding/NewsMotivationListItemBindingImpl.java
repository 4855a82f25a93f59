/*
 * Binds one motivation news row to a MotivationListVM and an ItemActionHandler. The constructor
 * maps eleven views, among them one included repost-comment layout and a promotion text found by
 * id, builds five click listeners and schedules a full bind. Setters set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, picks the background drawable from positive and the
 * visibility of the rating panel and reaction layout from whether reactionData is null, then
 * writes these to the views. Listeners and display modes are set only on a full bind, and
 * _internalCallbackOnClick routes each click by its source id to a handler method, reading the
 * handler and view model when the click happens.
 */
package ru.gardetra.sbis.news.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsMotivationListItemBindingImpl extends NewsMotivationListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 swipeableLayout, 1 the item view, 2 the top divider, 3 to 8 the author,
        // content, person, collage, rating panel and reaction views, 9 the repost-comment layout
        // included inside slot 1, and 10 the promotion text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"news_repost_comment_news_list_container"},
            new int[] {9},
            new int[] {ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container});
        // newsPromotionText is located by its id into slot 10 rather than by a binding tag; it is
        // the only mapped view whose tag the constructor leaves alone, and executeBindings never
        // writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.news.R.id.news_promotion_text, 10);
    }
    @NonNull
    private final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsMotivationItemView mboundView0;
    @Nullable
    private final ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding mboundView1;
    @NonNull
    private final ru.gardetra.sbis.common_views.motivation.MotivationTopDivider mboundView2;
    /**
     * One listener per source id: mCallback6 has id 1 (item view), mCallback7 id 2 (rating panel),
     * mCallback8 id 3 (left rating), mCallback9 id 4 (comment) and mCallback10 id 5 (reaction).
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;

    public NewsMotivationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the size given to IncludedLayouts so that every slot index used below
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsMotivationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.news.view.NewsReactionLayout) bindings[8]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView0 = (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsMotivationItemView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ru.gardetra.sbis.common_views.motivation.MotivationTopDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.newsAuthorContainer.setTag(null);
        this.newsContentContainer.setTag(null);
        // Clearing this tag leaves newsItemRatingPanel's tag for the anchorViewTag that
        // executeBindings writes on each view-model bind.
        this.newsItemRatingPanel.setTag(null);
        this.newsPersonCollageContainer.setTag(null);
        this.newsPersonContainer.setTag(null);
        this.newsReactionLayout.setTag(null);
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 4);
        mCallback10 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 5);
        mCallback8 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 3);
        mCallback6 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views and listeners are assigned, because the first executeBindings
        // uses every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both the 0x6 branch and the listener branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The repost-comment include keeps its own flags, so it is invalidated separately;
        // hasPendingBindings asks it as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids this layout declares; null is accepted, and a value of
        // the wrong type for a known id fails the cast with ClassCastException.
        if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else if (BR.MotivationListVM == variableId) {
            setMotivationListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotivationListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM MotivationListVM) {
        this.mMotivationListVM = MotivationListVM;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so every value taken from the view model is
            // recomputed, while the listener block under 0x4 is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.MotivationListVM);
        super.requestRebind();
    }
    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1; clicks read mItemActionHandler when they
            // happen, so the pass this triggers changes no view of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps bits set by a setter during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned motivationListVMMotivationVMRepostComment = null;
        boolean motivationListVMMotivationVMReactionDataJavaLangObjectNull = false;
        java.lang.String motivationListVMMotivationVMRatingDataAnchorViewTag = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableViewMboundView0ContextNewsNewsIsPositive = null;
        boolean motivationListVMMotivationVMIsPositive = false;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM motivationListVMMotivationVMCaption = null;
        ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel motivationListVMMotivationVMReactionData = null;
        int motivationListVMMotivationVMReactionDataJavaLangObjectNullViewGONEViewVISIBLE = 0;
        ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData motivationListVMMotivationVMRatingData = null;
        ru.gardetra.sbis.socnet_rating.data.model.RatingCounter motivationListVMMotivationVMRatingDataRatingCounter = null;
        int motivationListVMMotivationVMReactionDataJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every value keeps its default, isPositive stays false and
                // reactionData stays null, so the row gets the negative background, a visible
                // rating panel and a hidden reaction layout.
                if (motivationListVM != null) {
                    // read MotivationListVM.caption
                    motivationListVMMotivationVMCaption = motivationListVM.caption;
                    // read MotivationListVM.repostComment
                    motivationListVMMotivationVMRepostComment = motivationListVM.repostComment;
                    // read MotivationListVM.reactionData
                    motivationListVMMotivationVMReactionData = motivationListVM.reactionData;
                    // read MotivationListVM.positive
                    motivationListVMMotivationVMIsPositive = motivationListVM.isPositive();
                    // read MotivationListVM.ratingData
                    motivationListVMMotivationVMRatingData = motivationListVM.ratingData;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(motivationListVMMotivationVMIsPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read MotivationListVM.reactionData == null
                motivationListVMMotivationVMReactionDataJavaLangObjectNull = (motivationListVMMotivationVMReactionData) == (null);
            // true selects the positive background and false, including the null-view-model case,
            // the negative one; the drawable is resolved against mboundView0's context.
            androidxAppCompatContentResResourcesGetDrawableViewMboundView0ContextNewsNewsIsPositive = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), motivationListVMMotivationVMIsPositive ? ru.gardetra.sbis.news.R.drawable.news_selectable_motivation_positive_background
            :
            ru.gardetra.sbis.news.R.drawable.news_selectable_motivation_negative_background);
            if((dirtyFlags & 0x6L) != 0) {
                if(motivationListVMMotivationVMReactionDataJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!motivationListVMMotivationVMReactionDataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Anchor tag and counter stay null when ratingData is null, which sets the panel's
                // tag to null and passes a null counter to the reaction layout.
                if (motivationListVMMotivationVMRatingData != null) {
                    // read MotivationListVM.ratingData.anchorViewTag
                    motivationListVMMotivationVMRatingDataAnchorViewTag = motivationListVMMotivationVMRatingData.getAnchorViewTag();
                    // read MotivationListVM.ratingData.ratingCounter
                    motivationListVMMotivationVMRatingDataRatingCounter = motivationListVMMotivationVMRatingData.getRatingCounter();
                }

                // read MotivationListVM.reactionData == null ? View.GONE : View.VISIBLE
                motivationListVMMotivationVMReactionDataJavaLangObjectNullViewGONEViewVISIBLE = ((motivationListVMMotivationVMReactionDataJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read MotivationListVM.reactionData == null ? View.VISIBLE : View.GONE
                motivationListVMMotivationVMReactionDataJavaLangObjectNullViewVISIBLEViewGONE = ((motivationListVMMotivationVMReactionDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two visibilities are always opposite. Example: with reactionData present the
        // reaction layout is VISIBLE and the rating panel GONE; with reactionData null the rating
        // panel is VISIBLE and the reaction layout GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppCompatContentResResourcesGetDrawableViewMboundView0ContextNewsNewsIsPositive);
            this.mboundView1.setRepostComment(motivationListVMMotivationVMRepostComment);
            this.mboundView2.setPositive(motivationListVMMotivationVMIsPositive);
            this.newsAuthorContainer.setCaptionVM(motivationListVMMotivationVMCaption);
            this.newsItemRatingPanel.setTag(motivationListVMMotivationVMRatingDataAnchorViewTag);
            this.newsItemRatingPanel.setVisibility(motivationListVMMotivationVMReactionDataJavaLangObjectNullViewVISIBLEViewGONE);
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setEstimationRatingData(this.newsItemRatingPanel, motivationListVMMotivationVMRatingData);
            this.newsReactionLayout.setVisibility(motivationListVMMotivationVMReactionDataJavaLangObjectNullViewGONEViewVISIBLE);
            this.newsReactionLayout.setCommentAndViewCount(motivationListVMMotivationVMRatingDataRatingCounter);
            this.newsReactionLayout.setReactionData(motivationListVMMotivationVMReactionData);
        }
        // Listeners and both display modes are fixed values, so they are set only on a full bind
        // and skipped when just the view model or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.newsItemRatingPanel.setOnClickListener(mCallback7);
            this.newsItemRatingPanel.setOnLeftRatingClickListener(mCallback8);
            this.newsReactionLayout.setOnCommentClickListener(mCallback9);
            this.newsReactionLayout.setOnReactionClickListener(mCallback10);
            this.newsReactionLayout.setCommentDisplayMode(ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO);
            this.newsReactionLayout.setViewsDisplayMode(ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView.DisplayMode.HIDE);
        }
        // Runs the include after setRepostComment above, so it binds the new comment in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Each case reads mItemActionHandler and mMotivationListVM at click time and drops the click
     * when the handler is null; the view model may be null and is passed on. An id outside 1 to 5
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2, a click on the rating panel itself, goes to onRatingPanelClick.
            case 2: {
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
                // motivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
                boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;

                androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
                if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

                    androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onRatingPanelClick(motivationListVM);
                }
                break;
            }
            // Id 4, the comment click on the reaction layout, goes to onCommentClick.
            case 4: {
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
                // motivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
                boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;

                androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
                if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

                    androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onCommentClick(motivationListVM);
                }
                break;
            }
            // Id 5 is the only case that also hands the View argument callbackArg_0 to the
            // handler.
            case 5: {
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
                // motivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
                boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;

                androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
                if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

                    androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onReactionPanelClick(motivationListVM, callbackArg_0);
                }
                break;
            }
            case 3: {
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
                // motivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
                boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;

                androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
                if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

                    androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onCommentClick(motivationListVM);
                }
                break;
            }
            // Id 1, a click on the whole item view, goes to onItemClick.
            case 1: {
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
                // motivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
                boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;

                androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
                if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

                    androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onItemClick(motivationListVM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemActionHandler
        flag 1 (0x2L): MotivationListVM
        flag 2 (0x4L): null
        flag 3 (0x8L): MotivationListVM.reactionData != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): MotivationListVM.reactionData != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): MotivationListVM.positive ? @drawable/news_selectable_motivation_positive_background : @drawable/news_selectable_motivation_negative_background
        flag 6 (0x40L): MotivationListVM.positive ? @drawable/news_selectable_motivation_positive_background : @drawable/news_selectable_motivation_negative_background
        flag 7 (0x80L): MotivationListVM.reactionData == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): MotivationListVM.reactionData == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
