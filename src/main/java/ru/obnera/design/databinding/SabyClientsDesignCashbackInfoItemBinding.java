/*
 * Holds the views of layout obnera_design_cashback_info_item: a FrameLayout root with a
 * LinearLayout container, a title text, a subtitle text and a RecyclerView for a threshold list.
 * inflate creates the tree and always goes through bind, which looks the four children up in a
 * fixed order and throws on the first absent one, so every field of a built object is non-null.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obnera.design.R;

public final class SabyClientsDesignCashbackInfoItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout sabyClientsDesignCashbackContainer;

    @NonNull
    public final TextView sabyClientsDesignCashbackInfoTitle;

    @NonNull
    public final TextView sabyClientsDesignCashbackInfoSubtitle;

    @NonNull
    public final RecyclerView sabyClientsDesignCashbackInfoThresholdList;

    /**
     * Private, so instances only come from bind after every lookup has succeeded.
     */
    private SabyClientsDesignCashbackInfoItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout sabyClientsDesignCashbackContainer, @NonNull TextView sabyClientsDesignCashbackInfoTitle, @NonNull TextView sabyClientsDesignCashbackInfoSubtitle, @NonNull RecyclerView sabyClientsDesignCashbackInfoThresholdList) {
        this.rootView = rootView;
        this.sabyClientsDesignCashbackContainer = sabyClientsDesignCashbackContainer;
        this.sabyClientsDesignCashbackInfoTitle = sabyClientsDesignCashbackInfoTitle;
        this.sabyClientsDesignCashbackInfoSubtitle = sabyClientsDesignCashbackInfoSubtitle;
        this.sabyClientsDesignCashbackInfoThresholdList = sabyClientsDesignCashbackInfoThresholdList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignCashbackInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; the root then gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignCashbackInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true: the root takes layout params from
        // parent, then addView attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.obnera_design_cashback_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignCashbackInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the child that was missing; for
        // example, if the title exists but the subtitle does not, id is
        // saby_clients_design_cashback_info_subtitle and the threshold list is never looked up.
        missingId: {
            id = R.id.saby_clients_design_cashback_container;
            LinearLayout sabyClientsDesignCashbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCashbackContainer == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_cashback_info_title;
            TextView sabyClientsDesignCashbackInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCashbackInfoTitle == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_cashback_info_subtitle;
            TextView sabyClientsDesignCashbackInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCashbackInfoSubtitle == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_cashback_info_threshold_list;
            RecyclerView sabyClientsDesignCashbackInfoThresholdList = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCashbackInfoThresholdList == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a FrameLayout.
            return new SabyClientsDesignCashbackInfoItemBinding((FrameLayout) rootView, sabyClientsDesignCashbackContainer, sabyClientsDesignCashbackInfoTitle, sabyClientsDesignCashbackInfoSubtitle, sabyClientsDesignCashbackInfoThresholdList);
        }
        // The full resource name of the first missing id goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
