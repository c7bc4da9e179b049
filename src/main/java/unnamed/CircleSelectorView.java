/*
 * Custom dial view for picking one of nine positions around a circle. Touches map the finger's
 * angle around the view centre to a sector index in selectAt, which stores the index, redraws and
 * reports it to the listener only when it changed. onDraw reads the same selectedIndex to light
 * the ticks near that sector and to place the knob. Both use the same 70° offset and 40° sectors,
 * so they have to change together. The view takes the full width it is offered and prefers a
 * height of 220 dp.
 */
package unnamed;

import kotlin.math.MathKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class CircleSelectorView extends View {
   public SettingsActionHandler listener;
   public Paint ringPaint;
   public Paint activePaint;
   public Paint outerPaint;
   public Paint borderPaint;
   public Paint innerPaint;
   public Paint knobOuterPaint;
   public Paint knobPaint;
   public int selectedIndex;

   public final void selectAt(float x, float y) {
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      // Angle around the centre in degrees, shifted by 70° and split into 9 sectors of 40°.
      int index = MathKt.roundToInt((((float)Math.atan2(y - height / 2.0F, x - width / 2.0F) * 180.0F / 3.1415927F + 360.0F) % 360.0F - 70.0F + 360.0F) % 360.0F / 40.0F) % 9;
      // Example: a touch directly right of centre gives 0°, then (0 − 70 + 360) % 360 = 290°, and
      // 290 / 40 = 7.25 rounds to index 7. Angles just below 360° round up to 9, which the final %
      // 9 folds back to 0. Screen y grows downward, so the angle increases clockwise.
      if (index != this.selectedIndex) {
         this.selectedIndex = index;
         this.invalidate();
         // The listener is called without a null check, so it must be set before any touch reaches
         // the view.
         this.listener.invoke(index);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
      // Padding larger than the view is clamped to 1 px so the centre and radius stay positive.
      if (width < 1) {
         width = 1;
      }

      int height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
      if (height < 1) {
         height = 1;
      }

      float centerX = (float)width / 2.0F + (float)this.getPaddingLeft();
      float centerY = (float)height / 2.0F + (float)this.getPaddingTop();
      // The radius is 32% of the smaller content side, and the ticks run from 8 dp to 19 dp
      // outside it.
      float radius = (float)Math.min(width, height) * 0.32F;
      float tickStart = radius + (float)HuaweiProxyHelper.dpToPx(this.getContext(), 8);
      // Example for the tick index below: selectedIndex 2 sits at 2 × 40 + 70 = 150°, which is
      // tick 150 / 5 = 30.
      float tickEnd = radius + (float)HuaweiProxyHelper.dpToPx(this.getContext(), 19);
      // The dial has 72 ticks of 5°; this is the tick under the selected sector.
      int selectedTick = MathKt.roundToInt((this.selectedIndex * 360.0F / 9.0F + 70.0F) / 5.0F) % 72;
      // The outer halo, the border and the inner disc are drawn largest first, so each smaller
      // circle paints over the one before it.
      canvas.drawCircle(centerX, centerY, 1.08F * radius, this.outerPaint);
      canvas.drawCircle(centerX, centerY, radius, this.borderPaint);
      canvas.drawCircle(centerX, centerY, 0.72F * radius, this.innerPaint);

      // Ticks are 5° apart, and every eighth tick (every 40°) is major and starts 3 dp further in.
      // A tick is active when it lies within 2 ticks of selectedTick measured either way round the
      // circle. With selectedTick 30, ticks 28 to 32 use activePaint. The 72 − distance term keeps
      // the highlight continuous across tick 0.
      for(int tick = 0; tick < 72; ++tick) {
         boolean major = tick % 8 == 0;
         int distance = Math.abs(tick - selectedTick);
         boolean active = Math.min(distance, 72 - distance) <= 2;
         double angle = Math.toRadians(tick * 5.0);
         float start;
         if (major) {
            start = tickStart - (float)HuaweiProxyHelper.dpToPx(this.getContext(), 3);
         } else {
            start = tickStart;
         }

         canvas.drawLine((float)Math.cos(angle) * start + centerX, (float)Math.sin(angle) * start + centerY, (float)Math.cos(angle) * tickEnd + centerX, (float)Math.sin(angle) * tickEnd + centerY, active ? this.activePaint : this.ringPaint);
      }

      // The knob sits at the sector's angle on a circle of 0.86 × radius, inside the border. Its
      // halo, 1.35 times the 15 dp knob radius, is drawn first so it lies underneath.
      double knobAngle = Math.toRadians(this.selectedIndex * 360.0F / 9.0F + 70.0F);
      float knobX = (float)Math.cos(knobAngle) * radius * 0.86F + centerX;
      float knobY = (float)Math.sin(knobAngle) * radius * 0.86F + centerY;
      float knobRadius = (float)HuaweiProxyHelper.dpToPx(this.getContext(), 15);
      canvas.drawCircle(knobX, knobY, 1.35F * knobRadius, this.knobOuterPaint);
      canvas.drawCircle(knobX, knobY, knobRadius, this.knobPaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Width is taken as offered. Height asks for 220 dp, and resolveSize honours any EXACTLY or
      // AT_MOST limit from the parent.
      int preferredHeight = HuaweiProxyHelper.dpToPx(this.getContext(), 220);
      this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(preferredHeight, heightMeasureSpec));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Action codes are 0 down, 1 up, 2 move and 3 cancel. Down and move fall through to the
      // shared tail, which stops the parent from intercepting so a scrolling parent cannot take
      // over the drag, then selects under the finger. Up selects once more, releases the parent
      // and fires performClick. Cancel only releases the parent. Any other action goes to View's
      // default handling.
      int action = event.getActionMasked();
      ViewParent parent;
      if (action != 0) {
         if (action != 1) {
            if (action != 2) {
               if (action != 3) {
                  return super.onTouchEvent(event);
               } else {
                  parent = this.getParent();
                  if (parent != null) {
                     parent.requestDisallowInterceptTouchEvent(false);
                  }

                  return true;
               }
            }
         } else {
            this.selectAt(event.getX(), event.getY());
            parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(false);
            }

            super.performClick();
            return true;
         }
      }

      parent = this.getParent();
      if (parent != null) {
         parent.requestDisallowInterceptTouchEvent(true);
      }

      this.selectAt(event.getX(), event.getY());
      return true;
   }

   @Override
   public final boolean performClick() {
      // Returns true so a click always counts as handled.
      super.performClick();
      return true;
   }

   public CircleSelectorView(Context context) {
      super(context);
   }
}
