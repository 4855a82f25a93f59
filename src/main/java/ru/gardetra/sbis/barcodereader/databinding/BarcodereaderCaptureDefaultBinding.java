/*
 * Gives typed access to every id-bearing view in barcodereader_capture_default, plus the
 * BarcodeCaptureViewState last bound to it. Instances come only from the static inflate and bind
 * methods. All of them pass this layout's resource id to ViewDataBinding, with DataBindingUtil's
 * default component when none is given. The two included layouts arrive as their own binding
 * objects, not as views.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState;

/**
 * Holds the views of barcodereader_capture_default; subclasses bind a BarcodeCaptureViewState to them.
 */
public abstract class BarcodereaderCaptureDefaultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView barcodeReaderClose;
    @NonNull
    public final android.widget.FrameLayout barcodeReaderContainer;
    /**
     * This is the binding of the included default content layout, not a plain view. Its views,
     * such as the laser line, are reached through it.
     */
    @NonNull
    public final BarcodereaderDefaultContentBinding barcodeReaderDefaultContent;
    @NonNull
    public final android.widget.ImageView barcodeReaderFinish;
    @NonNull
    public final android.widget.TextView barcodeReaderFlash;
    @NonNull
    public final android.widget.TextView barcodeReaderGallery;
    @NonNull
    public final android.widget.LinearLayout barcodeReaderManualInput;
    @NonNull
    public final android.widget.TextView barcodeReaderManualInputTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barcodeReaderParentContainer;
    /**
     * This is the binding of the included QR content layout. Its views are reached through this
     * object.
     */
    @NonNull
    public final BarcodereaderQrContentBinding barcodeReaderQrContent;
    @NonNull
    public final android.widget.TextView barcodeReaderSettings;
    @NonNull
    public final android.widget.TextView barcodeReaderSettingsDebugTitle;
    /**
     * A ConstraintLayout Group only switches the visibility of the views it references together;
     * it does not contain them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group barcodeReaderStubAccessContainer;
    @NonNull
    public final ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView barcodeReaderStubAccessView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barcodeReaderStubContainer;
    @NonNull
    public final android.widget.TextView barcodeReaderStubTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barcodeReaderToolbar;
    @NonNull
    public final android.widget.TextView barcodeReaderToolbarTitle;
    @NonNull
    public final android.widget.TextView barcodeReaderTopMessage;
    @Bindable
    protected BarcodeCaptureViewState mSettings;

    /**
     * Receives every view already found in the inflated layout. The first three arguments go to
     * ViewDataBinding unchanged.
     */
    public BarcodereaderCaptureDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView barcodeReaderClose, android.widget.FrameLayout barcodeReaderContainer, BarcodereaderDefaultContentBinding barcodeReaderDefaultContent, android.widget.ImageView barcodeReaderFinish, android.widget.TextView barcodeReaderFlash, android.widget.TextView barcodeReaderGallery, android.widget.LinearLayout barcodeReaderManualInput, android.widget.TextView barcodeReaderManualInputTitle, androidx.constraintlayout.widget.ConstraintLayout barcodeReaderParentContainer, BarcodereaderQrContentBinding barcodeReaderQrContent, android.widget.TextView barcodeReaderSettings, android.widget.TextView barcodeReaderSettingsDebugTitle, androidx.constraintlayout.widget.Group barcodeReaderStubAccessContainer, ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView barcodeReaderStubAccessView, androidx.constraintlayout.widget.ConstraintLayout barcodeReaderStubContainer, android.widget.TextView barcodeReaderStubTitle, androidx.constraintlayout.widget.ConstraintLayout barcodeReaderToolbar, android.widget.TextView barcodeReaderToolbarTitle, android.widget.TextView barcodeReaderTopMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeReaderClose = barcodeReaderClose;
        this.barcodeReaderContainer = barcodeReaderContainer;
        this.barcodeReaderDefaultContent = barcodeReaderDefaultContent;
        this.barcodeReaderFinish = barcodeReaderFinish;
        this.barcodeReaderFlash = barcodeReaderFlash;
        this.barcodeReaderGallery = barcodeReaderGallery;
        this.barcodeReaderManualInput = barcodeReaderManualInput;
        this.barcodeReaderManualInputTitle = barcodeReaderManualInputTitle;
        this.barcodeReaderParentContainer = barcodeReaderParentContainer;
        this.barcodeReaderQrContent = barcodeReaderQrContent;
        this.barcodeReaderSettings = barcodeReaderSettings;
        this.barcodeReaderSettingsDebugTitle = barcodeReaderSettingsDebugTitle;
        this.barcodeReaderStubAccessContainer = barcodeReaderStubAccessContainer;
        this.barcodeReaderStubAccessView = barcodeReaderStubAccessView;
        this.barcodeReaderStubContainer = barcodeReaderStubContainer;
        this.barcodeReaderStubTitle = barcodeReaderStubTitle;
        this.barcodeReaderToolbar = barcodeReaderToolbar;
        this.barcodeReaderToolbarTitle = barcodeReaderToolbarTitle;
        this.barcodeReaderTopMessage = barcodeReaderTopMessage;
    }

    /**
     * The concrete binding for this layout implements this method and stores the state in
     * mSettings, which getSettings then returns.
     */
    public abstract void setSettings(@Nullable BarcodeCaptureViewState settings);

    @Nullable
    public BarcodeCaptureViewState getSettings() {
        return mSettings;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout params.
     */
    @NonNull
    public static BarcodereaderCaptureDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderCaptureDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with barcodereader_capture_default, so this class and that
        // layout id must stay paired.
        return ViewDataBinding.<BarcodereaderCaptureDefaultBinding>inflateInternal(inflater, R.layout.barcodereader_capture_default, root, attachToRoot, component);
    }

    @NonNull
    public static BarcodereaderCaptureDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderCaptureDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BarcodereaderCaptureDefaultBinding>inflateInternal(inflater, R.layout.barcodereader_capture_default, null, false, component);
    }

    /**
     * The view must come from barcodereader_capture_default. The cast in the two-argument form
     * assumes the returned binding belongs to that layout.
     */
    public static BarcodereaderCaptureDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarcodereaderCaptureDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        return (BarcodereaderCaptureDefaultBinding) bind(component, view, R.layout.barcodereader_capture_default);
    }
}
