package unnamed;

import androidx.core.util.Predicate;

import j$.util.Objects;

public abstract class PredicateCombinators {
  public static Predicate and(Predicate lhs, Predicate rhs) {
    // rhs is checked here, so a null rhs fails when the predicate is built rather than on its
    // first test.
    Objects.requireNonNull(rhs);
    return new AndPredicate(lhs, rhs);
  }

  public static Predicate asPredicate(Predicate predicate) {
    return new PredicateWrapper(predicate);
  }

  public static Predicate or(Predicate lhs, Predicate rhs) {
    Objects.requireNonNull(rhs);
    return new OrPredicate(lhs, rhs);
  }

  public static boolean testAnd(Predicate lhs, Predicate rhs, Object t) {
    // Short-circuits: rhs is never tested when lhs returns false.
    return lhs.test(t) && rhs.test(t);
  }

  public static boolean testNegated(Predicate predicate, Object t) {
    return !predicate.test(t);
  }

  public static boolean testOr(Predicate lhs, Predicate rhs, Object t) {
    // rhs is tested only when lhs returns false.
    return lhs.test(t) || rhs.test(t);
  }

  public static Predicate isEqualTo(Object target) {
    // A null target gets its own predicate, so matching never calls equals on null.
    return target == null ? new IsNullPredicate() : new IsEqualPredicate(target);
  }

  public static boolean isNull(Object obj) {
    return Objects.isNull(obj);
  }

  public static boolean areEqual(Object lhs, Object rhs) {
    // lhs must not be null, because equals is called on it.
    return lhs.equals(rhs);
  }

  public static Predicate negate(Predicate predicate) {
    Objects.requireNonNull(predicate);
    return predicate.negate();
  }
}
