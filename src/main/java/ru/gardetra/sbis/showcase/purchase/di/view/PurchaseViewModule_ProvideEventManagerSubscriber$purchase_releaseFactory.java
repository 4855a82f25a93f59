/*
 * Dagger factory for EventManagerServiceSubscriber. get() reads a Context from its provider and
 * passes it to PurchaseViewModule.provideEventManagerSubscriber$purchase_release. Its output is
 * what the SubscriptionManager factory consumes, so this subscriber is built before any
 * subscription manager.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideEventManagerSubscriber$purchase_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final PurchaseViewModule module;

  // The Context comes from the graph lazily and is read only when get() runs.
  private final Provider<Context> contextProvider;

  public PurchaseViewModule_ProvideEventManagerSubscriber$purchase_releaseFactory(PurchaseViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Queries the Context provider on each call; no subscriber is cached in this factory.
    return provideEventManagerSubscriber$purchase_release(module, contextProvider.get());
  }

  public static PurchaseViewModule_ProvideEventManagerSubscriber$purchase_releaseFactory create(PurchaseViewModule module, Provider<Context> contextProvider) {
    return new PurchaseViewModule_ProvideEventManagerSubscriber$purchase_releaseFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber$purchase_release(PurchaseViewModule instance, Context context) {
    // A null from the module throws NullPointerException instead of reaching the subscription
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$purchase_release(context));
  }
}
