/*
 * Builds PickerFilesTabRouter instances for dependency injection. The constructor or create stores
 * three providers. Each get call reads one value from each provider and passes them to
 * newInstance, which calls the router constructor directly.
 */
package ru.gardetra.sbis.design.picker_files_tab.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickerFilesTabRouter_Factory implements Factory<PickerFilesTabRouter> {
  private final Provider<GalleryComponent> galleryComponentProvider;

  // Supplies a boxed Integer that get unboxes into the router's int parameter, so a provider
  // returning null makes get throw NullPointerException.
  private final Provider<Integer> galleryContainerIdProvider;

  private final Provider<ActivityResultLauncher<Intent>> storageResultLauncherProvider;

  public PickerFilesTabRouter_Factory(Provider<GalleryComponent> galleryComponentProvider,
      Provider<Integer> galleryContainerIdProvider,
      Provider<ActivityResultLauncher<Intent>> storageResultLauncherProvider) {
    this.galleryComponentProvider = galleryComponentProvider;
    this.galleryContainerIdProvider = galleryContainerIdProvider;
    this.storageResultLauncherProvider = storageResultLauncherProvider;
  }

  @Override
  public PickerFilesTabRouter get() {
    // Nothing is cached: every call asks all three providers again and returns a new router, so
    // any sharing depends on what the providers themselves return.
    return newInstance(galleryComponentProvider.get(), galleryContainerIdProvider.get(), storageResultLauncherProvider.get());
  }

  public static PickerFilesTabRouter_Factory create(
      Provider<GalleryComponent> galleryComponentProvider,
      Provider<Integer> galleryContainerIdProvider,
      Provider<ActivityResultLauncher<Intent>> storageResultLauncherProvider) {
    return new PickerFilesTabRouter_Factory(galleryComponentProvider, galleryContainerIdProvider, storageResultLauncherProvider);
  }

  // Static and provider-free, so callers that already hold the values can build a router without a
  // factory instance.
  public static PickerFilesTabRouter newInstance(GalleryComponent galleryComponent,
      int galleryContainerId, ActivityResultLauncher<Intent> storageResultLauncher) {
    return new PickerFilesTabRouter(galleryComponent, galleryContainerId, storageResultLauncher);
  }
}
