package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View-binding для {@code saby_maps_map_ui_overlay_button_with_text_disabled.xml}.
 */
public final class SabyMapsMapUiOverlayButtonWithTextDisabledBinding implements ViewBinding {

    /**
     * Typed as FrameLayout so getRoot can return the layout type and callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisButton button;

    /**
     * Private, so instances come only from bind, which has already checked that the button exists.
     */
    private SabyMapsMapUiOverlayButtonWithTextDisabledBinding(@NonNull FrameLayout rootView,
        @NonNull SbisButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Создание через поиск вью по идентификаторам через иерархию.
     *
     * @param rootView корень для поиска
     */
    @NonNull
    public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.button;
        // Searches only the hierarchy under rootView. A null result means the inflated layout has
        // no R.id.button.
        SbisButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            // Fails at bind time and names the missing ID, rather than leaving the non-null field
            // empty.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the given root is not a FrameLayout.
        return new SabyMapsMapUiOverlayButtonWithTextDisabledBinding((FrameLayout) rootView, button);
    }

    /**
     * Создание путем раздува ресурса.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     */
    @NonNull
    public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from it, so the caller sets them when
        // adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Создание путем раздува ресурса {@code saby_maps_map_ui_overlay_button_with_text_disabled.xml}.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     * @param parent   родительская компоновка для результирующего вью
     * @param attachToParent нужно ли прикреплять раздуваемый шаблон к компоновке №parent
     */
    @NonNull
    public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with false, which returns the inflated root rather than the parent; bind
        // needs that root. The parent is used only for LayoutParams of the new root.
        View root =
            inflater.inflate(R.layout.saby_maps_map_ui_overlay_button_with_text_disabled, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
