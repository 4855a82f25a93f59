/*
 * One-method interface giving a yes-or-no answer about a callable descriptor.
 */
package unnamed;

public interface OverridabilityChecker {
    boolean isOverridableBy(Object callableDescriptor);
}
