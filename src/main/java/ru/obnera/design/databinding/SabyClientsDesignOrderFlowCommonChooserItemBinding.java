/*
 * Binds a chooser item layout with a LinearLayout root to three required text views: an extra
 * icon, a main icon and a label. The two inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind resolves the ids in a fixed order, returns a binding holding
 * final references to all four views, and throws as soon as one id has no matching descendant.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignOrderFlowCommonChooserItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView sabyClientsDesignCommonChooserItemExtraIcon;

    @NonNull
    public final SbisTextView sabyClientsDesignCommonChooserItemMainIcon;

    @NonNull
    public final SbisTextView sabyClientsDesignCommonChooserItemText;

    /**
     * Private: instances come only from bind, which has already checked that all three children
     * exist.
     */
    private SabyClientsDesignOrderFlowCommonChooserItemBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView sabyClientsDesignCommonChooserItemExtraIcon,
            @NonNull SbisTextView sabyClientsDesignCommonChooserItemMainIcon,
            @NonNull SbisTextView sabyClientsDesignCommonChooserItemText) {
        this.rootView = rootView;
        this.sabyClientsDesignCommonChooserItemExtraIcon = sabyClientsDesignCommonChooserItemExtraIcon;
        this.sabyClientsDesignCommonChooserItemMainIcon = sabyClientsDesignCommonChooserItemMainIcon;
        this.sabyClientsDesignCommonChooserItemText = sabyClientsDesignCommonChooserItemText;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout; this is the same object bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignOrderFlowCommonChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from its XML attributes,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignOrderFlowCommonChooserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, and attaching is done by addView below. Because
        // of that, attachToParent true needs a non-null parent, and the root is already attached
        // if bind then throws.
        View root = inflater.inflate(R.layout.obnera_design_order_flow_common_chooser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignOrderFlowCommonChooserItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so at the break it holds exactly the id that
            // failed.
            id = R.id.saby_clients_design_common_chooser_item_extra_icon;
            // findChildViewById checks only descendants of the root. The assignment casts the
            // result, so a view of another class under this id throws ClassCastException instead
            // of reaching the break.
            SbisTextView sabyClientsDesignCommonChooserItemExtraIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCommonChooserItemExtraIcon == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_common_chooser_item_main_icon;
            SbisTextView sabyClientsDesignCommonChooserItemMainIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCommonChooserItemMainIcon == null) {
                break missingId;
            }

            // Example: both icons are found but the label is missing. id equals the label id at
            // the break, and the exception names the label; the icons are not mentioned.
            id = R.id.saby_clients_design_common_chooser_item_text;
            SbisTextView sabyClientsDesignCommonChooserItemText = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCommonChooserItemText == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after all three lookups succeed, so a root of another
            // type fails here rather than in the lookups.
            return new SabyClientsDesignOrderFlowCommonChooserItemBinding((LinearLayout) rootView, sabyClientsDesignCommonChooserItemExtraIcon, sabyClientsDesignCommonChooserItemMainIcon, sabyClientsDesignCommonChooserItemText);
        }
        // The numeric id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
