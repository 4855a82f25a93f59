/*
 * Obtains the StoreFactory from the module's provideStoreFactory$brand and needs no input besides
 * the module. Each get() asks the module again. The view component wraps this factory in
 * DoubleCheck, in line with the GiftsViewScope metadata, so one StoreFactory is shared per
 * component.
 */
package ru.gardetra.obnera.gifts.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.obnera.gifts.di.view.GiftsViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsViewModule_ProvideStoreFactory$gifts_releaseFactory implements Factory<StoreFactory> {
  private final GiftsViewModule module;

  public GiftsViewModule_ProvideStoreFactory$gifts_releaseFactory(GiftsViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$gifts_release(module);
  }

  public static GiftsViewModule_ProvideStoreFactory$gifts_releaseFactory create(
      GiftsViewModule module) {
    return new GiftsViewModule_ProvideStoreFactory$gifts_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$gifts_release(GiftsViewModule instance) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
