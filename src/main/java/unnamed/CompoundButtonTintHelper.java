/*
 * Keeps a compound button's tint list and tint mode and applies them to its button drawable. Each
 * of the two setters records its value, marks it as set and reapplies the tint at once, while
 * loadFromAttributes reads the button drawable and both tints from XML attributes and hands the
 * tints to CompoundButtonCompat. applyButtonTint does nothing until at least one tint has been
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
* Helper to set button tint color.
 */
public class CompoundButtonTintHelper {

  public final CompoundButton button;
  public ColorStateList buttonTintList = null;
  public PorterDuff.Mode buttonTintMode = null;
  /**
   * These flags tell a tint that was set, even to null, apart from one never set; applyButtonTint
   * applies only tints that were set.
   */
  public boolean hasButtonTintList = false;
  public boolean hasButtonTintMode = false;
  /**
   * Starts false, so the first toggleAndApply call applies the tint; for example, three calls in a
   * row apply, skip, then apply.
   */
  public boolean updating;

  public CompoundButtonTintHelper(CompoundButton button) {
    this.button = button;
  }

  public void applyButtonTint() {
    Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
    if (buttonDrawable != null) {
      if (hasButtonTintList || hasButtonTintMode) {
        // Wrapping and then mutating gives the button its own drawable instance, so the tint does
        // not change other users of the same drawable resource.
        buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
        if (hasButtonTintList) {
          DrawableCompat.setTintList(buttonDrawable, buttonTintList);
        }
        if (hasButtonTintMode) {
          DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
        }
        // The wrapped drawable takes the button's current drawable state, so a stateful tint list
        // shows the matching color straight away.
        if (buttonDrawable.isStateful()) {
          buttonDrawable.setState(button.getDrawableState());
        }
        button.setButtonDrawable(buttonDrawable);
      }
    }
  }

  public ColorStateList getButtonTintList() {
    return buttonTintList;
  }

  public PorterDuff.Mode getButtonTintMode() {
    return buttonTintMode;
  }

  public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TintTypedArray a =
        TintTypedArray.obtainStyledAttributes(
            button.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);

    ViewCompat.saveAttributeDataForStyleable(
        button,
        button.getContext(),
        R.styleable.CompoundButton,
        attrs,
        a.getWrappedTypeArray(),
        defStyleAttr,
        0);

    try {
      // Check for the compat button drawable first.
      int resourceId;
      // A resource id of 0 counts as no drawable, so an attribute that is present but resolves to
      // 0 falls through to the next choice.
      if (a.hasValue(R.styleable.CompoundButton_buttonCompat)
          && (resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0)) != 0) {
        try {
          button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
        } catch (Resources.NotFoundException e) {
          // If the drawable cannot be loaded, check android:button.
          if (a.hasValue(R.styleable.CompoundButton_android_button)
              && (resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
            button.setButtonDrawable(
                AppCompatResources.getDrawable(button.getContext(), resourceId));
          }
        }
      } else if (a.hasValue(R.styleable.CompoundButton_android_button)
          && (resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
        button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
      }

      if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
        CompoundButtonCompat.setButtonTintList(
            button, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
      }

      // A missing or unknown mode value, read as -1 by default, makes parseTintMode return its
      // null default.
      if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
        CompoundButtonCompat.setButtonTintMode(
            button,
            DrawableUtils.parseTintMode(
                a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
      }
    } finally {
      // Recycling in finally releases the typed array even when a drawable lookup throws.
      a.recycle();
    }
  }

  // Applies the tint on one call and skips the next one.
  public void toggleAndApply() {
    if (updating) {
      updating = false;
    } else {
      updating = true;
      applyButtonTint();
    }
  }

  /**
   * Passing null still marks the list as set, so applyButtonTint applies a null tint list to the
   * wrapped drawable.
   */
  public void setButtonTintList(ColorStateList buttonTintList) {
    this.buttonTintList = buttonTintList;
    this.hasButtonTintList = true;
    applyButtonTint();
  }

  public void setButtonTintMode(PorterDuff.Mode buttonTintMode) {
    this.buttonTintMode = buttonTintMode;
    this.hasButtonTintMode = true;
    applyButtonTint();
  }
}
