/*
 * Dagger factory for TabsLinkOpenHandlerProducer. It receives the toolbar color through a Provider
 * of Integer, reads it on each get(), and builds the producer through newInstance. create()
 * returns a new factory around the given provider.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TabsLinkOpenHandlerProducer_Factory implements Factory<TabsLinkOpenHandlerProducer> {
  // Supplies the color as a boxed Integer, because Provider cannot hold a primitive type.
  private final Provider<Integer> toolbarColorProvider;

  public TabsLinkOpenHandlerProducer_Factory(Provider<Integer> toolbarColorProvider) {
    this.toolbarColorProvider = toolbarColorProvider;
  }

  @Override
  public TabsLinkOpenHandlerProducer get() {
    // The color is read again for every producer, so each producer keeps the value current at
    // creation.
    return newInstance(toolbarColorProvider.get());
  }

  public static TabsLinkOpenHandlerProducer_Factory create(Provider<Integer> toolbarColorProvider) {
    return new TabsLinkOpenHandlerProducer_Factory(toolbarColorProvider);
  }

  // The Integer is unboxed into the producer's Int parameter, so a null value throws
  // NullPointerException here.
  public static TabsLinkOpenHandlerProducer newInstance(Integer toolbarColor) {
    return new TabsLinkOpenHandlerProducer(toolbarColor);
  }
}
