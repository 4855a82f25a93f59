/*
 * Declares the typed binding for the interview details layout, which exposes no view fields and no
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_fragment_interview_details; it binds no variables.
 */
public abstract class NewsFragmentInterviewDetailsBinding extends ViewDataBinding {

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding. The subclass supplies 0, since nothing here is observed.
     */
    protected NewsFragmentInterviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsFragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<NewsFragmentInterviewDetailsBinding>inflateInternal(inflater, R.layout.news_fragment_interview_details, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsFragmentInterviewDetailsBinding>inflateInternal(inflater, R.layout.news_fragment_interview_details, null, false, component);
    }

    public static NewsFragmentInterviewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentInterviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (NewsFragmentInterviewDetailsBinding) bind(component, view, R.layout.news_fragment_interview_details);
    }
}
