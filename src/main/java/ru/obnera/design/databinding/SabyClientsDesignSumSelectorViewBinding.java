/*
 * Binds the sum selector layout, a LinearLayout root holding two text inputs and a RecyclerView of
 * variants, to typed fields. Both inflate overloads go through bind, which finds each child by id
 * in a fixed order and throws on the first one that is missing. Callers read the inputs and the
 * list through the public final fields and getRoot.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public final class SabyClientsDesignSumSelectorViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputView sabyClientsDesignSumSelectorSumStart;

    @NonNull
    public final TextInputView sabyClientsDesignSumSelectorSumTop;

    /**
     * Only the reference is kept; nothing here sets an adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView sabyClientsDesignSumSelectorSumVariants;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private SabyClientsDesignSumSelectorViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputView sabyClientsDesignSumSelectorSumStart,
            @NonNull TextInputView sabyClientsDesignSumSelectorSumTop,
            @NonNull RecyclerView sabyClientsDesignSumSelectorSumVariants) {
        this.rootView = rootView;
        this.sabyClientsDesignSumSelectorSumStart = sabyClientsDesignSumSelectorSumStart;
        this.sabyClientsDesignSumSelectorSumTop = sabyClientsDesignSumSelectorSumTop;
        this.sabyClientsDesignSumSelectorSumVariants = sabyClientsDesignSumSelectorSumVariants;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignSumSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignSumSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the layout root, not parent; when
        // attachToParent is true, addView attaches it, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.obnera_design_sum_selector_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignSumSelectorViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order start input, top input, variants list. A break leaves id on the
        // first missing one, so if the start input exists but the top input does not, the message
        // names the top input's id.
        missingId: {
            id = R.id.obnera_design_sum_selector_sum_start;
            TextInputView sabyClientsDesignSumSelectorSumStart = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignSumSelectorSumStart == null) {
                break missingId;
            }

            id = R.id.obnera_design_sum_selector_sum_top;
            TextInputView sabyClientsDesignSumSelectorSumTop = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignSumSelectorSumTop == null) {
                break missingId;
            }

            id = R.id.obnera_design_sum_selector_sum_variants;
            RecyclerView sabyClientsDesignSumSelectorSumVariants = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignSumSelectorSumVariants == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new SabyClientsDesignSumSelectorViewBinding((LinearLayout) rootView,
                    sabyClientsDesignSumSelectorSumStart, sabyClientsDesignSumSelectorSumTop,
                    sabyClientsDesignSumSelectorSumVariants);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
