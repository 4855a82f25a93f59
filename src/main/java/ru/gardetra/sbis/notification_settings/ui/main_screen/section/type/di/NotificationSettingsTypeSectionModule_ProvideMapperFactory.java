/*
 * Supplies the type section's item mapper, wrapped in a kotlin Lazy, by asking the module and
 * rejecting a null result. The factory keeps no result; the scope named in its metadata takes
 * effect through the DoubleCheck wrapper in the type section component, which caches one Lazy per
 * component.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.domain.ItemMapper;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideMapperFactory implements Factory<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> {
  private final NotificationSettingsTypeSectionModule module;

  public NotificationSettingsTypeSectionModule_ProvideMapperFactory(
      NotificationSettingsTypeSectionModule module) {
    this.module = module;
  }

  // Each get calls the module again; caching happens only in the DoubleCheck that wraps this
  // factory.
  @Override
  public Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>> get() {
    return provideMapper(module);
  }

  public static NotificationSettingsTypeSectionModule_ProvideMapperFactory create(
      NotificationSettingsTypeSectionModule module) {
    return new NotificationSettingsTypeSectionModule_ProvideMapperFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null; being
  // static, it lets callers get a mapper from a module without creating a factory.
  public static Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>> provideMapper(
      NotificationSettingsTypeSectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
