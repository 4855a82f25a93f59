/*
 * Keeps left and right values that follow the layout direction. Absolute values are stored as
 * defaults, relative start and end values are mapped onto left and right according to rtl, and
 * setRtl maps them again when the direction flips. Integer.MIN_VALUE means "not set" and never
 * overwrites a side.
 */
package unnamed;

public class RtlAwareInsets {

    public int right = 0;
    public int left = 0;

    public int startDefault = 0;
    public int endDefault = 0;

    /**
     * MIN_VALUE marks an unset relative side, which makes setRtl fall back to a default.
     */
    public int relativeStart = Integer.MIN_VALUE;
    public int relativeEnd = Integer.MIN_VALUE;

    public boolean hasRelative = false;
    public boolean rtl = false;

    public int getStart() {
        return rtl ? right : left;
    }

    public int getLeft() {
        return left;
    }

    public int getEnd() {
        return rtl ? left : right;
    }

    public int getRight() {
        return right;
    }

    public void setAbsolute(int start, int end) {
        // Clearing hasRelative makes a later setRtl restore these defaults instead of swapping
        // relative values.
        hasRelative = false;

        if (start != Integer.MIN_VALUE) {
            startDefault = start;
            left = start;
        }

        if (end != Integer.MIN_VALUE) {
            endDefault = end;
            right = end;
        }
    }

    /**
     * For example, with rtl true, setRelative(10, 20) gives left 20 and right 10, so getStart
     * returns 10.
     */
    public void setRelative(int start, int end) {
        relativeStart = start;
        relativeEnd = end;
        hasRelative = true;

        if (rtl) {
            if (end != Integer.MIN_VALUE) left = end;
            if (start != Integer.MIN_VALUE) right = start;
        } else {
            if (start != Integer.MIN_VALUE) left = start;
            if (end != Integer.MIN_VALUE) right = end;
        }
    }

    public void setRtl(boolean isRtl) {
        if (isRtl == rtl) return;

        rtl = isRtl;

        if (hasRelative) {
            if (isRtl) {
                // Switching to rtl puts the relative end on the left: relative (10, 20), applied
                // earlier as left 10 and right 20, becomes left 20 and right 10. An unset side
                // takes startDefault or endDefault as written here.
                left = relativeEnd == Integer.MIN_VALUE ? startDefault : relativeEnd;
                right = relativeStart == Integer.MIN_VALUE ? endDefault : relativeStart;
            } else {
                left = relativeStart == Integer.MIN_VALUE ? startDefault : relativeStart;
                right = relativeEnd == Integer.MIN_VALUE ? endDefault : relativeEnd;
            }
        } else {
            // With no relative values, either direction restores the absolute defaults, so
            // absolute values never swap sides.
            left = startDefault;
            right = endDefault;
        }
    }
}
