/*
 * Wraps the chat bot buttons layout in an object that exposes its views as fields: a chips view, a
 * cloud view and the root LinearLayout. Each inflate overload ends in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up the required children by id
 * and either returns the binding or throws, naming the first id it could not find.
 */
package ru.gardetra.sbis.design.message_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.chips.SbisChipsView;
import ru.gardetra.sbis.design.cloud_view.CloudView;
import ru.gardetra.sbis.design.message_view.R;

/**
 * Class for binding ui.
 */
public final class DesignMessageViewChatBotButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisChipsView designMessageViewChatBotButtons;

    @NonNull
    public final CloudView designMessageViewCloud;

    /**
     * Holds the same object as rootView, because bind casts the root view for both fields.
     */
    @NonNull
    public final LinearLayout designMessageViewMessageChatBotButtonsContainer;

    private DesignMessageViewChatBotButtonsBinding(@NonNull LinearLayout rootView,
                                                   @NonNull SbisChipsView designMessageViewChatBotButtons,
                                                   @NonNull CloudView designMessageViewCloud,
                                                   @NonNull LinearLayout designMessageViewMessageChatBotButtonsContainer) {
        this.rootView = rootView;
        this.designMessageViewChatBotButtons = designMessageViewChatBotButtons;
        this.designMessageViewCloud = designMessageViewCloud;
        this.designMessageViewMessageChatBotButtonsContainer = designMessageViewMessageChatBotButtonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignMessageViewChatBotButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, since parent.addView is called
     * otherwise. The layout is always inflated detached, so a non-null parent only supplies layout
     * params, and attaching is done separately by addView.
     */
    @NonNull
    public static DesignMessageViewChatBotButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.design_message_view_chat_bot_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the casts below throw ClassCastException. The chips view
     * is looked up first and the cloud view second, so when both are absent the message names the
     * chips view id.
     */
    @NonNull
    public static DesignMessageViewChatBotButtonsBinding bind(@NonNull View rootView) {
        // Remembers the id of the last looked up view to report it when it is missing.
        int id;
        missingId: {
            id = R.id.design_message_view_chat_bot_buttons;
            SbisChipsView designMessageViewChatBotButtons = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewChatBotButtons == null) {
                break missingId;
            }

            id = R.id.design_message_view_cloud;
            CloudView designMessageViewCloud = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewCloud == null) {
                break missingId;
            }

            // The container needs no lookup and no id because it is the root itself, and no break
            // can happen past this point.
            LinearLayout designMessageViewMessageChatBotButtonsContainer = (LinearLayout) rootView;

            return new DesignMessageViewChatBotButtonsBinding((LinearLayout) rootView, designMessageViewChatBotButtons,
                    designMessageViewCloud, designMessageViewMessageChatBotButtonsContainer);
        }
        // getResourceName expands the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
