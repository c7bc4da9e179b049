/*
 * Collects Renderer steps in a growable array and runs them in order against a shared OpIterator
 * cursor, then empties itself. Besides the step list it keeps running totals of each step's width
 * and height and reserves at least that many entries in the offsets and slots arrays. run hands
 * the cursor to each step; the cursor tracks the current index and accumulates the widths and
 * heights of the steps already passed. A throw from a step is rethrown, with extra context
 * attached when a progress object is given.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class OpQueue {
    /**
     * Count of steps; entries of steps at or beyond this index are not part of the queue.
     */
    public int size;
    /**
     * Sum of the widths of all added steps; add keeps offsets at least this long.
     */
    public int weightTotal;
    /**
     * Sum of the heights of all added steps; add keeps slots at least this long.
     */
    public int slotTotal;

    public Renderer[] steps = new Renderer[16];
    public int[] offsets = new int[16];
    public Object[] slots = new Object[16];

    public final void clear() {
        size = 0;
        weightTotal = 0;
        // Only the used slot range is nulled, releasing the references it held; the step and
        // offset arrays keep their length and are reused.
        Arrays.fill(slots, 0, slotTotal, null);
        slotTotal = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void add(Renderer renderer) {
        int size = this.size;
        Renderer[] steps = this.steps;
        int capacity = steps.length;
        int maxGrow;
        int newCapacity;
        Renderer[] newSteps;

        // A full step array grows by its own length up to 1024 and by 1024 after that: 16 becomes
        // 32, 2048 becomes 3072.
        if (size == capacity) {
            maxGrow = 1024;
            if (size <= 1024) {
                maxGrow = size;
            }

            newCapacity = size + maxGrow;
            newSteps = new Renderer[newCapacity];
            System.arraycopy(steps, 0, newSteps, 0, size);
            this.steps = newSteps;
        }

        newCapacity = this.weightTotal;
        int width = renderer.width;
        int height = renderer.height;
        int minWeights = newCapacity + width;
        int[] offsets = this.offsets;
        int oldWeightCapacity = offsets.length;
        int[] newOffsets;

        // offsets grows by the same rule but never below what is needed: length 16 with 10 used
        // and a width of 40 needs 50, so the doubled 32 is raised to 50.
        if (minWeights > oldWeightCapacity) {
            maxGrow = 1024;
            if (oldWeightCapacity <= 1024) {
                maxGrow = oldWeightCapacity;
            }

            newCapacity = oldWeightCapacity + maxGrow;
            if (newCapacity < minWeights) {
                newCapacity = minWeights;
            }

            newOffsets = new int[newCapacity];
            ArrayUtilsKt.copyInts(offsets, newOffsets, 0, 0, oldWeightCapacity);
            this.offsets = newOffsets;
        }

        int minSlots = this.slotTotal + height;
        Object[] oldSlots = this.slots;
        int oldSlotCapacity = oldSlots.length;
        Object[] newSlots;

        // slots follows the same rule, using the height total.
        if (minSlots > oldSlotCapacity) {
            maxGrow = 1024;
            if (oldSlotCapacity <= 1024) {
                maxGrow = oldSlotCapacity;
            }

            newCapacity = oldSlotCapacity + maxGrow;
            if (newCapacity < minSlots) {
                newCapacity = minSlots;
            }

            newSlots = new Object[newCapacity];
            System.arraycopy(oldSlots, 0, newSlots, 0, oldSlotCapacity);
            this.slots = newSlots;
        }

        Renderer[] currentSteps = this.steps;
        // The totals are raised only after every array has room, so they never exceed the
        // capacities.
        int index = this.size++;
        currentSteps[index] = renderer;
        this.weightTotal += renderer.width;
        this.slotTotal += height;
    }

    public final void run(CallContext ctx, md2 ui, RememberTracker listener, dp1 progress) {
        // An empty queue runs nothing but is still cleared.
        if (!isEmpty()) {
            OpIterator cursor = new OpIterator();
            cursor.queue = this;
            // The fence makes the queue reference visible before the cursor is handed to the
            // steps.
            VarHandle.storeStoreFence();
            int index = cursor.index;
            Renderer step = steps[index];

            while (true) {
                // createNode is called before apply, and its result is used only to describe a
                // failure if apply throws.
                sj0 token = step.createNode(cursor);

                    try {
                        step.apply(cursor, ctx, ui, listener, progress);
                    } catch (Throwable error) {
                        // Without a progress object the error is rethrown unchanged; in both cases
                        // clear is skipped, so the queue keeps its steps after a throw.
                        if (progress != null) {
                            SmartAudioLambda onThrow = new SmartAudioLambda(13);
                            onThrow.third = ui;
                            onThrow.first = token;
                            onThrow.second = progress;
                            VarHandle.storeStoreFence();
                            PodsUtils.attachComposeStackTrace(error, onThrow);
                        }

                        throw error;
                    }

                // The cursor's index is read after each step, so a step may move it; the step at
                // that index then adds its width and height to the cursor offsets before the index
                // moves past it.
                int current = cursor.index;
                OpQueue queue = (OpQueue) cursor.queue;
                int size = queue.size;
                if (current >= size) {
                    break;
                }

                index = current;
                Renderer renderer = queue.steps[current];
                cursor.offsetX = cursor.offsetX + renderer.width;
                cursor.offsetY = cursor.offsetY + renderer.height;
                index = index + 1;
                cursor.index = index;
                // The loop ends when the index reaches the queue size, checked both before and
                // after advancing.
                if (index >= queue.size) {
                    break;
                }

                step = steps[index];
            }
        }

        clear();
    }
}
