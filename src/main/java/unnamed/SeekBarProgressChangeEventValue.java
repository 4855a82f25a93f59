/*
 * Immutable value implementation of SeekBarProgressChangeEvent holding the seek bar, its progress
 * and whether the user made the change, with equality, hashing and a readable string built from
 * those three values.
 */
package unnamed;

import android.widget.SeekBar;

import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;

public final class SeekBarProgressChangeEventValue extends SeekBarProgressChangeEvent {
    public final SeekBar view;
    public final int progress;
    public final boolean fromUser;

    public SeekBarProgressChangeEventValue(SeekBar view, int progress, boolean fromUser) {
        // The view must be non-null because equals and hashCode call its methods directly.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the accessors, so any SeekBarProgressChangeEvent implementation with
        // equal fields is equal to this one.
        if (!(obj instanceof SeekBarProgressChangeEvent)) {
            return false;
        }
        SeekBarProgressChangeEvent seekBarProgressChangeEvent = (SeekBarProgressChangeEvent) obj;
        return this.view.equals(seekBarProgressChangeEvent.view()) && this.progress == seekBarProgressChangeEvent.progress() && this.fromUser == seekBarProgressChangeEvent.fromUser();
    }

    @Override
    public boolean fromUser() {
        return this.fromUser;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR, then multiplied by 1000003; the boolean contributes 1231
        // for true and 1237 for false, as Boolean.hashCode does.
        return ((((this.view.hashCode() ^ 1000003) * 1000003) ^ this.progress) * 1000003) ^ (true != this.fromUser ? 1237 : 1231);
    }

    @Override
    public int progress() {
        return this.progress;
    }

    @Override
    public String toString() {
        int i = this.progress;
        boolean z = this.fromUser;
        return "SeekBarProgressChangeEvent{view=" + this.view + ", progress=" + i + ", fromUser=" + z + "}";
    }

    @Override
    public SeekBar view() {
        return this.view;
    }
}
