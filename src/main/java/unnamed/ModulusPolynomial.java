/*
 * Polynomial arithmetic over a ZXing ModulusGF field, with coefficients stored highest degree
 * first so that coefficients[0] is the leading term. The constructor trims leading zeros, which
 * lets isZero, degree and coefficientAt read the array directly, and the arithmetic methods that
 * build new arrays pass them through that constructor. Binary operations require both operands to
 * have equal fields and throw IllegalArgumentException otherwise.
 */
package unnamed;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

public final class ModulusPolynomial {
    public final ModulusGF field;
    public final int[] coefficients;

    public ModulusPolynomial(ModulusGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // For {0, 0, 3, 5}, firstNonZero stops at 2 and the stored array is {3, 5}, which has
        // degree 1. An input of {0, 0} has no non-zero entry and becomes {0}.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - firstNonZero];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        // Arrays with no leading zero are kept by reference, not copied, so later changes the
        // caller makes to the array show through.
        this.coefficients = coefficients;
    }

    public ModulusPolynomial add(ModulusPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // The swap makes larger the longer array. For lengths 4 and 2, lengthDiff is 2:
            // sum[0..1] copy the top two terms unchanged, and sum[2..3] combine smaller[0..1]
            // through field.a, which lines up equal degrees.
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = this.field.a(smaller[i - lengthDiff], larger[i]);
            }
            return new ModulusPolynomial(this.field, sum);
        }
    }

    public int evaluateAt(int i) {
        int sum = 0;
        // At 0 the result is the constant term directly. At 1 each coefficient is folded in with
        // field.a starting from 0, which skips the general loop.
        if (i == 0) {
            return coefficientAt(0);
        }
        if (i == 1) {
            for (int coefficient : this.coefficients) {
                sum = this.field.a(sum, coefficient);
            }
            return sum;
        }
        // Horner's scheme
        int[] coefficients = this.coefficients;
        // Starting from the leading coefficient, each step applies field.i to the point and the
        // running result, then applies field.a with the next lower coefficient.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int j = 1; j < length; j++) {
            ModulusGF modulusField = this.field;
            result = modulusField.a(modulusField.i(i, result), this.coefficients[j]);
        }
        return result;
    }

    public int coefficientAt(int degree) {
        int[] coefficients = this.coefficients;
        // The index counts from the end, so for {3, 5} coefficientAt(0) gives 5 and
        // coefficientAt(1) gives 3. A degree above degree() indexes out of bounds.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int degree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // This relies on the trimmed form, where a leading 0 appears only when the whole
        // polynomial is the single entry 0.
        return this.coefficients[0] == 0;
    }

    public ModulusPolynomial multiply(int scalar) {
        // Scalar 0 yields field.f() and scalar 1 returns this same instance. Any other scalar goes
        // through field.i for each coefficient.
        if (scalar == 0) {
            return this.field.f();
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.i(this.coefficients[i], scalar);
        }
        return new ModulusPolynomial(this.field, product);
    }

    public ModulusPolynomial multiply(ModulusPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero() || other.isZero()) {
            return this.field.f();
        } else {
            int[] thisCoefficients = this.coefficients;
            int thisLength = thisCoefficients.length;
            int[] otherCoefficients = other.coefficients;
            int otherLength = otherCoefficients.length;
            // A degree 2 operand and a degree 1 operand give 3 + 2 - 1 = 4 slots, so the product
            // has degree 3. Because both arrays run highest first, index i + j collects every pair
            // whose degrees add up to that slot's degree.
            int[] product = new int[(thisLength + otherLength) - 1];
            for (int i = 0; i < thisLength; i++) {
                int coefficient = thisCoefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    ModulusGF modulusField = this.field;
                    product[index] = modulusField.a(product[index], modulusField.i(coefficient, otherCoefficients[j]));
                }
            }
            return new ModulusPolynomial(this.field, product);
        }
    }

    public ModulusPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.f();
        } else {
            int length = this.coefficients.length;
            // The extra degree slots stay 0 at the low end, which shifts the terms up. For
            // example, {3, 5} with degree 2 becomes the two scaled terms followed by 0, 0.
            int[] product = new int[degree + length];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.i(this.coefficients[i], coefficient);
            }
            return new ModulusPolynomial(this.field, product);
        }
    }

    public ModulusPolynomial negative() {
        int length = this.coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            negated[i] = this.field.j(0, this.coefficients[i]);
        }
        return new ModulusPolynomial(this.field, negated);
    }

    public ModulusPolynomial subtract(ModulusPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.isZero()) {
            // Subtracting zero returns this. Otherwise the result is this plus the negated
            // operand, and add handles a zero receiver.
            return this;
        } else {
            return add(other.negative());
        }
    }

    @Override
    public String toString() {
        // Terms are written from the highest degree down and zero terms are skipped, so {2, 0, 1}
        // prints 2x^2 + 1. A coefficient of 1 is left out except on the constant term, and the
        // zero polynomial prints an empty string.
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficientAt = coefficientAt(degree);
            if (coefficientAt != 0) {
                // A negative coefficient prints as a minus separator followed by its absolute
                // value, even when it is the first term.
                if (coefficientAt < 0) {
                    sb.append(" - ");
                    coefficientAt = -coefficientAt;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficientAt != 1) {
                    sb.append(coefficientAt);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
