/*
 * Adapts the executor factory to the UrlAttachmentViewerExecutor.Factory interface, so the store
 * factory can call create without dealing with providers.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Each create call asks the delegate for a new executor. This class keeps nothing between calls.
 */
@DaggerGenerated
public final class UrlAttachmentViewerExecutor_Factory_Impl implements UrlAttachmentViewerExecutor.Factory {
  private final UrlAttachmentViewerExecutor_Factory delegateFactory;

  UrlAttachmentViewerExecutor_Factory_Impl(UrlAttachmentViewerExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UrlAttachmentViewerExecutor create() {
    return delegateFactory.get();
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
   * Impl object.
   */
  public static Provider<UrlAttachmentViewerExecutor.Factory> create(
      UrlAttachmentViewerExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new UrlAttachmentViewerExecutor_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider for callers using that interface.
   */
  public static dagger.internal.Provider<UrlAttachmentViewerExecutor.Factory> createFactoryProvider(
      UrlAttachmentViewerExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new UrlAttachmentViewerExecutor_Factory_Impl(delegateFactory));
  }
}
