/*
 * Derives intrinsic sizes from a single measure method. Each default wraps every child in an
 * IntrinsicRequest tagged min or max and width or height, calls measure with constraints that fix
 * the known side, and reads one number back from the result. Implementers supply only measure, and
 * the four defaults reuse it with the scope's layout direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   MeasureResult measure(MeasureScope scope, List<? extends LayoutMeasurable> measurables, long constraints);

   /**
    * Height queries put the given width into the second packed constraint argument and read the
    * result's count as the height.
    */
   default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends LayoutMeasurable> measurables, int width) {
      // The list is presized to the child count; an empty child list still calls measure, just
      // with no requests.
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         LayoutMeasurable measurable = (LayoutMeasurable)measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
      }

      return this.measure((new MeasureScopeWrapper(scope, scope.getLayoutDirection())), requests, Constraints.pack(0, width, 0, 0, 13)).getCount();
   }

   /**
    * Width queries put the given height into the fourth packed argument and read the result's
    * index as the width.
    */
   default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends LayoutMeasurable> measurables, int height) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         LayoutMeasurable measurable = (LayoutMeasurable)measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
      }

      return this.measure((new MeasureScopeWrapper(scope, scope.getLayoutDirection())), requests, Constraints.pack(0, 0, 0, height, 7)).getIndex();
   }

   default int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends LayoutMeasurable> measurables, int width) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         LayoutMeasurable measurable = (LayoutMeasurable)measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
      }

      return this.measure((new MeasureScopeWrapper(scope, scope.getLayoutDirection())), requests, Constraints.pack(0, width, 0, 0, 13)).getCount();
   }

   /**
    * This matches maxIntrinsicWidth except for the Min tag, so measure can tell the two apart only
    * through each request's tag.
    */
   default int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends LayoutMeasurable> measurables, int height) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         LayoutMeasurable measurable = (LayoutMeasurable)measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
      }

      return this.measure((new MeasureScopeWrapper(scope, scope.getLayoutDirection())), requests, Constraints.pack(0, 0, 0, height, 7)).getIndex();
   }
}
