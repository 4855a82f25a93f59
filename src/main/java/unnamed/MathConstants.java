/*
 * Holds floating-point constants derived from double precision: EPSILON is ulp(1.0) = 2^-52, its
 * square root 2^-26, its fourth root 2^-13, and their inverses 2^26 and 2^13.
 */
package unnamed;

public final class MathConstants {
    public static final MathConstants INSTANCE = new MathConstants();
    /**
     * Natural log of 2, about 0.693.
     */
    public static final double LN2 = Math.log(2.0d);
    public static final double EPSILON = Math.ulp(1.0d);
    public static final double SQRT_EPSILON = Math.sqrt(MathConstants.EPSILON);
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(MathConstants.SQRT_EPSILON);
    public static final double INV_SQRT_EPSILON = 1.0d / MathConstants.SQRT_EPSILON;
    public static final double INV_FOURTH_ROOT_EPSILON = 1.0d / MathConstants.FOURTH_ROOT_EPSILON;
}
