/*
 * Wires the permission feature from a business component. The builder takes that component once,
 * and build checks that it was supplied. The resulting component creates a PermissionFeatureImpl
 * around the business component's permission checker each time the feature is requested.
 */
package ru.gardetra.sbis.permission.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.permission.contract.PermissionFeatureImpl;
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class DaggerPermissionSingletonComponent {
  private DaggerPermissionSingletonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PermissionBusinessComponent permissionBusinessComponent;

    private Builder() {
    }

    public Builder permissionBusinessComponent(PermissionBusinessComponent permissionBusinessComponent) {
      // Rejects null here, so the requirement check in build only fails when this setter was never
      // called.
      this.permissionBusinessComponent = Preconditions.checkNotNull(permissionBusinessComponent);
      return this;
    }

    public PermissionSingletonComponent build() {
      // Throws if permissionBusinessComponent was never set, before any component object is
      // created.
      Preconditions.checkBuilderRequirement(permissionBusinessComponent, PermissionBusinessComponent.class);
      return new PermissionSingletonComponentImpl(permissionBusinessComponent);
    }
  }

  public static final class PermissionSingletonComponentImpl implements PermissionSingletonComponent {
    private final PermissionBusinessComponent permissionBusinessComponent;

    private final PermissionSingletonComponentImpl permissionSingletonComponentImpl = this;

    private PermissionSingletonComponentImpl(PermissionBusinessComponent permissionBusinessComponent) {

      this.permissionBusinessComponent = permissionBusinessComponent;
    }

    @Override
    public PermissionFeature getPermissionFeature() {
      // Builds a new PermissionFeatureImpl on every call; no instance is kept between calls.
      return permissionFeatureImpl();
    }

    private PermissionFeatureImpl permissionFeatureImpl() {
      // Throws a NullPointerException if the business component returns a null checker, instead of
      // passing null into the feature.
      return new PermissionFeatureImpl(Preconditions.checkNotNullFromComponent(permissionBusinessComponent.getPermissionChecker()));
    }
  }
}
