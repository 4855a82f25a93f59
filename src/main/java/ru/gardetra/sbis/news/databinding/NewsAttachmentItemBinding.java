/*
 * Declares the binding for the news_attachment_item layout. It holds one view handle, the
 * RecyclerView, and one bindable NewsAttachmentVM variable. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or the
 * library bind lookup, keyed by this layout's id. A concrete subclass supplies the setter and the
 * rebinding; the getter returns whatever that setter last stored, or null before any set.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_attachment_item. The attachments of the news; their holder fills the list.
 */
public abstract class NewsAttachmentItemBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the view the subclass mapped for the
     * news_attachment_list id, so it cannot be swapped after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsAttachmentList;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM mNewsAttachmentVM;

    protected NewsAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView newsAttachmentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAttachmentList = newsAttachmentList;
    }

    public abstract void setNewsAttachmentVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM newsAttachmentVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM getNewsAttachmentVM() {
        return mNewsAttachmentVM;
    }

    @NonNull
    public static NewsAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so a DataBindingComponent installed through
        // DataBindingUtil still applies to this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with
        // false, root only supplies layout params and the caller must add the view.
        return ViewDataBinding.<NewsAttachmentItemBinding>inflateInternal(inflater, R.layout.news_attachment_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so parent layout params are not applied and the caller must
        // add the root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsAttachmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_attachment_item; a view from another
        // layout does not yield this type.
        return (NewsAttachmentItemBinding) bind(component, view, R.layout.news_attachment_item);
    }
}
