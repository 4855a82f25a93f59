/*
 * Immutable value pair of screen density and font scale that fulfils the Compose Density
 * interface. Each unit conversion delegates to a DensityUnits or FontScalingUnits helper and
 * passes this object as the Density to convert with. Equality and hashing use only the two floats.
 * So two instances with the same values are interchangeable, for example as map keys.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpRect;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. That
        // agrees with the floatToIntBits hash, so equal objects always hash alike.
        return Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public int hashCode() {
        // Combines the raw bit patterns of both floats. For example, density 2.0f and fontScale
        // 1.0f hash from bits 0x40000000 and 0x3F800000, and int overflow in the multiply only
        // wraps.
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    @Override
    public int roundToPx__R2X_6o(long l) {
        return DensityUnits.roundSpToPx(this, l);
    }

    @Override
    public int roundToPx_0680j_4(float f) {
        return DensityUnits.roundDpToPx(this, f);
    }

    @Override
    public float toDp_GaN1DYA(long l) {
        return FontScalingUnits.spToDp(this, l);
    }

    @Override
    public float toDp_u2uoSUM_2(float f) {
        return DensityUnits.floatPxToDp(this, f);
    }

    /**
     * The long arguments and results of these overloads are packed Compose unit and size values.
     * They are passed through to the helpers without being unpacked here.
     */
    @Override
    public long toDpSize_k_rfVVM(long l) {
        return DensityUnits.sizeToDpSize(this, l);
    }

    @Override
    public float toPx__R2X_6o(long l) {
        return DensityUnits.spToPx(this, l);
    }

    @Override
    public float toPx_0680j_4(float f) {
        return DensityUnits.dpToPx(this, f);
    }

    @Override
    public Rect toRect(DpRect rect) {
        return DensityUnits.toRect(this, rect);
    }

    @Override
    public long toSize_XkaWNTQ(long l) {
        return DensityUnits.dpSizeToSize(this, l);
    }

    @Override
    public long toSp_0xMU5do(float f) {
        return FontScalingUnits.dpToSp(this, f);
    }

    @Override
    public long toSp_kPz2Gy4_2(float f) {
        return DensityUnits.floatPxToSp(this, f);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    @Override
    public float toDp_u2uoSUM(int i) {
        return DensityUnits.intPxToDp(this, i);
    }

    @Override
    public long toSp_kPz2Gy4(int i) {
        return DensityUnits.intPxToSp(this, i);
    }
}
