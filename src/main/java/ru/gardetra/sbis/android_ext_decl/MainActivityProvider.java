package ru.gardetra.sbis.android_ext_decl;

import android.content.Intent;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик доступа к главной Activity приложения.
 */
public interface MainActivityProvider extends Feature {

    /** Интент запуска главной Activity. */
    @NonNull
    Intent getMainActivityIntent();
}
