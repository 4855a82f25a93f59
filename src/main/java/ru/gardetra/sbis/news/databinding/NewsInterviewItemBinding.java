/*
 * Typed binding for the news interview item: it exposes a FrameLayout container and holds a
 * NewsInterviewVM variable. The subclass implements the setter, which stores the VM and requests a
 * rebind. The inflate and bind overloads create or attach the binding for this layout, with the
 * default component filled in by the shorter forms.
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
 * generated: binding of the layout news_interview_item. An interview of the news; its holder puts the voting view in the container.
 */
public abstract class NewsInterviewItemBinding extends ViewDataBinding {
    /**
     * Resolved from slot 1 of the mapped views; this class places no child views in it.
     */
    @NonNull
    public final android.widget.FrameLayout newsInterviewContainer;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM mNewsInterviewVM;

    protected NewsInterviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout newsInterviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsInterviewContainer = newsInterviewContainer;
    }

    /**
     * Implementations store the VM, set its dirty bit and schedule a binding pass.
     */
    public abstract void setNewsInterviewVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM newsInterviewVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM getNewsInterviewVM() {
        return mNewsInterviewVM;
    }

    @NonNull
    public static NewsInterviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsInterviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<NewsInterviewItemBinding>inflateInternal(inflater, R.layout.news_interview_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsInterviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsInterviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout rather than inflating.
     */
    public static NewsInterviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsInterviewItemBinding) bind(component, view, R.layout.news_interview_item);
    }
}
