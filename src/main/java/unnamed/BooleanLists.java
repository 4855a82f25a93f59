/*
 * Returns a mutable copy of a protobuf boolean list, sized to the given capacity, using the list's
 * own mutableCopyWithCapacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class BooleanLists {
   public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList list, int capacity) {
      return list.mutableCopyWithCapacity(capacity);
   }
}
