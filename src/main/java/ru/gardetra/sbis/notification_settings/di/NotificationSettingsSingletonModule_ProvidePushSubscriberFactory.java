/*
 * Dagger factory for the PushSubscriber binding. On each get it resolves the Context from
 * contextProvider and passes it with the module to providePushSubscriber, which calls the module
 * method and turns a null result into an exception via Preconditions.checkNotNullFromProvides. The
 * PerApp scope metadata lets the component hold one subscriber per component instance, even though
 * this factory calls the module again on every get.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.pushnotification.PushSubscriber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvidePushSubscriberFactory implements Factory<PushSubscriber> {
  private final NotificationSettingsSingletonModule module;

  private final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvidePushSubscriberFactory(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSubscriber get() {
    return providePushSubscriber(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvidePushSubscriberFactory create(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    return new NotificationSettingsSingletonModule_ProvidePushSubscriberFactory(module, contextProvider);
  }

  // Takes an already resolved Context, so it can be called without building the factory.
  public static PushSubscriber providePushSubscriber(
      NotificationSettingsSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushSubscriber(context));
  }
}
