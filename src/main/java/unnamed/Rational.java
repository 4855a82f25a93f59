/*
 * Immutable fraction of two longs.
 */
package unnamed;

public final class Rational {
    public final long numerator;
    public final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public Rational(double d) {
        // Scales by 10000 and truncates toward zero, so 0.12345 becomes 1234/10000 and digits past
        // the fourth decimal are lost.
        this((long) (d * 10000.0d), 10000L);
    }

    public long getDenominator() {
        return this.denominator;
    }

    public long getNumerator() {
        return this.numerator;
    }

    public double toDouble() {
        // Divides in double, so a zero denominator gives infinity or NaN instead of an exception.
        return (double) this.numerator / this.denominator;
    }

    @Override
    public String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
