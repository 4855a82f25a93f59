/*
 * Fills the two injected fields of an OrderFlowFragment, the additional-fields configuration and
 * the subtitle list adapter, from providers handed in at construction. injectMembers pulls one
 * value from each provider per call and writes them in a fixed order, configuration first. The
 * static helpers behind it can also be called alone to set just one field. The class holds no
 * state beyond the two providers.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.SubtitleListAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowFragment_MembersInjector implements MembersInjector<OrderFlowFragment> {
  private final Provider<AdditionalFieldsComponentConfig> additionalFieldsConfigProvider;

  private final Provider<SubtitleListAdapter> subtitleAdapterProvider;

  public OrderFlowFragment_MembersInjector(
      Provider<AdditionalFieldsComponentConfig> additionalFieldsConfigProvider,
      Provider<SubtitleListAdapter> subtitleAdapterProvider) {
    this.additionalFieldsConfigProvider = additionalFieldsConfigProvider;
    this.subtitleAdapterProvider = subtitleAdapterProvider;
  }

  public static MembersInjector<OrderFlowFragment> create(
      Provider<AdditionalFieldsComponentConfig> additionalFieldsConfigProvider,
      Provider<SubtitleListAdapter> subtitleAdapterProvider) {
    return new OrderFlowFragment_MembersInjector(additionalFieldsConfigProvider, subtitleAdapterProvider);
  }

  @Override
  public void injectMembers(OrderFlowFragment instance) {
    // Each call asks the provider afresh. Whether that yields a new object or a shared one depends
    // on how the provider was built, not on this class.
    injectAdditionalFieldsConfig(instance, additionalFieldsConfigProvider.get());
    injectSubtitleAdapter(instance, subtitleAdapterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment.additionalFieldsConfig")
  public static void injectAdditionalFieldsConfig(OrderFlowFragment instance,
      AdditionalFieldsComponentConfig additionalFieldsConfig) {
    // Writes the field directly, so the field must stay visible from this package. A null instance
    // ends in a NullPointerException here.
    instance.additionalFieldsConfig = additionalFieldsConfig;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment.subtitleAdapter")
  public static void injectSubtitleAdapter(OrderFlowFragment instance,
      SubtitleListAdapter subtitleAdapter) {
    instance.subtitleAdapter = subtitleAdapter;
  }
}
