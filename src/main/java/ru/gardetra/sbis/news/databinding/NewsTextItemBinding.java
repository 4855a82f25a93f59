/*
 * Declares the typed binding for the news text item layout: two public views, the content text
 * layout and the widget player, plus a bindable text view model whose setter the subclass
 * supplies. Every static inflate and bind method goes through the library's ViewDataBinding
 * helpers with layout news_text_item. Each passes the default binding component unless one is
 * given.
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
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM;
import ru.gardetra.sbis.richtext.view.RichViewLayout;
import ru.gardetra.sbis.widget_player.WidgetPlayer;

public abstract class NewsTextItemBinding extends ViewDataBinding {

    @NonNull
    public final RichViewLayout newsContentText;

    @NonNull
    public final WidgetPlayer newsWidgetPlayer;

    @Bindable
    protected NewsBaseTextVM mNewsBaseTextVM;

    public NewsTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RichViewLayout newsContentText, WidgetPlayer newsWidgetPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsContentText = newsContentText;
        this.newsWidgetPlayer = newsWidgetPlayer;
    }

    /**
     * NewsTextItemBindingImpl stores the value in mNewsBaseTextVM and requests a rebind; the
     * getter below returns that field, which is null until set.
     */
    public abstract void setNewsBaseTextVM(@Nullable NewsBaseTextVM NewsBaseTextVM);

    @Nullable
    public NewsBaseTextVM getNewsBaseTextVM() {
        return mNewsBaseTextVM;
    }

    @NonNull
    public static NewsTextItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component; container supplies the layout parameters and, when
        // attachToParent is true, also receives the root.
        return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsTextItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NewsTextItemBinding>inflateInternal(layoutInflater, R.layout.news_text_item, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static NewsTextItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsTextItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<NewsTextItemBinding>inflateInternal(layoutInflater, R.layout.news_text_item, null, false, bindingComponent);
    }

    public static NewsTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that the library finds or creates for an already inflated view of this
        // layout.
        return (NewsTextItemBinding)bind(bindingComponent, view, R.layout.news_text_item);
    }
}
