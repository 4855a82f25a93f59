/*
 * Builds the current-order dependency graph from a fresh CurrentOrderModule. The module feeds a
 * manager, the manager feeds a repository, and the repository feeds a command wrapper. Each of
 * these is held in a DoubleCheck provider, so it is created lazily and only once per component.
 * The two filters are not cached and come straight from the module on every getter call. builder()
 * and create() end in the same build, since the builder takes no inputs.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper;
import ru.obnera.domain.current_order.filter.CourseDetailsFilter;
import ru.obnera.domain.current_order.filter.CoursesFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCurrentOrderComponent {
  public static CurrentOrderComponent.Builder builder() {
    return new CurrentOrderComponentBuilder();
  }

  public static CurrentOrderComponent create() {
    return new CurrentOrderComponentBuilder().build();
  }

  public static final class CurrentOrderComponentBuilder implements CurrentOrderComponent.Builder {
    @Override
    public CurrentOrderComponent build() {
      // Every build makes a new module and a new component, so two built components share no
      // cached manager, repository or wrapper.
      return new CurrentOrderComponentImpl(new CurrentOrderModule());
    }
  }

  public static final class CurrentOrderComponentImpl implements CurrentOrderComponent {
    public final CurrentOrderModule currentOrderModule;

    public final CurrentOrderComponentImpl component = this;

    public Provider manager;

    public Provider repository;

    public Provider commandWrapper;

    public CurrentOrderComponentImpl(CurrentOrderModule currentOrderModuleParam) {
      this.currentOrderModule = currentOrderModuleParam;

      initialize(currentOrderModuleParam);

    }

    /**
     * Order matters here. Each factory captures the provider field assigned on the line above it,
     * so reordering these lines would hand a factory a null provider, and the failure would appear
     * only when get() runs.
     */
    public final void initialize(final CurrentOrderModule currentOrderModuleParam) {
      this.manager = DoubleCheck.provider(CurrentOrderModule_ProvideManager$syroria_current_order_releaseFactory.create(currentOrderModuleParam));
      this.repository = DoubleCheck.provider(CurrentOrderModule_ProvideRepository$syroria_current_order_releaseFactory.create(currentOrderModuleParam, manager));
      this.commandWrapper = DoubleCheck.provider(CurrentOrderModule_ProvideCurrentOrderCommandWrapper$syroria_current_order_releaseFactory.create(currentOrderModuleParam, repository));
    }

    @Override
    public CourseDetailsFilter getCourseDetailsFilter() {
      return CurrentOrderModule_ProvideCourseDetailsFilter$syroria_current_order_releaseFactory.provideCourseDetailsFilter$syroria_current_order_release(currentOrderModule);
    }

    @Override
    public CoursesFilter getCoursesFilter() {
      return CurrentOrderModule_ProvideCoursesFilter$syroria_current_order_releaseFactory.provideCoursesFilter$syroria_current_order_release(currentOrderModule);
    }

    @Override
    public CurrentOrderCommandWrapper getWrapper() {
      // The cast is needed because the field is a raw Provider. The first call resolves the whole
      // chain through the cached providers, and later calls return the same wrapper.
      return (CurrentOrderCommandWrapper) commandWrapper.get();
    }
  }
}
