/*
 * Feature contract registered by StoragePlugin; getInternalStorage must return a non-null
 * SbisInternalStorage for the app's private cache directory.
 */
package ru.gardetra.sbis.storage.contract;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

/**
 * Поставщик внутреннего хранилища приложения.
 */
public interface InternalStorageProvider extends Feature {

    @NonNull
    SbisInternalStorage getInternalStorage();
}
