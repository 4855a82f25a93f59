/*
 * Sets the two injected fields of LinkShareFragment, the controller injector and the share
 * adapter, from providers given at construction. injectMembers pulls one value from each provider
 * and writes it straight into the fragment through the static helpers. Each helper can also be
 * called alone to set one field, and its field-signature annotation names the field it fills.
 */
package ru.gardetra.sbis.design.link_share.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.link_share.di.view.LinkShareControllerInjector;
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareFragment_MembersInjector implements MembersInjector<LinkShareFragment> {
  private final Provider<LinkShareControllerInjector> controllerInjectorProvider;

  private final Provider<LinkShareAdapter> shareAdapterProvider;

  public LinkShareFragment_MembersInjector(
      Provider<LinkShareControllerInjector> controllerInjectorProvider,
      Provider<LinkShareAdapter> shareAdapterProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.shareAdapterProvider = shareAdapterProvider;
  }

  public static MembersInjector<LinkShareFragment> create(
      Provider<LinkShareControllerInjector> controllerInjectorProvider,
      Provider<LinkShareAdapter> shareAdapterProvider) {
    return new LinkShareFragment_MembersInjector(controllerInjectorProvider, shareAdapterProvider);
  }

  @Override
  public void injectMembers(LinkShareFragment instance) {
    // The controller injector is set before the adapter. The fragment reads neither field until
    // onCreate, so this order does not matter to it.
    injectControllerInjector(instance, controllerInjectorProvider.get());
    injectShareAdapter(instance, shareAdapterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment.controllerInjector")
  public static void injectControllerInjector(LinkShareFragment instance,
      LinkShareControllerInjector controllerInjector) {
    // A direct field write works because a Kotlin lateinit property exposes its backing field with
    // the property's visibility.
    instance.controllerInjector = controllerInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment.shareAdapter")
  public static void injectShareAdapter(LinkShareFragment instance, LinkShareAdapter shareAdapter) {
    instance.shareAdapter = shareAdapter;
  }
}
