/*
 * Builds the discount-card dependency graph. The builder must be given a CommonSingletonComponent,
 * and build then creates a fresh DiscountCardModule. The module's service, repository and command
 * wrapper are chained through DoubleCheck providers, so each is created lazily on first use and
 * only once per component. The list filter is fetched from the module on every getFilter call,
 * with no caching.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper;
import ru.obnera.domain.discount_card.command.DiscountCardListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDiscountCardComponent {
  public static DiscountCardComponent.Builder builder() {
    return new DiscountCardComponentBuilder();
  }

  public static final class DiscountCardComponentBuilder implements DiscountCardComponent.Builder {
    public CommonSingletonComponent component;

    @Override
    public DiscountCardComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // Rejects null at once with NullPointerException, so a null argument is reported at this
      // call rather than later at build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DiscountCardComponent build() {
      // Throws IllegalStateException if commonSingletonComponent was never called. Otherwise each
      // build creates its own module and graph.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new DiscountCardComponentImpl(new DiscountCardModule(), component);
    }
  }

  public static final class DiscountCardComponentImpl implements DiscountCardComponent {
    public final DiscountCardModule discountCardModule;

    public final DiscountCardComponentImpl component = this;

    public Provider service;

    public Provider repository;

    public Provider commandWrapper;

    public DiscountCardComponentImpl(DiscountCardModule discountCardModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.discountCardModule = discountCardModuleParam;

      initialize(discountCardModuleParam, commonSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final DiscountCardModule discountCardModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // The service is assigned before the repository factory captures it, and the repository
      // before the wrapper factory captures it. Swapping any two of these lines would pass a null
      // provider into the chain.
      this.service = DoubleCheck.provider(DiscountCardModule_ProvideDiscountCardService$syroria_discount_card_releaseFactory.create(discountCardModuleParam));
      this.repository = DoubleCheck.provider(DiscountCardModule_ProvideRepository$syroria_discount_card_releaseFactory.create(discountCardModuleParam, service));
      this.commandWrapper = DoubleCheck.provider(DiscountCardModule_ProvideCommandWrapper$syroria_discount_card_releaseFactory.create(discountCardModuleParam, repository));
    }

    @Override
    public DiscountCardListFilter getFilter() {
      // This path has no DoubleCheck, so each call goes back to the module.
      return DiscountCardModule_ProvideFilter$syroria_discount_card_releaseFactory.provideFilter$syroria_discount_card_release(discountCardModule);
    }

    @Override
    public DiscountCardCommandWrapper getWrapper() {
      // The raw provider makes the cast necessary. Repeated calls return the one cached wrapper of
      // this component.
      return (DiscountCardCommandWrapper) commandWrapper.get();
    }
  }
}
