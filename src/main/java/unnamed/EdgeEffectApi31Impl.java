/*
 * Stateless singleton that wraps EdgeEffect calls involving pull distance, and each call catches
 * any Throwable and falls back to simpler behavior. create, getDistance and onPullDistance hold no
 * state, so they can be called on the shared INSTANCE in any order.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EdgeEffectApi31Impl {
   public static final EdgeEffectApi31Impl INSTANCE = new EdgeEffectApi31Impl();

   @DoNotInline
   @NotNull
   public final EdgeEffect create(@NotNull Context context, @Nullable AttributeSet attr) {
      EdgeEffect effect;
      try {
         // Any failure here, including a missing constructor, falls back to a plain effect built
         // without attributes.
         effect = new EdgeEffect(context, attr);
      } catch (Throwable e) {
         // fall back to the constructor without attributes
         effect = new EdgeEffect(context);
      }
      return effect;
   }

   @DoNotInline
   public final float getDistance(@NotNull EdgeEffect edgeEffect) {
      // Stays 0 if getDistance throws, so callers read a failed query as no stretch at all.
      float distance = 0.0F;
      try {
         distance = edgeEffect.getDistance();
      } catch (Throwable e) {
      }
      return distance;
   }

   @DoNotInline
   public final float onPullDistance(@NotNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      float consumed;
      try {
         consumed = edgeEffect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // The fallback applies the pull through onPull, which reports no consumed amount, so 0 is
         // returned.
         edgeEffect.onPull(deltaDistance, displacement);
         consumed = 0.0F;
      }
      return consumed;
   }
}
