package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View-binding для {@code saby_maps_map_ui_overlay_double_button.xml}.
 */
public final class SabyMapsMapUiOverlayDoubleButtonBinding implements ViewBinding {

    /**
     * Typed as LinearLayout so getRoot can return the layout type and callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisRoundButton button0;

    @NonNull
    public final SbisRoundButton button1;

    /**
     * Private, so instances come only from bind, which has already checked that both buttons
     * exist.
     */
    private SabyMapsMapUiOverlayDoubleButtonBinding(
        @NonNull LinearLayout rootView,
        @NonNull SbisRoundButton button0,
        @NonNull SbisRoundButton button1
    ) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Создание через поиск вью по идентификаторам через иерархию.
     *
     * @param rootView корень для поиска
     */
    @NonNull
    public static SabyMapsMapUiOverlayDoubleButtonBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so the error message names the ID that actually failed.
        int id;
        id = R.id.button0;
        // button0 is checked first, so if both are missing the exception names only button0.
        SbisRoundButton button0 = ViewBindings.findChildViewById(rootView, id);
        if (button0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button1;
        // Searches only under rootView, the same as for button0.
        SbisRoundButton button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the given root is not a LinearLayout.
        return new SabyMapsMapUiOverlayDoubleButtonBinding((LinearLayout) rootView, button0, button1);
    }

    /**
     * Создание путем раздува ресурса.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     */
    @NonNull
    public static SabyMapsMapUiOverlayDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from it, so the caller sets them when
        // adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Создание путем раздува ресурса {@code saby_maps_map_ui_overlay_double_button.xml}.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     * @param parent родительская компоновка для результирующего вью
     * @param attachToParent нужно ли прикреплять раздуваемый шаблон к компоновке №parent
     */
    @NonNull
    public static SabyMapsMapUiOverlayDoubleButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with false, which returns the inflated root rather than the parent; bind
        // needs that root. The parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_double_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
