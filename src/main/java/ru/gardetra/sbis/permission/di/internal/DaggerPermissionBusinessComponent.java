/*
 * Builds a permission component whose only exposed object is a LifecyclePermissionChecker.
 * create() and builder().build() both make a fresh DependencyModule, and the component's
 * constructor turns it into a PermissionService provider. Each getPermissionChecker() call wraps
 * that provider in a new DoubleCheck.lazy inside a new decorator, so the service is fetched only
 * when a checker first needs it.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.permission.generated.PermissionService;
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPermissionBusinessComponent {
  private DaggerPermissionBusinessComponent() {
  }

  public static PermissionBusinessComponent.Builder builder() {
    return new Builder();
  }

  public static PermissionBusinessComponent create() {
    return new Builder().build();
  }

  public static final class Builder implements PermissionBusinessComponent.Builder {
    private Builder() {
    }

    @Override
    public PermissionBusinessComponent build() {
      // The builder takes no inputs, so every component gets its own new DependencyModule and
      // there is no way to pass one in.
      return new PermissionBusinessComponentImpl(new DependencyModule());
    }
  }

  public static final class PermissionBusinessComponentImpl implements PermissionBusinessComponent {
    private final PermissionBusinessComponentImpl permissionBusinessComponentImpl = this;

    private Provider<PermissionService> getPermissionServiceProvider;

    private PermissionBusinessComponentImpl(DependencyModule dependencyModuleParam) {

      initialize(dependencyModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DependencyModule dependencyModuleParam) {
      // Must run in the constructor before any checker is made; until then the provider field is
      // null.
      this.getPermissionServiceProvider = DependencyModule_GetPermissionServiceFactory.create(dependencyModuleParam);
    }

    private PermissionServiceDecorator permissionServiceDecorator() {
      // A new Lazy is made on each call, so the cached service belongs to one decorator, not to
      // the component, and the provider is only asked on that decorator's first access.
      return new PermissionServiceDecorator(DoubleCheck.lazy(getPermissionServiceProvider));
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      return permissionServiceDecorator();
    }
  }
}
