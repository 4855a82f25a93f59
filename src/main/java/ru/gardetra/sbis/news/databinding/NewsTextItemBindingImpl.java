/*
 * Binds a NewsBaseTextVM to the text item: rich text goes into the content view, which is hidden
 * when the text is null, and the widget body goes into the player through a binding adapter. The
 * view model is the only variable, and no observable inside it is watched. Views therefore update
 * only when a new view model is set or everything is invalidated. The setter raises a dirty bit
 * and requests a rebind, and executeBindings takes the bits and writes all three properties at
 * once.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsTextItemBindingImpl extends NewsTextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper mboundView0;

    public NewsTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root wrapper, slot 1 the player and slot 2 the
        // content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so changes to text or widgetBody inside an existing
        // view model are not seen until setNewsBaseTextVM is called again.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[2]
            , (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper) bindings[0];
        this.mboundView0.setTag(null);
        this.newsContentText.setTag(null);
        this.newsWidgetPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; together with the view model bit 0x1 it forms
                // mask 0x3 in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsBaseTextVM == variableId) {
            setNewsBaseTextVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM) variable);
        }
        else {
            // Ids other than BR.NewsBaseTextVM return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsBaseTextVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM NewsBaseTextVM) {
        this.mNewsBaseTextVM = NewsBaseTextVM;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to reread text and widgetBody.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsBaseTextVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a set made during the pass
            // raises bits for another pass.
            mDirtyFlags = 0;
        }
        android.text.Spanned NewsBaseTextVMText = null;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM NewsBaseTextVM = mNewsBaseTextVM;
        int NewsBaseTextVMTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.news.util.NewsWidgetBody NewsBaseTextVMWidgetBody = null;
        boolean NewsBaseTextVMTextJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves text and widget body null, so the content view becomes
                // GONE with null text and the adapter receives a null widget body.
                if (NewsBaseTextVM != null) {
                    // read NewsBaseTextVM.text
                    NewsBaseTextVMText = NewsBaseTextVM.text;
                    // read NewsBaseTextVM.widgetBody
                    NewsBaseTextVMWidgetBody = NewsBaseTextVM.widgetBody;
                }


                // read (NewsBaseTextVM.text) != (null)
                NewsBaseTextVMTextJavaLangObjectNull = (NewsBaseTextVMText) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(NewsBaseTextVMTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (NewsBaseTextVM.text) != (null) ? View.VISIBLE : View.GONE
                NewsBaseTextVMTextJavaLangObjectNullViewVISIBLEViewGONE = ((NewsBaseTextVMTextJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // All three writes share one mask, so any change rewrites visibility, text and widget
        // source together. Example: text "Hi" with no widget body gives a VISIBLE content view
        // showing "Hi", and setWidgetSource is called with null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.newsContentText.setVisibility(NewsBaseTextVMTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.newsContentText.setText(NewsBaseTextVMText);
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setWidgetSource(this.newsWidgetPlayer, NewsBaseTextVMWidgetBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsBaseTextVM
        flag 1 (0x2L): null
        flag 2 (0x4L): (NewsBaseTextVM.text) != (null) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (NewsBaseTextVM.text) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
