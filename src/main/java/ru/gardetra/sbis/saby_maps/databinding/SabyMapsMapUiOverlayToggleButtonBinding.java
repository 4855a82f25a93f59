package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.buttons.SbisToggleRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View-binding для {@code saby_maps_map_ui_overlay_toggle_button.xml}.
 */
public final class SabyMapsMapUiOverlayToggleButtonBinding implements ViewBinding {

    /**
     * The layout root is the toggle button itself, so there is no child field and no ID lookup.
     */
    @NonNull
    private final SbisToggleRoundButton rootView;

    /**
     * Private, so instances come only from bind.
     */
    private SabyMapsMapUiOverlayToggleButtonBinding(@NonNull SbisToggleRoundButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisToggleRoundButton getRoot() {
        return rootView;
    }

    /**
     * Создание по корневому вью.
     *
     * @param rootView корневое вью
     */
    @NonNull
    public static SabyMapsMapUiOverlayToggleButtonBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at runtime, so a null argument is
        // rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself must be a SbisToggleRoundButton, otherwise this throws
        // ClassCastException.
        return new SabyMapsMapUiOverlayToggleButtonBinding((SbisToggleRoundButton) rootView);
    }

    /**
     * Создание путем раздува ресурса.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     */
    @NonNull
    public static SabyMapsMapUiOverlayToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from it, so the caller sets them when
        // adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Создание путем раздува ресурса {@code saby_maps_map_ui_overlay_toggle_button.xml}.
     *
     * @param inflater инфлейтер, через который выполняется раздувание
     * @param parent родительская компоновка для результирующего вью
     * @param attachToParent нужно ли прикреплять раздуваемый шаблон к компоновке №parent
     */
    @NonNull
    public static SabyMapsMapUiOverlayToggleButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with false, which returns the button rather than the parent; bind casts
        // that view. The parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_toggle_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
