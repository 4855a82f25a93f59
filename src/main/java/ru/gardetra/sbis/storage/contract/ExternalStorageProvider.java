/*
 * Feature contract registered by StoragePlugin; getExternalStorage must return a non-null
 * SbisExternalStorage for reaching shared device folders.
 */
package ru.gardetra.sbis.storage.contract;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Поставщик внешнего хранилища приложения.
 */
public interface ExternalStorageProvider extends Feature {

    @NonNull
    SbisExternalStorage getExternalStorage();
}
