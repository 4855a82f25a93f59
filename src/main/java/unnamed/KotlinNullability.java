/*
 * Immutable value holding a Kotlin-nullability flag and a set of nullable annotations. equals,
 * hashCode and toString follow the usual generated value-class pattern, and equality works against
 * any Nullability through its accessors.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.binding.Nullability;

public final class KotlinNullability extends Nullability {
    public final boolean kotlinTypeNullable;
    public final ImmutableSet nullableAnnotationSet;

    public KotlinNullability(boolean kotlinTypeNullable, ImmutableSet nullableAnnotations) {
        this.kotlinTypeNullable = kotlinTypeNullable;
        // Null is rejected at construction, so the accessors and hashCode never see a null set.
        if (nullableAnnotations == null) {
            throw new NullPointerException("Null nullableAnnotations");
        }
        this.nullableAnnotationSet = nullableAnnotations;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any Nullability, not only this class, by reading the other object's
        // accessors.
        if (!(obj instanceof Nullability)) {
            return false;
        }
        Nullability nullability = (Nullability) obj;
        // Both the flag and the annotation sets must match; set equality ignores order.
        return this.kotlinTypeNullable == nullability.isKotlinTypeNullable() && this.nullableAnnotationSet.equals(nullability.nullableAnnotations());
    }

    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. For true, (1231 ^
        // 1000003) * 1000003 is XORed with the set's hash, so the result agrees with equals.
        return (((this.kotlinTypeNullable ? 1231 : 1237) ^ 1000003) * 1000003) ^ this.nullableAnnotationSet.hashCode();
    }

    @Override // dagger.internal.codegen.binding.Nullability
    public boolean isKotlinTypeNullable() {
        return this.kotlinTypeNullable;
    }

    @Override // dagger.internal.codegen.binding.Nullability
    public ImmutableSet nullableAnnotations() {
        return this.nullableAnnotationSet;
    }

    public String toString() {
        return "Nullability{isKotlinTypeNullable=" + this.kotlinTypeNullable + ", nullableAnnotations=" + this.nullableAnnotationSet + "}";
    }
}
