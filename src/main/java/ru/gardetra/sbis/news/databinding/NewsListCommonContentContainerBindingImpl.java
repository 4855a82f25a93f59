/*
 * Binds one news list item: maps the layout's views from an index array, keeps a bit mask of
 * pending changes that the setters raise, and applies the changes in executeBindings. Each pass
 * copies and clears the mask under a lock. It reads the list view model and recomputes data and
 * visibilities only when the view model or the initial flag is set, and it attaches the six click
 * listeners and fixed display modes only on the initial pass. Every click comes back through
 * _internalCallbackOnClick with a source id from 1 to 6, which forwards to the action handler. The
 * included invitation actions binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package ru.gardetra.sbis.news.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsListCommonContentContainerBindingImpl extends NewsListCommonContentContainerBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout needs 12 binding slots; the view in slot 7, the invitation container, holds
        // an include whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, 
            new String[] {"news_invitation_actions_container"},
            new int[] {10},
            new int[] {R.layout.news_invitation_actions_container});
        // The collage view has an id but no bound expression, so it is located by id and placed in
        // slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_collage_view, 11);
    }
    /**
     * Each of the six listeners shares one OnClickListener class and carries a source id:
     * mCallback14 has id 1, rising by one up to mCallback19 with id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public NewsListCommonContentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a 12-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private NewsListCommonContentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are 0 content container, 1 body container, 2 header, 3 text, 4 widget
        // container, 5 widget, 6 interview, 7 invitation, 8 rating panel, 9 reaction layout, 10
        // included binding and 11 collage. The count of 1 is the single observed local field, the
        // included binding, known as field 0 in onFieldChange.
        super(bindingComponent, roots[0], 1
            , (ru.gardetra.sbis.news.view.NewsCollageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel) bindings[8]
            , (ru.gardetra.sbis.news.view.NewsReactionLayout) bindings[9]
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[3]
            , (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[5]
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout) bindings[4]
            );
        // Clears the tags used to locate each bound view, which frees them; the rating panel's tag
        // is later reused for the anchor view tag. The collage view was found by id, so its tag is
        // left alone.
        this.newsContentBodyContainer.setTag(null);
        this.newsContentContainer.setTag(null);
        this.newsHeaderContainer.setTag(null);
        this.newsInterviewContainer.setTag(null);
        // Registers the included binding as a child so that its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.newsInvitationActionsContainer);
        this.newsInvitationContainer.setTag(null);
        this.newsItemRatingPanel.setTag(null);
        this.newsReactionLayout.setTag(null);
        this.newsText.setTag(null);
        this.newsTextWidget.setTag(null);
        this.newsTextWidgetContainer.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback17 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 4);
        mCallback15 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        mCallback19 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 6);
        mCallback16 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 3);
        mCallback14 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        mCallback18 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 5);
        // Runs last, so all listener fields exist before the first binding pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the initial flag. It enables both the data block, with mask 0xa, and
                // the listener block, so it replaces rather than merges any pending bits.
                mDirtyFlags = 0x8L;
        }
        // Propagates the full invalidation so the included layout is also rebound on the next
        // pass.
        newsInvitationActionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any unapplied bit or the included binding still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsInvitationActionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for an id this layout does not declare, so a
        // caller can tell that the variable was not taken.
        if (BR.ListVM == variableId) {
            setListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM) variable);
        }
        else if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        // The field is written before the flag is raised. Flag 0x4 is in no mask tested by
        // executeBindings, so changing only the handler updates no view; the click callbacks read
        // the field at the moment of the click.
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM ListVM) {
        // Flag 0x2 is part of mask 0xa, so a new view model recomputes every data-driven view on
        // the next pass.
        this.mListVM = ListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        newsInvitationActionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included invitation actions binding registered in the constructor.
            case 0 :
                return onChangeNewsInvitationActionsContainer((ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsInvitationActionsContainer(ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding NewsInvitationActionsContainer, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1 and returns true. That flag is in no
        // mask here, because the child applies its own changes in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during the
            // pass sets bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero, null or false, so a null view model or null sub-objects fall
        // through to the false branches: the body, text and widget become GONE, reactions become
        // GONE and the rating panel becomes VISIBLE.
        int newsContentBodyContainerVisibleViewGone = 0;
        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData listVMWebViewButtonData = null;
        ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData listVMRatingData = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;
        ru.gardetra.sbis.news.adapter.item.data.NewsContentData listVMContentData = null;
        boolean listVMContentDataHasContentData = false;
        ru.gardetra.sbis.socnet_rating.data.model.RatingCounter listVMRatingDataRatingCounter = null;
        Spannable listVMContentDataText = null;
        String listVMRatingDataAnchorViewTag = null;
        int newsTextWidgetContainerVisibleViewGoneNewsTextWidgetContainerAndroidVisibleGone = 0;
        int newsReactionLayoutReactionDataNullViewGone = 0;
        int listVMContentDataTextNewsTextVisibleViewGone = 0;
        ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel listVMReactionData = null;
        ru.gardetra.sbis.news.util.NewsWidgetBody listVMContentDataWidgetBody = null;
        int newsItemRatingPanelListVMRatingDataDelInvisibleVisibleGone = 0;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel webViewButtonDataModel = null;

        // Mask 0xa is the view model flag 0x2 together with the initial flag 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each sub-object of the view model is read once into a local, so every view in
                // this pass is bound from the same snapshot.
                if (listVM != null) {
                    // read listVM.contentData
                    listVMContentData = listVM.contentData;
                    // read listVM.ratingData
                    listVMRatingData = listVM.ratingData;
                    // read listVM.webViewButtonData
                    listVMWebViewButtonData = listVM.webViewButtonData;
                    // read listVM.reactionData
                    listVMReactionData = listVM.reactionData;
                }


                if (listVMContentData != null) {
                    // read listVM.contentData.hasContentData
                    listVMContentDataHasContentData = listVMContentData.hasContentData();
                    // read listVM.contentData.text
                    listVMContentDataText = listVMContentData.getText();
                    // read listVM.contentData.widgetBody
                    listVMContentDataWidgetBody = listVMContentData.getWidgetBody();
                }
            // Bits from 0x10 to 0x2000 record only which branch each condition took; they are
            // added to the local copy and are not tested again later in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMContentDataHasContentData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read listVM.contentData.hasContentData ? View.VISIBLE : View.GONE
                newsContentBodyContainerVisibleViewGone = (listVMContentDataHasContentData) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read listVM.contentData.text != null
            boolean listVMContentDataTextNewsTextAndroidVisibleViewGone = (listVMContentDataText) != (null);
            // read listVM.contentData.widgetBody != null
            boolean listVMContentDataWidgetBodyNewsTextWidgetAndroidVisible = (listVMContentDataWidgetBody) != (null);
                // Without rating data, the counter and anchor tag stay null and are applied as
                // null to the reaction layout and the rating panel.
                if (listVMRatingData != null) {
                    // read listVM.ratingData.ratingCounter
                    listVMRatingDataRatingCounter = listVMRatingData.getRatingCounter();
                    // read listVM.ratingData.anchorViewTag
                    listVMRatingDataAnchorViewTag = listVMRatingData.getAnchorViewTag();
                }


                if (listVMWebViewButtonData != null) {
                    // read listVM.webViewButtonData.model
                    webViewButtonDataModel = listVMWebViewButtonData.getModel();
                }


                // read listVM.reactionData == null
                boolean listVMReactionDataNull = (listVMReactionData) == (null);
                // read listVM.reactionData != null
                boolean listVMReactionDataNullBoolean0 = (listVMReactionData) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMReactionDataNullBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMReactionDataNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMContentDataTextNewsTextAndroidVisibleViewGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMContentDataWidgetBodyNewsTextWidgetAndroidVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (listVM.contentData.text != null) ? View.VISIBLE : View.GONE
                listVMContentDataTextNewsTextVisibleViewGone = (listVMContentDataTextNewsTextAndroidVisibleViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (listVM.contentData.widgetBody != null) ? View.VISIBLE : View.GONE
                newsTextWidgetContainerVisibleViewGoneNewsTextWidgetContainerAndroidVisibleGone = (listVMContentDataWidgetBodyNewsTextWidgetAndroidVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (listVM.reactionData != null) ? View.VISIBLE : View.GONE
                newsReactionLayoutReactionDataNullViewGone = (listVMReactionDataNullBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (listVM.reactionData == null) ? View.VISIBLE : View.GONE
                newsItemRatingPanelListVMRatingDataDelInvisibleVisibleGone = (listVMReactionDataNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All data-driven views are written in this one block, under the same mask as the reads,
        // so none is left holding values from an older view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.newsContentBodyContainer.setVisibility(newsContentBodyContainerVisibleViewGone);
            // The anchor tag replaces the tag cleared in the constructor and may be null.
            this.newsItemRatingPanel.setTag(listVMRatingDataAnchorViewTag);
            this.newsItemRatingPanel.setVisibility(newsItemRatingPanelListVMRatingDataDelInvisibleVisibleGone);
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setEstimationRatingData(this.newsItemRatingPanel, listVMRatingData);
            // The same button model goes to both panels; only the visible one of the two shows it.
            this.newsItemRatingPanel.setSbisButtonModel(webViewButtonDataModel);
            this.newsReactionLayout.setVisibility(newsReactionLayoutReactionDataNullViewGone);
            this.newsReactionLayout.setCommentAndViewCount(listVMRatingDataRatingCounter);
            this.newsReactionLayout.setReactionData(listVMReactionData);
            this.newsReactionLayout.setSbisButtonModel(webViewButtonDataModel);
            this.newsText.setText(listVMContentDataText);
            this.newsText.setVisibility(listVMContentDataTextNewsTextVisibleViewGone);
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setWidgetSource(this.newsTextWidget, listVMContentDataWidgetBody);
            this.newsTextWidgetContainer.setVisibility(newsTextWidgetContainerVisibleViewGoneNewsTextWidgetContainerAndroidVisibleGone);
        }
        // Listeners and display modes do not depend on any variable, so they are set only on the
        // initial pass and persist for the binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsItemRatingPanel.setOnClickListener(mCallback14);
            this.newsItemRatingPanel.setOnLeftRatingClickListener(mCallback15);
            this.newsItemRatingPanel.setOnSbisButtonClickListener(mCallback16);
            // Comment counts are hidden when they are zero, and view counts are always hidden.
            this.newsReactionLayout.setCommentDisplayMode(ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO);
            this.newsReactionLayout.setOnCommentClickListener(mCallback17);
            this.newsReactionLayout.setOnReactionClickListener(mCallback18);
            this.newsReactionLayout.setOnSbisButtonClickListener(mCallback19);
            this.newsReactionLayout.setViewsDisplayMode(ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView.DisplayMode.HIDE);
        }
        // The included binding is run on every pass whatever the local flags are, and it applies
        // only its own pending changes.
        executeBindingsOn(newsInvitationActionsContainer);
    }
    /**
     * Routes every click by source id. Both variables are copied to locals first, so a setter
     * running at the same time cannot change a value between its null check and its use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemActionHandler
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
        // listVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;


        switch(sourceId) {
            // Id 1 is a click on the rating panel. The view model is passed even when it is null,
            // and only the handler is checked.
            case 1: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // itemActionHandler != null
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onRatingPanelClick(listVM);
                }
                break;
            }
            // Id 2, the left rating click on the rating panel, is forwarded as a comment click.
            case 2: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // itemActionHandler != null
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onCommentClick(listVM);
                }
                break;
            }
            // Id 3 is the rating panel's button. It needs a non-null view model to read its button
            // data, and if either variable is null nothing is called.
            case 3: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // listVM != null
                boolean listVMJavaLangObjectNull = false;



                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                listVMJavaLangObjectNull = (listVM) != (null);
                if (itemActionHandlerJavaLangObjectNull) {
                    if (listVMJavaLangObjectNull) {


                        // listVM.webViewButtonData
                        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData listVMWebViewButtonData = listVM.webViewButtonData;

                        itemActionHandler.onWebViewButtonClick(listVMWebViewButtonData);
                    }
                }
                break;
            }
            // Id 4 is the reaction layout's comment click. It goes to the same handler method as
            // id 2.
            case 4: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // itemActionHandler != null
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onCommentClick(listVM);
                }
                break;
            }
            // Id 5 is a reaction click; the clicked view is passed on along with the view model.
            case 5: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // itemActionHandler != null
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onReactionPanelClick(listVM, callbackArg_0);
                }
                break;
            }
            // Id 6 is the reaction layout's button. It follows the same rules as id 3, so both
            // panels' buttons produce the same call.
            case 6: {
                // itemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // listVM != null
                boolean listVMJavaLangObjectNull = false;



                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                listVMJavaLangObjectNull = (listVM) != (null);
                if (itemActionHandlerJavaLangObjectNull) {
                    if (listVMJavaLangObjectNull) {


                        // listVM.webViewButtonData
                        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData listVMWebViewButtonData = listVM.webViewButtonData;

                        itemActionHandler.onWebViewButtonClick(listVMWebViewButtonData);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsInvitationActionsContainer
        flag 1 (0x2L): listVM
        flag 2 (0x4L): itemActionHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): (listVM.contentData.text != null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (listVM.contentData.text != null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): listVM.contentData.hasContentData ? View.VISIBLE : View.GONE
        flag 7 (0x80L): listVM.contentData.hasContentData ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (listVM.reactionData != null) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (listVM.reactionData != null) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (listVM.contentData.widgetBody != null) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (listVM.contentData.widgetBody != null) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (listVM.reactionData == null) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (listVM.reactionData == null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
