package ru.gardetra.sbis.business.receipt.utils.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptPermissionManager_Factory implements Factory<ReceiptPermissionManager> {
  private final Provider<LifecyclePermissionChecker> permissionCheckerProvider;

  public ReceiptPermissionManager_Factory(Provider<LifecyclePermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public ReceiptPermissionManager get() {
    return newInstance(permissionCheckerProvider.get());
  }

  public static ReceiptPermissionManager_Factory create(Provider<LifecyclePermissionChecker> permissionCheckerProvider) {
    return new ReceiptPermissionManager_Factory(permissionCheckerProvider);
  }

  public static ReceiptPermissionManager newInstance(LifecyclePermissionChecker permissionChecker) {
    return new ReceiptPermissionManager(permissionChecker);
  }
}
