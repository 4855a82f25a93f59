/*
 * Interface adding no members to Guava's Supplier, only a narrower type.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface ValueSupplier extends Supplier {
}
