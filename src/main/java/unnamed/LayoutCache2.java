/*
 * Caches zk0 items obtained from the xk0 that gf.i0 returns for the owner, plus two-slot label,
 * index and span arrays and a baseline. getEntry grows the item list on demand through context.c.
 * reset hands startItem, every listed item and endItem back through context.a. It then restores
 * the slot arrays, pendingSpan and baseline to the values the constructor sets.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutCache2 {
   public zk0 startItem;
   public zk0 endItem;
   public tv0 pendingSpan;
   public final q40 owner;
   public final ArrayList items;
   public int columnCount;
   public final cs1 entries;
   public int rowCount;
   public final String[] labels;
   public final int[] startIndex;
   public final int[] endIndex;
   public final tv0[] spans;
   public float baseline;

   public LayoutCache2(q40 owner) {
      this.owner = owner;
      this.items = new ArrayList<>();
      this.columnCount = 1;
      this.entries = new cs1(0.0F);
      this.rowCount = 1;
      // Each per-slot array has two entries, and reset refills them with these same defaults.
      this.labels = new String[]{"", ""};
      this.startIndex = new int[]{-1, -1};
      this.endIndex = new int[]{-1, -1};
      this.spans = new tv0[2];
      this.baseline = Float.NaN;
   }

   /**
    * Appends items from context.c until position is a valid index, then returns that item; with 2
    * items and position 4, three items are added first. A negative position throws from get.
    */
   public final zk0 getEntry(int position) {
      xk0 context = gf.i0(this.owner);

      while (true) {
         ArrayList items = this.items;
         if (items.size() > position) {
            return (zk0)items.get(position);
         }

         items.add(context.c());
      }
   }

   /**
    * Leaves columnCount, rowCount and entries untouched; every other field returns to its
    * constructor value.
    */
   public final void reset() {
      xk0 context = gf.i0(this.owner);
      zk0 first = this.startItem;
      if (first != null) {
         context.a(first);
      }

      this.startItem = null;
      ArrayList items = this.items;
      int size = items.size();
      int position = 0;

      while (position < size) {
         Object item = items.get(position);
         ++position;
         context.a((zk0)item);
      }

      items.clear();
      zk0 last = this.endItem;
      if (last != null) {
         context.a(last);
      }

      this.endItem = null;
      cf.R(this.spans, null);
      cf.R(this.labels, "");
      cf.P(this.startIndex, -1);
      cf.P(this.endIndex, -1);
      this.pendingSpan = null;
      this.baseline = Float.NaN;
   }
}
