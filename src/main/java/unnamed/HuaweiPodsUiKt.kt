@file:JvmName("HuaweiPodsUiKt")

package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import android.window.BackEvent
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import moe.ralsarix.huaweipods.HuaweiPodsApp
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams

/**
 * Reports a press transition: the pointer was up in the previous event and is down in this one.
 * The consumed flag is ignored, unlike changedToDown, which also requires the change to be
 * unconsumed.
 */
fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return !change.previousPressed && change.pressed
}

/**
 * Reports a release transition (down before, up now) only for a change that nothing has consumed
 * yet; a consumed release yields false.
 */
fun changedToUp(change: PointerChange): Boolean {
    return !change.isConsumed && change.previousPressed && !change.pressed
}

/**
 * Release transition test that ignores consumption, so a release already handled elsewhere still
 * yields true.
 */
fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return change.previousPressed && !change.pressed
}

/**
 * Validates a parallelism level: 1 and above return at once, while 0 or any negative value goes to
 * throwIllegalArgument with the offending number appended to the message, for example "...but got
 * 0".
 */
fun checkParallelism(parallelism: Int) {
    if (parallelism >= 1) {
        return
    }
    EasingCurve.throwIllegalArgument(Prefs.concat("Expected positive parallelism level, but got ", parallelism))
}

/**
 * Picks the component of the packed delta that lies on the scroll axis. The Long holds two float
 * bit patterns, x in the high 32 bits and y in the low 32; for a delta packing x = 3.0f and y =
 * -1.0f, a horizontal setting returns 3.0f and any other orientation returns -1.0f.
 */
fun mainAxisDelta(logic: ScrollingLogic): Float {
    if (logic.settings().orientation == Orientation.Horizontal) {
        return Float.fromBits((logic.delta() shr 32).toInt())
    }
    return Float.fromBits((logic.delta() and 0xffffffffL).toInt())
}

/**
 * Finds the end of the line containing startIndex by scanning forward to the next '\n' and
 * returning its index, or text.length when no newline follows. For "ab\ncd", start 0 gives 2 and
 * start 3 gives 5; a start at or beyond the length returns the length without reading any
 * character.
 */
fun lineEndIndex(text: CharSequence, startIndex: Int): Int {
    var index = startIndex
    val length = text.length
    while (index < length) {
        if (text[index] == '\n') {
            return index
        }
        index++
    }
    return text.length
}

/**
 * Finds the start of the line containing startIndex by walking backward until the character just
 * before the index is '\n', returning the index after that newline, or 0 at the text start. For
 * "ab\ncd", start 4 returns 3 and start 2 returns 0. startIndex must not exceed text.length,
 * because text[startIndex - 1] is the first character read.
 */
fun lineStartIndex(text: CharSequence, startIndex: Int): Int {
    var index = startIndex
    while (index > 0) {
        if (text[index - 1] == '\n') {
            return index
        }
        index--
    }
    return 0
}

/**
 * Returns the snapshot bound to the calling thread through SnapshotManager's thread-local slot, or
 * null when the thread has none. PinnableItemHost reads it before entering a non-observable
 * snapshot so it can restore it afterwards.
 */
fun currentSnapshot(): Snapshot? {
    return SnapshotManager.threadSnapshot.get() as Snapshot?
}

// Bit mask of the pressed modifier keys: alt = 1, ctrl = 2, meta = 4, shift = 8.
fun keyModifierMask(event: KeyEvent): Int {
    // Example: alt and shift held together give 1 or 8 = 9; no modifiers give 0, and all four held
    // give 15.
    return (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
        (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
}

/**
 * Fetches the frame clock stored under frameClockKey in the coroutine context. When the context
 * carries none, the lookup ends in throwIllegalState with a message telling callers to supply one
 * through withContext.
 */
fun frameClockOf(context: CoroutineCtx): FrameClock? {
    val clock = context.get(Constants.frameClockKey) as FrameClock?
    if (clock != null) {
        return clock
    }
    EasingCurve.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

/**
 * Returns the ViewTagList attached to the view under a fixed tag id, creating and attaching an
 * empty one on first use, so repeated calls on the same view share one list and its entries.
 */
fun pointerTagList(view: View): ViewTagList {
    var tag = view.getTag(2131034192) as ViewTagList?
    if (tag == null) {
        tag = ViewTagList()
        tag.entries = ArrayList<Any?>()
        view.setTag(2131034192, tag)
    }
    return tag
}

/**
 * Tests whether a pointer lies outside a box of the given size. position and extendedTouchPadding
 * pack floats (x high, y low) and size packs two ints (width high, height low). Padding widens the
 * box only when change.type is 1; any other type uses a factor of 0 and the exact bounds. With
 * size 100 by 50, padding 10 by 10 and x = 105, type 1 allows x up to 110 and returns false, while
 * another type returns true.
 */
fun isOutOfBounds(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
    val touchFactor = if (change.type == 1) 1 else 0
    val position = change.position
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val paddingX = Float.fromBits((extendedTouchPadding shr 32).toInt())
    val factor = touchFactor.toFloat()
    val horizontal = paddingX * factor
    val vertical = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt()) * factor
    // Each edge is tested on its own; a point exactly on an edge, such as x = width + horizontal,
    // counts as inside because every comparison is strict.
    return (x > (size shr 32).toInt() + horizontal) or (x < -horizontal) or (y < -vertical) or
        (y > (size and 0xffffffffL).toInt() + vertical)
}

/**
 * When the logic is reversed, the test uses the negated delta argument; otherwise it uses the
 * packed main-axis delta of the logic itself. It returns true whenever that value is not greater
 * than zero, which covers zero, negatives and NaN.
 */
fun hasNoForwardDelta(logic: ScrollingLogic, delta: Float): Boolean {
    return !((if (logic.isReversed()) -delta else mainAxisDelta(logic)) > 0.0f)
}

fun buildIterator(block: Fn2): Iterator<*> {
    return SequenceBuilder.iterator(block)
}

/**
 * Wraps content in ContentWrapperLambda variant 0 so EntryRegistries.build receives it in wrapped
 * form together with the configure block.
 */
fun entryRegistryOf(content: Fn2, configure: Fn1): EntryRegistry {
    val wrapper = ContentWrapperLambda(0)
    wrapper.content = content
    return EntryRegistries.build(wrapper, configure)
}

/**
 * Prepares a snapshot in which reads are not observed; pair every call with
 * exitNonObservableSnapshot, passing the previous snapshot, the returned one and the read observer
 * saved before this call. A transparent snapshot owned by the current thread is reused and has its
 * read observer cleared in place, so the caller must capture that observer first, as
 * PinnableItemHost does. Any other case, including a null snapshot, gets a new transparent
 * snapshot without a read observer that is made current.
 */
fun enterNonObservableSnapshot(snapshot: Snapshot?): Snapshot {
    // Reuse is restricted to snapshots whose threadId matches the caller's thread, so a snapshot
    // belonging to another thread is never modified here.
    if (snapshot is TransparentMutableSnapshot) {
        if (snapshot.threadId == ThreadIds.currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    if (snapshot is TransparentSnapshot) {
        if (snapshot.threadId == ThreadIds.currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    // Fallback: a fresh transparent snapshot nested on the given one; exitNonObservableSnapshot
    // later disposes it because it differs from the previous snapshot.
    val transparent = SnapshotManager.createTransparentSnapshot(snapshot, null, false)
    transparent.makeCurrent()
    return transparent
}

/**
 * Measures and places children along a main axis in the manner of a row or column. Pass one
 * measures each unweighted child against the main-axis space still free, summing sizes plus capped
 * spacing into fixedSpace; pass two splits what is left of the target size among weighted children
 * in proportion to their weights. The larger of the used space and mainAxisMin becomes the layout
 * size, and the policy then computes positions and places the children. placeables may arrive
 * partly filled; entries already present are reused and null entries are measured.
 */
fun measureLinearChildren(
    policy: LinearMeasurePolicy,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    arrangementSpacing: Int,
    scope: MeasureScope,
    measurables: List<*>,
    placeables: Array<PlaceableItem?>,
    count: Int
): MeasureResult {
    // Spacing is held as a Long so the product with the weighted child count below is computed in
    // 64 bits.
    val spacing = arrangementSpacing.toLong()
    val mainAxisSizes = IntArray(count)
    var crossAxisSpace = 0
    var weightChildrenCount = 0
    var fixedSpace = 0
    // Spacing added after the most recent unweighted child; it is taken back when no weighted
    // child follows, so no trailing gap is counted.
    var spaceAfterLast = 0
    var totalWeight = 0.0f
    for (index in 0 until count) {
        val child = measurables[index] as MeasurableChild
        // A positive weight defers the child to the second pass; only its weight and the count are
        // recorded now.
        val weight = LayoutData.weightOf(LayoutData.parentDataOf(child))
        if (weight > 0.0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            // Space left before this child; it can be negative once earlier children overflowed,
            // so it is clamped to 0 before being used as a maximum.
            val remaining = mainAxisMax - fixedSpace
            var placeable = placeables[index]
            if (placeable == null) {
                val maxMain: Int
                // An unbounded main axis stays unbounded instead of shrinking by the space already
                // used.
                if (mainAxisMax == Int.MAX_VALUE) {
                    maxMain = Int.MAX_VALUE
                } else {
                    maxMain = if (remaining < 0) 0 else remaining
                }
                placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false))
            }
            val mainSize = policy.mainAxisSize(placeable)
            val crossSize = policy.crossAxisSize(placeable)
            mainAxisSizes[index] = mainSize
            var left = remaining - mainSize
            if (left < 0) {
                left = 0
            }
            // The gap after a child is capped by the space still left. With mainAxisMax 100,
            // fixedSpace 90, a child of 8 and spacing 4: remaining is 10, left is 2, so only 2 is
            // added and fixedSpace becomes 100.
            spaceAfterLast = Math.min(arrangementSpacing, left)
            fixedSpace += mainSize + spaceAfterLast
            // The cross-axis extent keeps the largest cross size seen among the children measured
            // so far.
            crossAxisSpace = Math.max(crossAxisSpace, crossSize)
            placeables[index] = placeable
        }
    }
    var weightedSpace: Int
    if (weightChildrenCount == 0) {
        // Without weighted children the last unweighted child's trailing spacing is removed from
        // the used space.
        fixedSpace -= spaceAfterLast
        weightedSpace = 0
    } else {
        // Gaps between weighted children: one fewer than their count, each the full arrangement
        // spacing; gaps after unweighted children are already inside fixedSpace.
        val totalSpacing = (weightChildrenCount - 1) * spacing
        // The space to share is the bounded maximum, or mainAxisMin when the axis is unbounded,
        // minus the fixed space and gaps, never below 0.
        var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
        if (remainingToTarget < 0L) {
            remainingToTarget = 0L
        }
        // Space per unit of weight. With 100 to share and weights 1 and 2, the unit is 33.33, the
        // shares round to 33 and 67, and nothing remains.
        val weightUnitSpace = remainingToTarget / totalWeight
        // Subtracting each child's rounded share leaves only the rounding error in
        // remainingToTarget; a child of weight 0 contributes 0. Example: 10 shared by four
        // children of weight 1 gives a unit of 2.5, each share rounds up to 3, and the remainder
        // becomes -2.
        for (index in 0 until count) {
            remainingToTarget -= Math.round(
                LayoutData.weightOf(LayoutData.parentDataOf(measurables[index] as MeasurableChild)) * weightUnitSpace
            ).toLong()
        }
        var weightedMain = 0
        for (index in 0 until count) {
            // Only slots still null are measured here; pass one filled each unweighted slot, so a
            // null slot has to belong to a weighted child, which the following check enforces.
            if (placeables[index] == null) {
                val child = measurables[index] as MeasurableChild
                val data = LayoutData.parentDataOf(child)
                val weight = LayoutData.weightOf(data)
                if (!(weight > 0.0f)) {
                    LayoutErrors.illegalState("All weights <= 0 should have placeables")
                }
                // The rounding error is spread one unit at a time over the weighted children in
                // order. Continuing the 10-over-four example, the remainder of -2 makes the first
                // two children 2 each and the last two 3 each, totalling 10.
                val remainderUnit = java.lang.Long.signum(remainingToTarget)
                remainingToTarget -= remainderUnit.toLong()
                // Clamped at 0 so a negative remainder adjustment cannot request a negative size.
                val childMain = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit)
                // When fill is set, or the child has no parent data, the minimum equals the share
                // so the child is held to exactly its share; otherwise the minimum is 0 and the
                // child may come out smaller.
                val placeable = child.measure(
                    policy.createConstraints(
                        if ((data?.fill ?: true) && childMain != Int.MAX_VALUE) childMain else 0,
                        childMain,
                        crossAxisMax,
                        true
                    )
                )
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                mainAxisSizes[index] = mainSize
                weightedMain += mainSize
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }
        // Weighted space is the measured weighted sizes plus their gaps, clamped to at least 0 and
        // then to at most the space the unweighted children left under mainAxisMax.
        weightedSpace = (weightedMain + totalSpacing).toInt()
        val available = mainAxisMax - fixedSpace
        if (weightedSpace < 0) {
            weightedSpace = 0
        }
        if (weightedSpace > available) {
            weightedSpace = available
        }
    }
    val total = weightedSpace + fixedSpace
    // The layout is at least mainAxisMin on the main axis; the cross axis takes the largest child
    // cross size, raised to crossAxisMin when that is larger.
    val mainAxisLayoutSize = Math.max(if (total < 0) 0 else total, mainAxisMin)
    val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
    val mainAxisPositions = IntArray(count)
    // The policy fills mainAxisPositions from the sizes and the final layout size, and
    // placeChildren then builds the result from those positions.
    policy.populatePositions(mainAxisLayoutSize, scope, mainAxisSizes, mainAxisPositions)
    return policy.placeChildren(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize)
}

/**
 * Runs block while an extra read observer sees its state reads, and returns the block's result. On
 * the fast path a transparent mutable snapshot owned by this thread is reused: its read observer
 * is merged with the new one for the duration and both observers are put back in finally, even if
 * block throws. Otherwise a read-only current snapshot gets a nested snapshot, while a null or
 * mutable one gets a new transparent mutable snapshot; that snapshot is made current, the previous
 * one is restored after the block, and the temporary snapshot is disposed last.
 */
fun observeReads(readObserver: ObserverFn?, block: Fn0): Any? {
    val current = SnapshotManager.threadSnapshot.get() as Snapshot?
    if (current is TransparentMutableSnapshot) {
        if (current.threadId == ThreadIds.currentThreadId()) {
            val previousRead = current.readObserver
            val previousWrite = current.writeObserver
            try {
                current.readObserver = SnapshotManager.mergeObservers(readObserver, previousRead, true)
                // The write observer is put back unchanged; only reads gain the extra observer.
                current.writeObserver = previousWrite
                return block.invoke()
            } finally {
                current.readObserver = previousRead
                current.writeObserver = previousWrite
            }
        }
    }
    val snapshot: Snapshot
    if (current != null && current !is MutableSnapshot) {
        snapshot = current.takeNestedSnapshot(readObserver)
    } else {
        snapshot = TransparentMutableSnapshot(current as? MutableSnapshot, readObserver, null, true, false)
    }
    try {
        val previous = snapshot.makeCurrent()
        try {
            return block.invoke()
        } finally {
            // Restoring the previous snapshot happens in the inner finally so it precedes disposal
            // in the outer finally, and both still run when block throws.
            Snapshot.restoreCurrent(previous)
        }
    } finally {
        snapshot.dispose()
    }
}

/**
 * Opens url in whatever activity handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets the call succeed
 * from a context that is not an activity. Any throwable, such as no handler being installed, is
 * caught: a short toast built from a string resource is shown and false is returned. Success
 * returns true.
 */
fun openUrl(context: Context, url: String): Boolean {
    val result = runCatching {
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    }
    if (result.exceptionOrNull() != null) {
        Toast.makeText(context, 2131362143, Toast.LENGTH_SHORT).show()
        return false
    }
    return result.getOrThrow()
}

/**
 * Returns the packed movement from previousPosition to position, or 0L when the change is consumed
 * and ignoreConsumed is false. With ignoreConsumed true the delta is returned even for a consumed
 * change.
 */
fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
    val previous = change.previousPosition
    val delta = PackedOffset.subtract(change.position, previous)
    if (!ignoreConsumed && change.isConsumed) {
        return 0L
    }
    return delta
}

/**
 * Locates the emoji metadata inside a font file mapped in memory and returns a MetadataTable
 * pointing at its root. The header is read big-endian as in the OpenType layout: version, table
 * count, then 16-byte table records of tag, checksum, offset and length. Inside the tagged table a
 * 12-byte header precedes an entry count and 12-byte entries of tag, offset and length, with
 * offsets counted from the table start. The matching entry's payload is read little-endian, and
 * failing to find the table or entry throws IOException.
 */
@Throws(IOException::class)
fun readEmojiMetadata(mapped: MappedByteBuffer): MetadataTable {
    // A duplicate shares the bytes but has its own position and byte order, so the caller's buffer
    // stays where it was.
    val buffer = mapped.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)
    buffer.position(buffer.position() + 4)
    // The count is read as an unsigned 16-bit value, so 0xFFFF becomes 65535 rather than -1.
    val tableCount = buffer.getShort().toInt() and 0xffff
    // More than 100 tables is treated as unreadable input and rejected before any record is
    // scanned.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    buffer.position(buffer.position() + 6)
    var entryIndex = 0
    var tableIndex = 0
    var metaOffset: Long
    while (true) {
        if (tableIndex >= tableCount) {
            // -1 marks that no record matched; it cannot collide with a real offset because
            // offsets are masked to non-negative values.
            metaOffset = -1L
            break
        }
        val tag = buffer.getInt()
        buffer.position(buffer.position() + 4)
        metaOffset = buffer.getInt().toLong() and 0xffffffffL
        buffer.position(buffer.position() + 4)
        // 'meta' table tag
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // Moves from the current position to the table's absolute offset; the relative step works
        // whether the table lies before or after the records.
        val skip = (metaOffset - buffer.position()).toInt()
        buffer.position(buffer.position() + skip)
        buffer.position(buffer.position() + 12)
        val entryCount = buffer.getInt().toLong() and 0xffffffffL
        while (entryIndex < entryCount) {
            val tag = buffer.getInt()
            val offset = buffer.getInt().toLong() and 0xffffffffL
            // The entry length is read only to advance past it.
            buffer.getInt()
            // 'Emji' or 'emji' entry tag
            if (1164798569 != tag && 1701669481 != tag) {
                entryIndex++
                continue
            }
            // Entry offsets are relative to the start of the enclosing table, so metaOffset is
            // added back.
            buffer.position((offset + metaOffset).toInt())
            val table = MetadataTable()
            // From here the payload is little-endian: a 32-bit offset at the entry start leads to
            // the root table.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // Absolute getInt does not move the position, so the position still marks the entry
            // start when the root position is computed.
            val rootOffset = buffer.getInt(buffer.position())
            val rootPosition = buffer.position() + rootOffset
            table.buffer = buffer
            table.tablePosition = rootPosition
            // The root table stores a signed distance back to its vtable; subtracting it gives the
            // vtable start, whose first short is the vtable size.
            val vtable = rootPosition - buffer.getInt(rootPosition)
            table.vtableStart = vtable
            table.vtableSize = (table.buffer as ByteBuffer).getShort(vtable).toInt()
            return table
        }
    }
    // Reached when no matching table record or payload entry exists.
    throw IOException("Cannot read metadata.")
}

/**
 * Reports the number of bonded devices and whether the adapter is enabled. A missing service,
 * manager or adapter gives enabled false and a count of 0. Any throwable while reading, such as a
 * SecurityException when the Bluetooth permission is missing, is replaced by BluetoothStatus(0,
 * false), so enabled is then reported false as well.
 */
fun bluetoothStatus(context: Context): BluetoothStatus {
    val service = context.getSystemService("bluetooth")
    val manager: BluetoothManager? = if (service is BluetoothManager) service else null
    var adapter: BluetoothAdapter? = null
    if (manager != null) {
        adapter = manager.adapter
    }
    val result = runCatching {
        val enabled = adapter != null && adapter.isEnabled
        val bondedDevices: Set<BluetoothDevice>? = adapter?.bondedDevices
        val size = bondedDevices?.size ?: 0
        BluetoothStatus(size, enabled)
    }
    return result.getOrDefault(BluetoothStatus(0, false))
}

/**
 * Undoes enterNonObservableSnapshot. If the snapshot returned then is the previous one, it was
 * reused and only needs its saved read observer written back; a reused snapshot that is neither
 * transparent kind is reported through throwIllegalStateFromValue. Otherwise the snapshot was
 * created for the call, so the previous one becomes current again and the created one is disposed,
 * in that order.
 */
fun exitNonObservableSnapshot(previous: Snapshot?, snapshot: Snapshot, readObserver: Fn1?) {
    if (previous === snapshot) {
        if (previous is TransparentMutableSnapshot) {
            previous.readObserver = readObserver
            return
        }
        if (previous is TransparentSnapshot) {
            previous.readObserver = readObserver
            return
        }
        EasingCurve.throwIllegalStateFromValue(previous, "Non-transparent snapshot was reused: ")
        return
    }
    Snapshot.restoreCurrent(previous)
    snapshot.dispose()
}

/**
 * Sends the same action as an explicit broadcast to each of two fixed Bluetooth packages in turn;
 * setting the package limits delivery to that one app.
 */
fun broadcastToBluetooth(context: Context, action: String) {
    for (packageName in listOf("com.android.bluetooth", "com.xiaomi.bluetooth")) {
        val intent = Intent(action)
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.sendBroadcast(intent)
    }
}

fun functionAdapterOf(block: Fn2): FunctionAdapter {
    val adapter = FunctionAdapter(2)
    adapter.block = block
    return adapter
}

/**
 * Writes one object argument of the most recently pushed operation. That operation's arguments are
 * the last objectCount entries of objectArgs, so the slot is objectArgsSize - objectCount +
 * parameter; with objectArgsSize 10, objectCount 3 and parameter 1 the value goes to index 8. At
 * least one operation must be queued and parameter must be below its objectCount.
 */
fun putObjectArg(queue: OperationQueue, parameter: Int, value: Any?) {
    queue.objectArgs[queue.objectArgsSize - queue.ops[queue.opsSize - 1].objectCount + parameter] = value
}

/**
 * Same slot arithmetic as putObjectArg, applied to two parameters of the last operation in one
 * call.
 */
fun putObjectArgs(queue: OperationQueue, parameter: Int, value: Any?, otherParameter: Int, otherValue: Any?) {
    val base = queue.objectArgsSize - queue.ops[queue.opsSize - 1].objectCount
    val args = queue.objectArgs
    args[parameter + base] = value
    args[base + otherParameter] = otherValue
}

/**
 * Fills the first three object slots of the last operation in order; that operation must declare
 * at least three object arguments.
 */
fun putThreeObjectArgs(queue: OperationQueue, first: Any?, second: Any?, third: Any?) {
    val base = queue.objectArgsSize - queue.ops[queue.opsSize - 1].objectCount
    val args = queue.objectArgs
    args[base] = first
    args[base + 1] = second
    args[base + 2] = third
}

/**
 * Draws a spinning loading arc. A remembered InfiniteAnimator drives a RunningAnimation from 0 to
 * 360, repeated in restart mode over an 800 ms linear tween, and an ArcDrawer paints on a square
 * canvas of the resolved diameter. Bit 2 of defaults selects the default color and bit 4 the
 * default diameter of 20. Remembered slots are the animator, the animation, the update lambda, the
 * dispose lambda and the drawer, read in that fixed order.
 */
fun LoadingArc(
    modifier: UiModifier?,
    color: Long,
    size: Float,
    strokeWidth: Float,
    inset: Float,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    var tint = color
    var diameter = size
    var stroke = strokeWidth
    var arcInset = inset
    val repeatMode = RepeatBehavior.Restart
    composer.startRestartGroup(359338043)
    // Slot 0 of the dirty bits is filled with 6 without consulting the composer, so the modifier
    // argument never triggers a rerun.
    val withModifier = changed or 6
    val colorDefault = defaults and 2
    var dirty: Int
    // With a default color the first two slots are both set to 6 (0x36); otherwise the color slot
    // gets 4 (32) when it changed and 2 (16) when not.
    if (colorDefault != 0) {
        dirty = changed or 0x36
    } else {
        dirty = withModifier or (if (composer.changed(tint)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(diameter)) 256 else 128)
    }
    // 0x6c00 puts 6 into the stroke and inset slots, so those two arguments are never compared.
    // shouldExecute then gets bit 0 and whether the masked flags differ from 9362, the pattern in
    // which each checked slot holds 2, so the body is skipped only when nothing changed and bit 0
    // is clear.
    val flags = dirty or 0x6c00
    val resolvedModifier: UiModifier?
    if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
        if (colorDefault != 0) {
            tint = ColorValues.defaultColor
        }
        if (sizeDefault != 0) {
            diameter = 20.0f
        }
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        // The animator is built once; its animation vector, refresh flag, running flag and start
        // time of Long.MIN_VALUE are set before it is stored.
        if (remembered === empty) {
            val animator = InfiniteAnimator()
            remembered = animator
            animator.animations = ObjectVector(arrayOfNulls<RunningAnimation>(16))
            animator.refreshNeeded = RuntimeHelpers.stateOf(false)
            animator.startTimeNanos = Long.MIN_VALUE
            animator.isRunning = RuntimeHelpers.stateOf(true)
            composer.updateRememberedValue(remembered)
        }
        val animator = remembered as InfiniteAnimator
        animator.run(0, composer)
        // 800 ms duration, 0 delay, linear easing.
        val tweenSpec = LayoutKit.tween(800, 0, Easings.linear, 2)
        val repeatSpec = InfiniteRepeatSpec()
        repeatSpec.animation = tweenSpec
        repeatSpec.repeatMode = repeatMode
        // An infinite repeat of a tween with both zero duration and zero delay is rejected through
        // throwIllegalArgument.
        if (tweenSpec.durationMillis == 0 && tweenSpec.delayMillis == 0) {
            EasingCurve.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration")
            return
        }
        val initial: Float = 0.0f
        val target: Float = 360.0f
        val converter = Converters.floatConverter
        var remembered1 = composer.rememberedValue()
        val spec: InfiniteRepeatSpec
        // The running animation is created once with its converter, start and end values and a
        // TargetAnimation built from the repeat spec; later runs reuse it.
        if (remembered1 === empty) {
            val animation = RunningAnimation()
            remembered1 = animation
            animation.animator = animator
            animation.initialValue = initial
            animation.targetValue = target
            animation.converter = converter
            animation.valueState = RuntimeHelpers.stateOf(initial)
            spec = repeatSpec
            animation.animation = TargetAnimation(spec, converter, animation.initialValue, animation.targetValue, null)
            composer.updateRememberedValue(remembered1)
        } else {
            spec = repeatSpec
        }
        val animation = remembered1 as RunningAnimation
        val specChanged = composer.changedInstance(spec)
        var remembered2 = composer.rememberedValue()
        // The update lambda captures start, animation, end and spec; it is rebuilt when the
        // composer reports a different spec instance and is handed to sideEffect.
        if (specChanged || remembered2 === empty) {
            val update = AnimationUpdateLambda(3)
            remembered2 = update
            update.first = initial
            update.second = animation
            update.third = target
            update.fourth = spec
            composer.updateRememberedValue(remembered2)
        }
        Effects.sideEffect(remembered2 as Fn0, composer)
        val animatorChanged = composer.changedInstance(animator)
        var remembered3 = composer.rememberedValue()
        // The dispose lambda pairs the animator with the animation and is registered through
        // disposableEffect keyed by the animation.
        if (animatorChanged || remembered3 === empty) {
            val dispose = PairCaptureLambda(26)
            remembered3 = dispose
            dispose.first = animator
            dispose.second = animation
            composer.updateRememberedValue(remembered3)
        }
        Effects.disposableEffect(animation, remembered3 as Fn1, composer)
        resolvedModifier = ModifierCompanion.INSTANCE
        val sized = WeightModifiers.squareSize(resolvedModifier, diameter)
        // The drawer is rebuilt when the diameter slot reads 4 (256), the color slot reads 4 (32),
        // or the animation instance changed.
        val drawChanged = ((flags and 0x380) == 256) or ((flags and 0x70) == 32) or composer.changed(animation)
        var remembered4 = composer.rememberedValue()
        // The drawer uses a stroke and gap of 2; the stroke and inset variables are set to 2 as
        // well, so the restart object carries those values.
        stroke = 2.0f
        if (drawChanged || remembered4 === empty) {
            val drawer = ArcDrawer()
            remembered4 = drawer
            drawer.strokeWidth = 2.0f
            drawer.gap = 2.0f
            drawer.size = diameter
            drawer.color = tint
            drawer.animation = animation
            composer.updateRememberedValue(remembered4)
        }
        UiPrimitives.canvas(sized, remembered4 as Fn1, composer, 0)
        arcInset = 2.0f
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // endRestartGroup yields a scope only when the group can be rerun; the restart object stores
    // the arguments plus the original changed and defaults bits so the function can be called
    // again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ArcRestart()
        restart.modifier = resolvedModifier
        restart.color = tint
        restart.size = diameter
        restart.strokeWidth = stroke
        restart.inset = arcInset
        restart.changed = changed
        restart.defaults = defaults
        scope.updateBlock = restart
    }
}

/**
 * Builds a JSON instance from the default format: encodeDefaults, isLenient and ignoreUnknownKeys
 * are copied into a settings object, the configure block may change them, and the final config
 * takes those three from the settings. The indent, discriminator, discriminator mode, structured
 * map keys flag and explicit-nulls flag come from the default configuration as captured before
 * configure ran, and the serial module is the default one.
 */
fun buildJson(configure: Fn1): JsonInstance? {
    val base = JsonFormat.DEFAULT
    val settings = JsonSettings()
    val config = base.configuration
    settings.encodeDefaults = config.encodeDefaults
    settings.isLenient = config.isLenient
    settings.ignoreUnknownKeys = config.ignoreUnknownKeys
    val indent = config.prettyPrintIndent
    val discriminator = config.classDiscriminator
    val discriminatorMode = config.discriminatorMode
    val structuredMapKeys = config.allowStructuredMapKeys
    val module = base.module
    val explicitNulls = config.explicitNulls
    configure.invoke(settings)
    // The instance is built only when the captured pretty-print indent is four spaces; any other
    // value goes to throwIllegalArgument.
    if (indent == "    ") {
        val result = JsonConfig(
            settings.encodeDefaults, settings.ignoreUnknownKeys, settings.isLenient, indent, discriminator,
            structuredMapKeys, discriminatorMode, explicitNulls
        )
        val json = JsonInstance(result, module)
        if (module !== SharedDefaults.emptySerialModule) {
            val mode = DiscriminatorMode.NONE
        }
        return json
    }
    EasingCurve.throwIllegalArgument("Indent should not be specified when default printing mode is used")
    return null
}

/**
 * Hosts one pinnable list item. A PinnableItem is remembered per key and pinnedList, gets the
 * current index on each executed run, is linked to the parent pinnable item found in the
 * composition local, and is then provided through that same local to content so nested items see
 * it as their parent. A disposable effect keyed by the item holds a lambda capturing it.
 */
fun PinnableItemHost(key: Any?, index: Int, pinnedList: PinnedItemList, content: ComposableLambda, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(872548579)
    var dirty: Int
    // Each slot is compared only when the caller left it at 0; a nonzero slot from the caller is
    // kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Skipped only when bit 0 is clear and all four slots read 2 (mask 0x493 against 1170).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val keysChanged = composer.changed(key) or composer.changed(pinnedList)
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        // A new key or list yields a fresh item whose index starts at -1 and whose parent state
        // starts at null; the same key and list keep the existing item and its pin count.
        if (keysChanged || remembered === empty) {
            val item = PinnableItem()
            remembered = item
            item.key = key
            item.pinnedList = pinnedList
            item.index = -1
            item.parentState = RuntimeHelpers.stateOf(null)
            composer.updateRememberedValue(remembered)
        }
        val item = remembered as PinnableItem
        // The index is refreshed on each executed run, unlike the key, which only changes by
        // replacing the item.
        item.index = index
        val parentState = item.parentState
        val local = PinnableLocals.localContainer
        val parent = composer.consume(local) as PinnableItem?
        val previous = currentSnapshot()
        // The current read observer is saved because enterNonObservableSnapshot may clear it on a
        // reused snapshot; exitNonObservableSnapshot writes it back.
        val previousObserver: Fn1?
        if (previous != null) {
            previousObserver = previous.currentReadObserver()
        } else {
            previousObserver = null
        }
        val snapshot = enterNonObservableSnapshot(previous)
        try {
            // Reading and writing parentState inside the non-observable snapshot keeps this
            // bookkeeping out of the reads recorded for the composition.
            if (parent !== parentState.getValue() as PinnableItem?) {
                parentState.setValue(parent)
                // A pinned item moves its pin: the old parent handle is released, the new parent
                // is pinned, and the handle is replaced, so the pin follows whichever parent now
                // encloses the item. An unpinned item only records the new parent.
                if (item.pinCount > 0) {
                    val handle = item.parentHandle
                    handle?.release()
                    parent?.pin()
                    item.parentHandle = parent
                }
            }
        } finally {
            // Runs in finally so the previous observer or snapshot is restored even when the
            // parent update throws.
            exitNonObservableSnapshot(previous, snapshot, previousObserver)
        }
        val itemChanged = composer.changed(item)
        var remembered1 = composer.rememberedValue()
        if (itemChanged || remembered1 === empty) {
            val dispose = SingleCaptureLambda(6)
            remembered1 = dispose
            dispose.captured = item
            composer.updateRememberedValue(remembered1)
        }
        Effects.disposableEffect(item, remembered1 as Fn1, composer)
        // The content slot is shifted from bits 10-12 into bits 4-6 of the flags passed on, where
        // the provider takes its content argument.
        UiPrimitives.provideLocals(local.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = PinnableRestart()
        restart.key = key
        restart.index = index
        restart.pinnedList = pinnedList
        restart.content = content
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/**
 * Builds and throws the exception for a decoded object whose required elements were not seen.
 * Missing bits are those set in requiredMask but clear in seenMask; all 32 positions are scanned
 * from bit 0 upward and each set bit adds the element name at that index. With seenMask 0b0101 and
 * requiredMask 0b0111 only bit 1 is missing, giving the one-name message; two or more names use
 * the plural message listing them all.
 */
fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: DescriptorInfo) {
    val missing = ArrayList<Any?>()
    var missingBits = seenMask.inv() and requiredMask
    for (index in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missing.add(descriptor.elementName(index))
        }
        // Unsigned shift, so bit 31 moves down like any other bit without sign extension.
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.serialName()
    val message = if (missing.size == 1)
        "Field '" + missing[0] as String + "' is required for type with serial name '" + serialName +
            "', but it was missing"
    else
        "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing"
    throw MissingFieldsException(message, null, missing, serialName)
}

/**
 * Composes the app's root screen. It remembers a long, fixed-order series of states for
 * connection, battery, modes, settings toggles and update checks; starts launched and disposable
 * effects that react to those states; registers six routes (home, appearance, settings, info,
 * license, log) whose page contents share the same state objects; shows the navigation display for
 * the back stack; and finally chooses between the update dialog and the update prompt. Each
 * remembered value's slot is positional, so adding or removing one shifts all that follow.
 */
fun MainScreen(
    backStack: StateList,
    requestedAddress: String?,
    onAddressHandled: Fn0,
    tab: MainTab?,
    onTabChange: Fn1,
    checkUpdatesOnStart: Boolean,
    onRequestPermissions: Fn0,
    onOpenRepository: Fn0,
    themeState: MutableValue,
    onThemeChange: Fn1,
    accentState: MutableValue,
    onAccentChange: Fn1,
    largeTitleState: MutableValue,
    onLargeTitleChange: Fn1,
    blurState: MutableValue,
    onBlurChange: Fn1,
    hapticsState: MutableValue,
    onHapticsChange: Fn1,
    composer: ComposerState,
    changed: Int
) {
    val zeroTime: Long = 0L
    val unset: Int = -1
    val empty = Defaults.pool
    composer.startRestartGroup(-1475041820)
    // Slots here are compared through the composer without first checking whether the caller
    // already filled them; backStack, onTabChange and onOpenRepository get no comparison at all.
    val flagsA = changed or (if (composer.changed(requestedAddress)) 32 else 16) or
        (if (composer.changedInstance(onAddressHandled)) 256 else 128)
    val flagsB = (if (composer.changed(if (tab != null) tab.ordinal else -1)) 2048 else 1024) or flagsA
    val flagsC = flagsB or (if (composer.changed(checkUpdatesOnStart)) 131072 else 65536)
    val dirty = flagsC or (if (composer.changedInstance(onRequestPermissions)) 1048576 else 524288) or
        (if (composer.changed(themeState)) 67108864 else 33554432) or
        (if (composer.changedInstance(onThemeChange)) 536870912 else 268435456)
    val dirty1 = (if (composer.changed(accentState)) 4 else 2) or (if (composer.changedInstance(onAccentChange)) 32 else 16) or
        (if (composer.changed(largeTitleState)) 256 else 128) or (if (composer.changedInstance(onLargeTitleChange)) 2048 else 1024) or
        (if (composer.changed(blurState)) 16384 else 8192) or (if (composer.changedInstance(onBlurChange)) 131072 else 65536) or
        (if (composer.changed(hapticsState)) 1048576 else 524288) or
        (if (composer.changedInstance(onHapticsChange)) 8388608 else 4194304)
    // The body is skipped only when bit 0 of dirty is clear and, in both dirty words, each masked
    // slot carries the 2 bit.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and dirty1) != 4793490)) {
        composer.startDefaults()
        // Bit 0 of changed with valid defaults skips to the end of the defaults group; no defaults
        // are computed inside it, so both paths continue alike.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val context = composer.consume(AndroidLocals.localContext) as Context
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            // A coroutine scope tied to the composition is created once and shared by the update
            // check, the connect handlers and the home page.
            remembered = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val scope = remembered as UiScope
        val repositoryText = ComposeOps.stringResource(2131362156, composer)
        // From here each rememberedValue call fills one state slot on the first run and returns
        // the same object afterwards; the initial values (empty strings, false, -1 for unset
        // modes, 0L times) only matter on that first run.
        var remembered1 = composer.rememberedValue()
        if (remembered1 === empty) {
            remembered1 = RuntimeHelpers.stateOf("")
            composer.updateRememberedValue(remembered1)
        }
        val deviceNameState = remembered1 as MutableValue
        var remembered2 = composer.rememberedValue()
        if (remembered2 === empty) {
            remembered2 = RuntimeHelpers.stateOf(BatteryParams())
            composer.updateRememberedValue(remembered2)
        }
        val batteryState = remembered2 as MutableValue
        var remembered3 = composer.rememberedValue()
        if (remembered3 === empty) {
            remembered3 = RuntimeHelpers.stateOf(ConnectionState.UNKNOWN)
            composer.updateRememberedValue(remembered3)
        }
        val connectionState = remembered3 as MutableValue
        var remembered4 = composer.rememberedValue()
        if (remembered4 === empty) {
            remembered4 = RuntimeHelpers.stateOf(unset)
            composer.updateRememberedValue(remembered4)
        }
        val modeState = remembered4 as MutableValue
        var remembered5 = composer.rememberedValue()
        if (remembered5 === empty) {
            remembered5 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered5)
        }
        val modeBusyState = remembered5 as MutableValue
        var remembered6 = composer.rememberedValue()
        if (remembered6 === empty) {
            remembered6 = RuntimeHelpers.stateOf(unset)
            composer.updateRememberedValue(remembered6)
        }
        val gameModeState = remembered6 as MutableValue
        var remembered7 = composer.rememberedValue()
        if (remembered7 === empty) {
            remembered7 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered7)
        }
        val connectedState = remembered7 as MutableValue
        var remembered8 = composer.rememberedValue()
        if (remembered8 === empty) {
            remembered8 = MainTab.entriesList().toList()
            composer.updateRememberedValue(remembered8)
        }
        val tabs = remembered8 as List<*>
        var remembered9 = composer.rememberedValue()
        if (remembered9 === empty) {
            remembered9 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered9)
        }
        val tabSwitchedState = remembered9 as MutableValue
        var remembered10 = composer.rememberedValue()
        if (remembered10 === empty) {
            // Bluetooth status is sampled once, when the slot is first filled; the state is then
            // handed to DeviceEventHandler and HomePageContent.
            remembered10 = RuntimeHelpers.stateOf(bluetoothStatus(context))
            composer.updateRememberedValue(remembered10)
        }
        val bluetoothStatusState = remembered10 as MutableValue
        var remembered11 = composer.rememberedValue()
        if (remembered11 === empty) {
            // The initial service comes from the application's static moduleService field as read
            // on the first run; ContextStateEffect, ReceiverEffect and the connect paths receive
            // serviceState to follow later changes.
            remembered11 = RuntimeHelpers.stateOf(HuaweiPodsApp.moduleService)
            composer.updateRememberedValue(remembered11)
        }
        val serviceState = remembered11 as MutableValue
        var remembered12 = composer.rememberedValue()
        if (remembered12 === empty) {
            remembered12 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered12)
        }
        val pendingState = remembered12 as MutableValue
        var remembered13 = composer.rememberedValue()
        if (remembered13 === empty) {
            remembered13 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered13)
        }
        val updateDismissedState = remembered13 as MutableValue
        var remembered14 = composer.rememberedValue()
        if (remembered14 === empty) {
            remembered14 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered14)
        }
        val updatePromptShownState = remembered14 as MutableValue
        var remembered15 = composer.rememberedValue()
        if (remembered15 === empty) {
            remembered15 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered15)
        }
        val receiverReadyState = remembered15 as MutableValue
        var remembered16 = composer.rememberedValue()
        if (remembered16 === empty) {
            remembered16 = RuntimeHelpers.stateOf(null)
            composer.updateRememberedValue(remembered16)
        }
        val pendingConnectState = remembered16 as MutableValue
        var remembered17 = composer.rememberedValue()
        if (remembered17 === empty) {
            remembered17 = RuntimeHelpers.stateOf("")
            composer.updateRememberedValue(remembered17)
        }
        val addressState = remembered17 as MutableValue
        var remembered18 = composer.rememberedValue()
        if (remembered18 === empty) {
            remembered18 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered18)
        }
        val autoConnectState = remembered18 as MutableValue
        var remembered19 = composer.rememberedValue()
        if (remembered19 === empty) {
            // Link status uses plain strings; this file writes "connecting" in requestConnect and
            // "connected" in markConnected, starting from "disconnected".
            remembered19 = RuntimeHelpers.stateOf("disconnected")
            composer.updateRememberedValue(remembered19)
        }
        val linkStatusState = remembered19 as MutableValue
        var remembered20 = composer.rememberedValue()
        if (remembered20 === empty) {
            remembered20 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered20)
        }
        val linkBusyState = remembered20 as MutableValue
        var remembered21 = composer.rememberedValue()
        if (remembered21 === empty) {
            remembered21 = RuntimeHelpers.stateOf(zeroTime)
            composer.updateRememberedValue(remembered21)
        }
        val lastConnectTimeState = remembered21 as MutableValue
        var remembered22 = composer.rememberedValue()
        if (remembered22 === empty) {
            remembered22 = RuntimeHelpers.stateOf(zeroTime)
            composer.updateRememberedValue(remembered22)
        }
        val lastBatteryTimeState = remembered22 as MutableValue
        var remembered23 = composer.rememberedValue()
        if (remembered23 === empty) {
            remembered23 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered23)
        }
        val timeoutState = remembered23 as MutableValue
        val surfaceColor = (composer.consume(ThemeLocals.colors) as AppColors).surface()
        val largeHeader: Boolean
        // A large header is used when either the large-title or the blur setting is on, giving a
        // header height of 104 instead of 28.
        if (!(largeTitleState.getValue() as Boolean) && !(blurState.getValue() as Boolean)) {
            largeHeader = false
        } else {
            largeHeader = true
        }
        val headerHeight = if (largeHeader) 104.0f else 28.0f
        val backgroundPainter: LayerPainter?
        if (blurState.getValue() as Boolean) {
            composer.startReplaceGroup(-1157547155)
            val colorChanged = composer.changed(surfaceColor)
            var remembered24 = composer.rememberedValue()
            if (colorChanged || remembered24 === empty) {
                remembered24 = ColorBackgroundLambda(surfaceColor)
                composer.updateRememberedValue(remembered24)
            }
            backgroundPainter = Effects.rememberDrawable(remembered24 as Fn1, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1157431990)
            composer.endReplaceGroup()
            backgroundPainter = null
        }
        var remembered24 = composer.rememberedValue()
        if (remembered24 === empty) {
            // Private settings preferences (mode 0) are opened once and shared by settings
            // loading, the saved-device list, the connect effects and the pages.
            remembered24 = context.getSharedPreferences("huaweipods_settings", 0)
            composer.updateRememberedValue(remembered24)
        }
        val preferences = remembered24 as SharedPreferences
        val contextChanged = composer.changed(context)
        var remembered25 = composer.rememberedValue()
        if (contextChanged || remembered25 === empty) {
            // AppSettings is recreated whenever the context changes; StoredSettings below is
            // loaded only once, so its values seed the toggle states on the first run and are not
            // reread later.
            remembered25 = AppSettings(context)
            composer.updateRememberedValue(remembered25)
        }
        val settings = remembered25 as AppSettings
        var remembered26 = composer.rememberedValue()
        if (remembered26 === empty) {
            remembered26 = SettingsStore.load(preferences)
            composer.updateRememberedValue(remembered26)
        }
        val stored = remembered26 as StoredSettings
        var remembered27 = composer.rememberedValue()
        if (remembered27 === empty) {
            remembered27 = RuntimeHelpers.stateOf(stored.islandEnabled)
            composer.updateRememberedValue(remembered27)
        }
        val islandState = remembered27 as MutableValue
        var remembered28 = composer.rememberedValue()
        if (remembered28 === empty) {
            remembered28 = RuntimeHelpers.stateOf(stored.notificationEnabled)
            composer.updateRememberedValue(remembered28)
        }
        val notificationState = remembered28 as MutableValue
        var remembered29 = composer.rememberedValue()
        if (remembered29 === empty) {
            remembered29 = RuntimeHelpers.stateOf(stored.widgetEnabled)
            composer.updateRememberedValue(remembered29)
        }
        val widgetState = remembered29 as MutableValue
        var remembered30 = composer.rememberedValue()
        if (remembered30 === empty) {
            val launcher = ComponentName(context.packageName, "moe.ralsarix.huaweipods.LauncherActivity")
            // The launcher counts as hidden only when its component setting is exactly 2, which is
            // PackageManager's disabled state; the default and enabled states both read as shown.
            remembered30 = RuntimeHelpers.stateOf(context.packageManager.getComponentEnabledSetting(launcher) == 2)
            composer.updateRememberedValue(remembered30)
        }
        val launcherHiddenState = remembered30 as MutableValue
        var remembered31 = composer.rememberedValue()
        if (remembered31 === empty) {
            remembered31 = RuntimeHelpers.stateOf(stored.strongToastEnabled)
            composer.updateRememberedValue(remembered31)
        }
        val strongToastState = remembered31 as MutableValue
        var remembered33 = composer.rememberedValue()
        if (remembered33 === empty) {
            remembered33 = RuntimeHelpers.stateOf(stored.popupEnabled)
            composer.updateRememberedValue(remembered33)
        }
        val popupState = remembered33 as MutableValue
        var remembered34 = composer.rememberedValue()
        if (remembered34 === empty) {
            remembered34 = RuntimeHelpers.stateOf(SettingsStore.currentLocaleTag())
            composer.updateRememberedValue(remembered34)
        }
        val localeState = remembered34 as MutableValue
        var remembered35 = composer.rememberedValue()
        if (remembered35 === empty) {
            remembered35 = RuntimeHelpers.stateOf(stored.lowLatencyEnabled)
            composer.updateRememberedValue(remembered35)
        }
        val lowLatencyState = remembered35 as MutableValue
        var remembered36 = composer.rememberedValue()
        if (remembered36 === empty) {
            remembered36 = RuntimeHelpers.stateOf(stored.autoPauseEnabled)
            composer.updateRememberedValue(remembered36)
        }
        val autoPauseState = remembered36 as MutableValue
        var remembered37 = composer.rememberedValue()
        if (remembered37 === empty) {
            remembered37 = RuntimeHelpers.stateOf(stored.autoResumeEnabled)
            composer.updateRememberedValue(remembered37)
        }
        val autoResumeState = remembered37 as MutableValue
        var remembered38 = composer.rememberedValue()
        if (remembered38 === empty) {
            remembered38 = RuntimeHelpers.stateOf(EarphonePrefs.loadEarphones(preferences))
            composer.updateRememberedValue(remembered38)
        }
        val savedDevicesState = remembered38 as MutableValue
        var remembered39 = composer.rememberedValue()
        if (remembered39 === empty) {
            // Defaults to true when the preference has never been written.
            remembered39 = RuntimeHelpers.stateOf(settings.prefs.getBoolean("check_updates_on_launch", true))
            composer.updateRememberedValue(remembered39)
        }
        val checkOnLaunchState = remembered39 as MutableValue
        ComposeOps.stringResource(2131362227, composer)
        val contextChanged2 = composer.changed(context)
        var remembered40 = composer.rememberedValue()
        if (contextChanged2 || remembered40 === empty) {
            remembered40 = UpdateCache(context)
            composer.updateRememberedValue(remembered40)
        }
        val updateCache = remembered40 as UpdateCache
        var remembered41 = composer.rememberedValue()
        if (remembered41 === empty) {
            remembered41 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered41)
        }
        val checkingUpdateState = remembered41 as MutableValue
        var remembered42 = composer.rememberedValue()
        if (remembered42 === empty) {
            remembered42 = UpdateSession()
            composer.updateRememberedValue(remembered42)
        }
        val session = remembered42 as UpdateSession
        var remembered43 = composer.rememberedValue()
        if (remembered43 === empty) {
            remembered43 = RuntimeHelpers.stateOf(null)
            composer.updateRememberedValue(remembered43)
        }
        val updateErrorState = remembered43 as MutableValue
        var remembered44 = composer.rememberedValue()
        var dialogMessage = ""
        // The cached release is checked once, on the first run. When the cache holds a
        // version_code, each string field is read with null turned into an empty string.
        if (remembered44 === empty) {
            val cachePrefs = updateCache.prefs
            val hasCache = cachePrefs.contains("version_code")
            var release: ReleaseInfo? = null
            val cached: CachedRelease?
            if (hasCache) {
                var tag = cachePrefs.getString("tag", "")
                if (tag == null) {
                    tag = ""
                }
                val versionCode = cachePrefs.getLong("version_code", 0L)
                var versionName = cachePrefs.getString("version_name", "")
                if (versionName == null) {
                    versionName = ""
                }
                var releaseUrl = cachePrefs.getString("release_url", "")
                if (releaseUrl == null) {
                    releaseUrl = ""
                }
                var changelog = cachePrefs.getString("changelog", "")
                if (changelog == null) {
                    changelog = ""
                }
                val preview = cachePrefs.getBoolean("is_preview", false)
                cached = CachedRelease()
                cached.tag = tag
                cached.versionCode = versionCode
                cached.versionName = versionName
                cached.releaseUrl = releaseUrl
                cached.changelog = changelog
                cached.isPreview = preview
            } else {
                cached = null
            }
            if (cached != null) {
                val url = cached.releaseUrl
                val tag = cached.tag
                val code = cached.versionCode
                // Only keep a cached stable release newer than the running build (version code 25).
                if (!cached.isPreview && tag == tag.trim() && code > 25L) {
                    // Beyond that condition, the tag is parsed again and must give the same
                    // version code and name as the stored fields, and the URL must pass
                    // ReleaseTags' URL check; a tag with surrounding spaces already fails the trim
                    // comparison.
                    val parsed = ReleaseTags.parse(tag)
                    if (parsed != null && parsed.versionCode == code && parsed.versionName == cached.versionName &&
                        ReleaseTags.isTrustedUrl(url)
                    ) {
                        val versionCode = cached.versionCode
                        val versionName = cached.versionName
                        // The changelog is cut to at most 32768 characters before it can reach the
                        // dialog.
                        val changelog = cached.changelog.take(32768)
                        release = ReleaseInfo(tag, versionName, url, changelog, versionCode)
                    }
                }
            }
            // A cache that exists but fails validation is wiped with a synchronous commit, so the
            // rejected entry is not considered again on the next launch.
            if (cached != null && release == null) {
                cachePrefs.edit().clear().commit()
            }
            remembered44 = RuntimeHelpers.stateOf(release)
            composer.updateRememberedValue(remembered44)
        }
        val cachedUpdateState = remembered44 as MutableValue
        var remembered45 = composer.rememberedValue()
        if (remembered45 === empty) {
            remembered45 = RuntimeHelpers.stateOf(null)
            composer.updateRememberedValue(remembered45)
        }
        val shownUpdateState = remembered45 as MutableValue
        val checkKey: Boolean = checkUpdatesOnStart
        // The check effect is rebuilt when the checkUpdatesOnStart slot reads 4 (131072) or a
        // captured object changed; the launched effect itself is keyed on checkUpdatesOnStart.
        val checkChanged = ((dirty and 0x70000) == 131072) or composer.changedInstance(settings) or
            composer.changedInstance(session) or composer.changedInstance(scope) or
            composer.changedInstance(updateCache) or composer.changedInstance(context)
        var remembered46 = composer.rememberedValue()
        if (checkChanged || remembered46 === empty) {
            val effect = AutoUpdateCheckEffect(
                checkUpdatesOnStart, settings, session, scope, updateErrorState, checkingUpdateState,
                updateCache, context, cachedUpdateState, null
            )
            composer.updateRememberedValue(effect)
            remembered46 = effect
        }
        Effects.launchedEffect(remembered46 as Fn2, composer, checkKey)
        // Connecting is offered only while connected, with a stored address that passes
        // checkBluetoothAddress and no request pending.
        val validAddress = BluetoothAdapter.checkBluetoothAddress(addressState.getValue() as String)
        val connectedWithAddress: Boolean
        if ((connectedState.getValue() as Boolean) && validAddress) {
            connectedWithAddress = true
        } else {
            connectedWithAddress = false
        }
        val canConnect = connectedWithAddress && !(pendingState.getValue() as Boolean)
        val battery = batteryState.getValue() as BatteryParams
        val connection = connectionState.getValue() as ConnectionState
        val nameValue = deviceNameState.getValue()
        var displayName = (if ((nameValue as String).isBlank() || !(connectedState.getValue() as Boolean)) null else nameValue) as String?
        if (displayName == null) {
            displayName = deviceNameState.getValue() as String
        }
        val service = serviceState.getValue() as PrefsSupplier?
        val prefsChanged = composer.changedInstance(preferences) or composer.changedInstance(context)
        var remembered47 = composer.rememberedValue()
        if (prefsChanged || remembered47 === empty) {
            remembered47 = ContextStateEffect(preferences, context, serviceState, pendingConnectState, null, 2)
            composer.updateRememberedValue(remembered47)
        }
        // Keyed on the current service instance, so a service that appears later restarts the
        // effect with it.
        Effects.launchedEffect(remembered47 as Fn2, composer, service)
        val nameChanged = composer.changed(displayName)
        var remembered48 = composer.rememberedValue()
        if (nameChanged || remembered48 === empty) {
            remembered48 = TextStateEffect(displayName, deviceNameState, null, 3)
            composer.updateRememberedValue(remembered48)
        }
        Effects.launchedEffect(remembered48 as Fn2, composer, displayName)
        val connectedKey: Boolean = connectedWithAddress
        val tabBits = dirty and 0x1c00
        // The tab slot reading 4 (2048) or a change in connectedWithAddress rebuilds the tab sync
        // effect, which is keyed on connectedWithAddress.
        val tabChanged = (tabBits == 2048) or composer.changed(connectedWithAddress)
        var remembered49 = composer.rememberedValue()
        if (tabChanged || remembered49 === empty) {
            remembered49 = TabSyncEffect(tab, onTabChange, connectedWithAddress, tabSwitchedState, null)
            composer.updateRememberedValue(remembered49)
        }
        Effects.launchedEffect(remembered49 as Fn2, composer, connectedKey)
        val linkStatus = linkStatusState.getValue() as String
        var remembered50 = composer.rememberedValue()
        if (remembered50 === empty) {
            // Created once with no remember keys, so it holds the first run's state objects; the
            // launched effect is keyed on the current link status string.
            remembered50 = LinkStatusEffect(linkStatusState, pendingConnectState, linkBusyState, autoConnectState, pendingState, null, 1)
            composer.updateRememberedValue(remembered50)
        }
        Effects.launchedEffect(remembered50 as Fn2, composer, linkStatus)
        val pendingConnect = pendingConnectState.getValue() as String?
        var remembered51 = composer.rememberedValue()
        if (remembered51 === empty) {
            remembered51 = PairStateEffect(pendingConnectState, linkStatusState, null, 13)
            composer.updateRememberedValue(remembered51)
        }
        Effects.launchedEffect(remembered51 as Fn2, composer, pendingConnect)
        val linkBusy = linkBusyState.getValue() as Boolean
        val pendingConnect2 = pendingConnectState.getValue() as String?
        val connectedValue = connectedState.getValue()
        var remembered52 = composer.rememberedValue()
        if (remembered52 === empty) {
            remembered52 = ConnectionWatchEffect(connectedState, linkBusyState, pendingConnectState, pendingState, linkStatusState, null, 9)
            composer.updateRememberedValue(remembered52)
        }
        // Keyed on three values at once, the link busy flag, the pending address and the connected
        // flag, so a change to any of them restarts the watch.
        Effects.launchedEffect3(linkBusy, pendingConnect2, connectedValue, remembered52 as Fn2, composer)
        var remembered53 = composer.rememberedValue()
        if (remembered53 === empty) {
            // The device event handler is created once and keeps the onTabChange and context of
            // the first run; the states it holds are the shared objects above, so anything it
            // writes shows up across the screen.
            remembered53 = DeviceEventHandler(
                connectionState, modeState, modeBusyState, deviceNameState, gameModeState, savedDevicesState,
                preferences, connectedState, onTabChange, batteryState, context, addressState, pendingConnectState,
                tabSwitchedState, serviceState, linkStatusState, linkBusyState, lastConnectTimeState, timeoutState,
                lastBatteryTimeState, bluetoothStatusState
            )
            composer.updateRememberedValue(remembered53)
        }
        val deviceHandler = remembered53 as DeviceEventHandler
        var remembered54 = composer.rememberedValue()
        if (remembered54 === empty) {
            remembered54 = SavedDeviceHandler(savedDevicesState, preferences)
            composer.updateRememberedValue(remembered54)
        }
        val savedHandler = remembered54 as SavedDeviceHandler
        val receiverChanged = composer.changedInstance(context) or composer.changedInstance(deviceHandler) or
            composer.changedInstance(savedHandler)
        var remembered55 = composer.rememberedValue()
        if (receiverChanged || remembered55 === empty) {
            remembered55 = ReceiverEffect(context, deviceHandler, savedHandler, serviceState)
            composer.updateRememberedValue(remembered55)
        }
        // The receiver effect is keyed on Unit, so its key never changes; its lambda captures
        // context, both handlers and serviceState.
        Effects.disposableEffect(Unit, remembered55 as Fn1, composer)
        val contextChanged3 = composer.changedInstance(context)
        var remembered56 = composer.rememberedValue()
        if (contextChanged3 || remembered56 === empty) {
            remembered56 = PairStateEffect(context, connectedState, receiverReadyState, null, 14)
            composer.updateRememberedValue(remembered56)
        }
        Effects.launchedEffect(remembered56 as Fn2, composer, Unit)
        val connectedValue2 = connectedState.getValue()
        val tabEffectChanged = (tabBits == 2048) or composer.changedInstance(context)
        var remembered57 = composer.rememberedValue()
        if (tabEffectChanged || remembered57 === empty) {
            // Keyed on tab and the connected flag; the lambda is rebuilt when the tab slot reads 4
            // or the context changes.
            val effect = ContextStateEffect(context, tab, connectedState, receiverReadyState, null, 3)
            composer.updateRememberedValue(effect)
            remembered57 = effect
        }
        Effects.launchedEffect2(tab, connectedValue2, remembered57 as Fn2, composer)
        val lastConnectTime: Long = (lastConnectTimeState.getValue() as Number).toLong()
        var remembered58 = composer.rememberedValue()
        if (remembered58 === empty) {
            remembered58 = TimeoutEffect(lastConnectTimeState, timeoutState, null, 14)
            composer.updateRememberedValue(remembered58)
        }
        // Keyed on the last connect time, so each new connect time starts a fresh timeout effect,
        // which receives timeoutState.
        Effects.launchedEffect(remembered58 as Fn2, composer, lastConnectTime)
        // Rebuilt when the requestedAddress slot reads 4 (32), the onAddressHandled slot reads 4
        // (256), or the context or preferences change; the effect is keyed on requestedAddress so
        // each new request runs it.
        val requestChanged = ((dirty and 0x70) == 32) or composer.changedInstance(context) or
            ((dirty and 0x380) == 256) or composer.changedInstance(preferences)
        var remembered59 = composer.rememberedValue()
        if (requestChanged || remembered59 === empty) {
            remembered59 = RequestedAddressEffect(
                requestedAddress, backStack, onTabChange, context, onAddressHandled, connectedState, tabSwitchedState,
                pendingState, preferences, addressState, deviceNameState, linkBusyState, linkStatusState,
                connectionState, modeState, modeBusyState, gameModeState, serviceState, pendingConnectState,
                autoConnectState, null
            )
            composer.updateRememberedValue(remembered59)
        }
        Effects.launchedEffect(remembered59 as Fn2, composer, requestedAddress)
        val checking = checkingUpdateState.getValue() as Boolean
        val updateError = updateErrorState.getValue() as UpdateError?
        val manualChanged = composer.changedInstance(session) or composer.changedInstance(scope) or
            composer.changedInstance(updateCache) or composer.changedInstance(settings) or composer.changedInstance(context)
        var remembered60 = composer.rememberedValue()
        if (manualChanged || remembered60 === empty) {
            // Manual update check action, rebuilt when a captured object changes; unlike the
            // start-up check it also receives shownUpdateState.
            remembered60 = ManualUpdateCheck(session, scope, updateErrorState, checkingUpdateState, updateCache, settings, context, shownUpdateState)
            composer.updateRememberedValue(remembered60)
        }
        val onCheckUpdate = remembered60 as Fn0
        composer.startReplaceGroup(-1122443902)
        composer.endReplaceGroup()
        val contextChanged4 = composer.changedInstance(context)
        var remembered61 = composer.rememberedValue()
        if (contextChanged4 || remembered61 === empty) {
            // Four settings actions share one class and differ only in the variant number 0 to 3;
            // each is rebuilt when the context changes.
            remembered61 = SettingsIntentAction(context, 0)
            composer.updateRememberedValue(remembered61)
        }
        val firstAction = remembered61 as Fn0
        val contextChanged5 = composer.changedInstance(context)
        var remembered63 = composer.rememberedValue()
        if (contextChanged5 || remembered63 === empty) {
            remembered63 = SettingsIntentAction(context, 1)
            composer.updateRememberedValue(remembered63)
        }
        val secondAction = remembered63 as Fn0
        val contextChanged6 = composer.changedInstance(context)
        var remembered64 = composer.rememberedValue()
        if (contextChanged6 || remembered64 === empty) {
            remembered64 = SettingsIntentAction(context, 2)
            composer.updateRememberedValue(remembered64)
        }
        val thirdAction = remembered64 as Fn0
        val contextChanged7 = composer.changedInstance(context)
        var remembered65 = composer.rememberedValue()
        if (contextChanged7 || remembered65 === empty) {
            remembered65 = SettingsIntentAction(context, 3)
            composer.updateRememberedValue(remembered65)
        }
        val fourthAction = remembered65 as Fn0
        val linkChanged = composer.changedInstance(context) or composer.changed(repositoryText)
        var remembered66 = composer.rememberedValue()
        if (linkChanged || remembered66 === empty) {
            remembered66 = TwoArgAction(17, context, repositoryText)
            composer.updateRememberedValue(remembered66)
        }
        val openRepositoryText = remembered66 as Fn0
        var remembered67 = composer.rememberedValue()
        if (remembered67 === empty) {
            remembered67 = BackStackAction(backStack, 8)
            composer.updateRememberedValue(remembered67)
        }
        val openLicenses = remembered67 as Fn0
        var remembered68 = composer.rememberedValue()
        if (remembered68 === empty) {
            remembered68 = BackStackAction(backStack, 9)
            composer.updateRememberedValue(remembered68)
        }
        val openLogs = remembered68 as Fn0
        val aboutActions = AboutActions(
            checking, updateError, onCheckUpdate, firstAction, secondAction, thirdAction, fourthAction,
            openRepositoryText, repositoryText, onOpenRepository, openLicenses, openLogs
        )
        composer.startReplaceGroup(-174712357)
        // Routes are registered in a fresh registry on each executed run, while the page contents
        // are remembered lambdas under fixed keys that persist between runs.
        val registry = EntryRegistry()
        val homeContent = ComposableFactory.rememberLambda(
            -1972858686,
            HomePageContent(
                tabs, tab, onTabChange, largeTitleState, blurState, backgroundPainter, surfaceColor, largeHeader,
                headerHeight, context, canConnect, deviceNameState, displayName, battery, connection, preferences,
                gameModeState, modeState, savedDevicesState, aboutActions, backStack, onRequestPermissions, scope,
                serviceState, timeoutState, bluetoothStatusState, pendingState, connectionState, addressState,
                modeBusyState, pendingConnectState, autoConnectState, linkBusyState, linkStatusState, batteryState,
                connectedState, updateDismissedState, receiverReadyState, updatePromptShownState,
                lastConnectTimeState, lastBatteryTimeState
            ),
            composer
        )
        val homeKey = RouteLambda.homeKey
        registry.addEntry(HomeRoute::class, homeKey, RouteLambda(12), homeContent)
        val appearanceContent = ComposableFactory.rememberLambda(
            218241331,
            AppearancePageContent(
                backStack, surfaceColor, headerHeight, themeState, onThemeChange, accentState, onAccentChange,
                largeTitleState, onLargeTitleChange, blurState, onBlurChange
            ),
            composer
        )
        val appearanceKey = RouteLambda.appearanceKey
        registry.addEntry(AppearanceRoute::class, appearanceKey, RouteLambda(13), appearanceContent)
        val settingsContent = ComposableFactory.rememberLambda(
            458196644,
            SettingsPageContent(
                backStack, surfaceColor, launcherHiddenState, context, checkOnLaunchState, settings, session, scope,
                updateCache, strongToastState, preferences, localeState, lowLatencyState, autoPauseState,
                autoResumeState, hapticsState, onHapticsChange, islandState, notificationState, widgetState,
                popupState, updateErrorState, checkingUpdateState, cachedUpdateState, serviceState
            ),
            composer
        )
        val settingsKey = RouteLambda.settingsKey
        registry.addEntry(SettingsRoute::class, settingsKey, RouteLambda(14), settingsContent)
        val infoContent = ComposableFactory.rememberLambda(297901734, InfoPageContent(backStack, surfaceColor, context, headerHeight), composer)
        val infoKey = RouteLambda.infoKey
        registry.addEntry(InfoRoute::class, infoKey, RouteLambda(15), infoContent)
        val licenseContent = ComposableFactory.rememberLambda(1609509959, LicensePageContent(backStack, surfaceColor, headerHeight), composer)
        val licenseKey = RouteLambda.licenseKey
        registry.addEntry(LicenseRoute::class, licenseKey, RouteLambda(10), licenseContent)
        val logContent = ComposableFactory.rememberLambda(-1567920308, LogPageContent(backStack, surfaceColor, context), composer)
        val logKey = RouteLambda.logKey
        registry.addEntry(LogRoute::class, logKey, RouteLambda(11), logContent)
        val lookup = EntryLookupLambda(12)
        lookup.registry = registry
        composer.endReplaceGroup()
        val decorators = emptyList<Any?>()
        // Nav entries are rebuilt when the back stack's contents, compared as a list copy, change;
        // each key becomes a NavEntry through the registry lookup, in back stack order.
        val stackChanged = composer.changed(backStack.toList())
        var remembered69 = composer.rememberedValue()
        if (stackChanged || remembered69 === Defaults.pool) {
            val size = backStack.size
            val entries = ArrayList<Any?>(size)
            remembered69 = entries
            val count = backStack.size
            for (index in 0 until count) {
                entries.add(lookup.invoke(backStack.get(index)) as NavEntry)
            }
            composer.updateRememberedValue(remembered69)
        }
        val decorated = NavHelpers.decorateEntries(remembered69 as List<*>, decorators, composer, 6 and 0x70)
        val contextChanged8 = composer.changedInstance(context)
        var remembered70 = composer.rememberedValue()
        if (contextChanged8 || remembered70 === empty) {
            remembered70 = TwoArgAction(16, backStack, context)
            composer.updateRememberedValue(remembered70)
        }
        // The display's other slots are passed as null; the TwoArgAction holding backStack and
        // context fills its final callback.
        RuntimeHelpers.NavigationDisplay(decorated, null, null, null, null, null, null, null, null, remembered70 as Fn0, composer, 0)
        // A release found by a manual check (shownUpdateState) takes priority over the cached one.
        var release = shownUpdateState.getValue() as ReleaseInfo?
        if (release == null) {
            release = cachedUpdateState.getValue() as ReleaseInfo?
        }
        val manualResult: Boolean
        if (shownUpdateState.getValue() as ReleaseInfo? != null) {
            manualResult = true
        } else {
            manualResult = false
        }
        val promptPending: Boolean
        // The start-up prompt is pending while updates are checked on start and the prompt has not
        // yet been marked shown.
        if (checkUpdatesOnStart && !(updatePromptShownState.getValue() as Boolean)) {
            promptPending = true
        } else {
            promptPending = false
        }
        val hasRelease = release != null
        val dismissed = updateDismissedState.getValue() as Boolean
        val showDialog: Boolean
        // A release is shown when it came from a manual check, or when no start-up prompt is
        // pending and updates have not been dismissed. Example: checking on start with a cached
        // release and the prompt not yet shown leaves showDialog false and showPrompt true; a
        // manual result switches to the dialog and hides the prompt.
        if (hasRelease && (manualResult || !promptPending && !dismissed)) {
            showDialog = true
        } else {
            showDialog = false
        }
        val showDialogKey: Boolean = showDialog
        val releaseTag = if (release != null) release.tag else null
        val dialogChanged = composer.changed(showDialog) or composer.changedInstance(release)
        var remembered71 = composer.rememberedValue()
        if (dialogChanged || remembered71 === empty) {
            remembered71 = UpdateDialogEffect(showDialog, release, null)
            composer.updateRememberedValue(remembered71)
        }
        // Keyed on the show flag and the release tag, so the effect reruns when the dialog opens,
        // closes or moves to another release.
        Effects.launchedEffect2(showDialogKey, releaseTag, remembered71 as Fn2, composer)
        val showPrompt = promptPending && !showDialog
        var remembered72 = composer.rememberedValue()
        if (remembered72 === empty) {
            remembered72 = UpdatePromptDismiss(backStack, updatePromptShownState, updateDismissedState)
            composer.updateRememberedValue(remembered72)
        }
        // The onRequestPermissions slot is moved from bits 19-21 down to bits 7-9 of the prompt's
        // flags, and 0x30 puts 6 into its second slot.
        UiComponents.UpdatePrompt(showPrompt, onRequestPermissions, remembered72 as Fn0, composer, ((dirty shr 12) and 0x380) or 0x30)
        var dialogTitle: String?
        if (release != null) {
            dialogTitle = release.versionName
        } else {
            dialogTitle = null
        }
        // Missing release fields become empty strings, so the dialog gets non-null title and
        // message text in every case.
        if (dialogTitle == null) {
            dialogTitle = ""
        }
        val changelog: String?
        if (release != null) {
            changelog = release.changelog
        } else {
            changelog = null
        }
        if (changelog != null) {
            dialogMessage = changelog
        }
        val dismissChanged = composer.changedInstance(release) or composer.changed(manualResult) or
            composer.changedInstance(settings) or composer.changedInstance(updateCache)
        var remembered73 = composer.rememberedValue()
        if (dismissChanged || remembered73 === empty) {
            // Dismiss and download both receive the cached and shown update states along with
            // settings and cache, and are rebuilt when the release, the manual flag or those
            // objects change.
            remembered73 = UpdateDismissAction(release, manualResult, settings, updateCache, cachedUpdateState, shownUpdateState)
            composer.updateRememberedValue(remembered73)
        }
        val onDismissUpdate = remembered73 as Fn0
        val downloadChanged = composer.changedInstance(release) or composer.changedInstance(context) or
            composer.changed(manualResult) or composer.changedInstance(settings) or composer.changedInstance(updateCache)
        var remembered74 = composer.rememberedValue()
        if (downloadChanged || remembered74 === empty) {
            remembered74 = UpdateDownloadAction(release, context, manualResult, settings, updateCache, cachedUpdateState, shownUpdateState)
            composer.updateRememberedValue(remembered74)
        }
        UiComponents.UpdateDialog(showDialog, dialogTitle, dialogMessage, onDismissUpdate, remembered74 as Fn0, composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object stores all arguments with the original changed bits so the screen can
        // be recomposed on its own.
        scope.updateScope(
            MainScreenRestart(
                backStack, requestedAddress, onAddressHandled, tab, onTabChange, checkUpdatesOnStart,
                onRequestPermissions, onOpenRepository, themeState, onThemeChange, accentState, onAccentChange,
                largeTitleState, onLargeTitleChange, blurState, onBlurChange, hapticsState, onHapticsChange, changed
            )
        )
    }
}

/**
 * Copies a platform back event into a BackGesture. frameTimeMillis exists only on SDK 36 and
 * above; older releases record 0.
 */
fun toBackGesture(event: BackEvent): BackGesture {
    val touchX = event.touchX
    val touchY = event.touchY
    val progress = event.progress
    val swipeEdge = event.swipeEdge
    val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
    val gesture = BackGesture()
    gesture.swipeEdge = swipeEdge
    gesture.progress = progress
    gesture.touchX = touchX
    gesture.touchY = touchY
    gesture.frameTimeMillis = frameTime
    return gesture
}

/**
 * Starts an update check in scope unless one is already running. A manual request first marks the
 * session manual and clears the last error, even when it then returns because a check is in
 * progress. checkingState is set to true before the task is launched, so a second call made before
 * the task finishes returns early.
 */
fun startUpdateCheck(
    session: UpdateSession,
    scope: UiScope,
    errorState: MutableValue,
    checkingState: MutableValue,
    cache: UpdateCache,
    settings: AppSettings,
    context: Context,
    cachedState: MutableValue,
    manual: Boolean
) {
    if (manual) {
        session.manual = true
        errorState.setValue(null)
    }
    if (checkingState.getValue() as Boolean) {
        return
    }
    Log.i("HuaweiPods-Update", "Update check started: manual=" + manual + " current=25-1.9.3")
    checkingState.setValue(true)
    CoroutineBuilders.launch(scope, null, UpdateCheckTask(session, cache, settings, errorState, cachedState, checkingState, null), 3)
}

/**
 * Rewrites each three-bit parameter slot of a changed mask: the value-4 bit is moved down onto the
 * value-2 bit, the value-4 bit stays only where both were set, and bit 0, the top bit of each slot
 * and the top two bits pass through. Per slot, 2 stays 2, 4 becomes 2, 6 stays 6 and 0 stays 0;
 * for example bits 0b0100 turn into 0b0010.
 */
fun spreadChangedBits(bits: Int): Int {
    val low = 0x12492492 and bits
    val high = 0x24924924 and bits
    return (bits and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
}

/**
 * Resolves the device model from the stored address and name strings; both states must hold
 * non-null strings or the casts fail.
 */
fun loadDeviceConfig(preferences: SharedPreferences, nameState: MutableValue, addressState: MutableValue): DeviceModel {
    return DeviceConfigStore.resolveModel(preferences, addressState.getValue() as String, nameState.getValue() as String)
}

/**
 * Returns the node's bounds in window coordinates. The local rectangle from boundsOf is converted
 * corner by corner: the packed top-left offset, and a bottom-right offset built from the raw float
 * bits of right and bottom (x in the high word, y in the low word). The two results are unpacked
 * into left, top, right and bottom.
 */
fun boundsInWindow(coordinates: LayoutCoords): Bounds {
    val bounds = LayoutData.boundsOf(coordinates, true)
    val topLeft = coordinates.toWindow(bounds.topLeft())
    val right = bounds.right
    val bottom = bounds.bottom
    val bottomRight = coordinates.toWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    return Bounds(
        Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
    )
}

fun setFlag(state: MutableValue, value: Boolean) {
    state.setValue(value)
}

fun setBooleanState(state: MutableValue, value: Boolean) {
    state.setValue(value)
}

/**
 * Marks the link as connected and switches to the earphones tab, but does nothing when both the
 * stored address and the device name are blank. The state writes happen before the tab change, so
 * the earphones page starts from the connected values.
 */
fun markConnected(
    nameState: MutableValue,
    connectedState: MutableValue,
    onTabChange: Fn1,
    addressState: MutableValue,
    busyState: MutableValue,
    statusState: MutableValue,
    connectingState: MutableValue
) {
    if ((addressState.getValue() as String).isBlank() && (nameState.getValue() as CharSequence).isBlank()) {
        return
    }
    busyState.setValue(false)
    connectedState.setValue(true)
    statusState.setValue("connected")
    setFlag(connectingState, false)
    onTabChange.invoke(MainTab.Earphones)
}

/**
 * Starts a connection to device. The config is saved for its address in local preferences and,
 * when a service is present, in the service's remote preferences; a failure on the remote side is
 * swallowed by runCatching. The shared states are then reset for the new device, the request is
 * marked pending, the earphones tab is selected, the status becomes "connecting", and a connect
 * request carrying the device is broadcast to the system Bluetooth package.
 */
fun requestConnect(
    preferences: SharedPreferences,
    connectionState: MutableValue,
    modeState: MutableValue,
    modeBusyState: MutableValue,
    gameModeState: MutableValue,
    onTabChange: Fn1,
    serviceState: MutableValue,
    addressState: MutableValue,
    linkBusyState: MutableValue,
    autoConnectState: MutableValue,
    pendingState: MutableValue,
    statusState: MutableValue,
    context: Context,
    device: BluetoothDevice,
    config: DeviceModel
) {
    val service = serviceState.getValue() as PrefsSupplier?
    val address = device.address
    // Both saves run under DeviceConfigStore.lock, so concurrent callers cannot interleave their
    // local and remote writes.
    synchronized(DeviceConfigStore.lock) {
        DeviceConfigStore.save(preferences, address, config)
        if (service != null) {
            runCatching {
                val remote = service.getRemotePreferences()
                if (remote != null) {
                    DeviceConfigStore.save(remote, address, config)
                }
            }
        }
    }
    addressState.setValue(device.address)
    connectionState.setValue(ConnectionState.UNKNOWN)
    val mode = DeviceConfigs.modeOf(config)
    // A config with no mode maps to -1, the same unset value MainScreen starts with.
    modeState.setValue(mode ?: -1)
    val off = false
    modeBusyState.setValue(off)
    gameModeState.setValue(-1)
    linkBusyState.setValue(off)
    autoConnectState.setValue(off)
    setFlag(pendingState, true)
    onTabChange.invoke(MainTab.Earphones)
    statusState.setValue("connecting")
    val intent = Intent("example.action.huaweipods.connect_pod_request")
    intent.putExtra("device", device)
    intent.setPackage("com.android.bluetooth")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.sendBroadcast(intent)
}

/**
 * Renders a list of styled spans as one annotated text. Each span's text is appended to a builder
 * and, when non-empty, covered by a style range: bold weight, italic style, monospace family with
 * codeBackground for code, line-through for strikethrough; spans with a link also get a link
 * annotation underlined in linkColor. The result is cached until spans, linkColor or
 * codeBackground change; style goes straight to basicText and does not rebuild the text.
 */
fun RichText(
    spans: List<*>,
    style: TextStyleSpec,
    linkColor: Long,
    codeBackground: Long,
    modifier: UiModifier?,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(950394098)
    var dirty = (if (composer.changed(spans)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16) or
        (if (composer.changed(linkColor)) 256 else 128) or (if (composer.changed(codeBackground)) 2048 else 1024)
    // Bit 0x10 of defaults marks the modifier as defaulted; its slot is then set to 6 and the
    // empty modifier is used when the body runs.
    val modifierDefault = defaults and 0x10
    var resolvedModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
        resolvedModifier = modifier
    } else if ((changed and 0x6000) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    } else {
        resolvedModifier = modifier
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            resolvedModifier = ModifierCompanion.INSTANCE
        }
        // Rebuild when the spans slot reads 4, the linkColor slot reads 4 (256) or the
        // codeBackground slot reads 4 (2048).
        val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var remembered = composer.rememberedValue()
        if (inputsChanged || remembered === Defaults.pool) {
            val builder = StringBuilder(16)
            ArrayList<Any?>()
            val ranges = ArrayList<Any?>()
            ArrayList<Any?>()
            for (span in spans as List<MarkdownBlock>) {
                val start = builder.length
                builder.append(span.text)
                val end = builder.length
                // Zero-length spans are skipped, so an empty-text span adds neither a style range
                // nor a link.
                if (start != end) {
                    val code = span.code
                    val spanStyle = SpanStyleSpec(
                        0L, 0L, if (span.bold) FontWeights.bold else null, if (span.italic) FontStyles.of(1) else null,
                        null, if (code) FontFamilies.monospace else null, null, 0L, null, null, null,
                        if (code) codeBackground else ColorValues.unspecified,
                        if (span.strikethrough) TextDecorations.lineThrough else null, null, 59347
                    )
                    ranges.add(AnnotationRange(spanStyle, start, end))
                    val link = span.link
                    if (link != null) {
                        val linkStyles = LinkStyles(
                            SpanStyleSpec(
                                linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecorations.underline, null, 61438
                            ),
                            null, null, null
                        )
                        val annotation = LinkAnnotation(link, linkStyles)
                        ranges.add(AnnotationRange(annotation, start, end))
                    }
                }
            }
            val text = builder.toString()
            val resolvedRanges = ArrayList<Any?>(ranges.size)
            val size = ranges.size
            for (index in 0 until size) {
                // Ranges are finalized against the full text length only after every span has been
                // appended.
                resolvedRanges.add((ranges[index] as AnnotationRange).toRange(builder.length))
            }
            remembered = AnnotatedText(text, resolvedRanges)
            composer.updateRememberedValue(remembered)
        }
        // Flags handed on: the modifier slot (bits 13-15) moves to bits 4-6 and the style slot
        // (bits 4-6) to bits 7-9 for basicText.
        ComposableFactory.basicText(
            remembered as AnnotatedText, resolvedModifier, style, 0, false, 0, 0, null, composer,
            ((dirty shr 9) and 0x70) or ((dirty shl 3) and 0x380)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = RichTextRestart()
        restart.spans = spans
        restart.style = style
        restart.linkColor = linkColor
        restart.codeBackground = codeBackground
        restart.modifier = resolvedModifier
        restart.changed = changed
        restart.defaults = defaults
        scope.updateBlock = restart
    }
}

/**
 * Adapts a list of string labels to DropdownSelector. Each label becomes an OptionItem marked
 * selected when its index equals selectedIndex, with a click lambda that passes that index to
 * onSelect. The option list is rebuilt when labels, selectedIndex or onSelect change. When
 * defaults are not being skipped, text, container and menu colors and padding come from
 * FieldDefaults and MenuDefaults, and the placeholder becomes null when bit 0x20 of defaults is
 * set.
 */
fun IndexedDropdownSelector(
    labels: List<*>,
    selectedIndex: Int,
    label: String,
    modifier: UiModifier?,
    textColors: FieldColors?,
    placeholder: String?,
    containerColors: FieldColors?,
    menuColors: MenuColors?,
    padding: PaddingProvider?,
    enabled: Boolean,
    showSelection: Boolean,
    closeOnSelect: Boolean,
    onSelect: Fn1,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    var isSelectionShown = showSelection
    var isClosedOnSelect = closeOnSelect
    composer.startRestartGroup(1830221612)
    val flagsA = changed or (if (composer.changed(labels)) 4 else 2) or (if (composer.changed(selectedIndex)) 32 else 16) or
        (if (composer.changed(label)) 256 else 128)
    val flagsB = flagsA or 0x2c00
    val placeholderDefault = defaults and 0x20
    val flagsC: Int
    var resolvedPlaceholder: String?
    if (placeholderDefault != 0) {
        flagsC = flagsA or 0x32c00
        resolvedPlaceholder = placeholder
    } else {
        resolvedPlaceholder = placeholder
        flagsC = flagsB or (if (composer.changed(placeholder)) 131072 else 65536)
    }
    val dirty = flagsC or 0x36480000
    val dirty1 = (if (composer.changedInstance(onSelect)) 1048576 else 524288) or 0x36db2
    val resolvedPadding: PaddingProvider?
    val resolvedModifier: UiModifier?
    val resolvedContainerColors: FieldColors?
    val resolvedTextColors: FieldColors?
    val resolvedMenuColors: MenuColors?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x92493 and dirty1) != 599186)) {
        composer.startDefaults()
        val maskedDirty: Int
        val maskedDirty1: Int
        // Bit 0 of changed with valid defaults keeps the styling arguments as passed; the same
        // slot masking is applied on both paths.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedTextColors = textColors
            resolvedMenuColors = menuColors
            resolvedPadding = padding
            maskedDirty = dirty and 0xfe071fff.toInt()
            maskedDirty1 = dirty1 and 0xe.inv()
            resolvedContainerColors = containerColors
            resolvedModifier = modifier
        } else {
            resolvedTextColors = FieldDefaults.textColors(composer)
            resolvedPlaceholder = if (placeholderDefault != 0) null else resolvedPlaceholder
            resolvedContainerColors = FieldDefaults.containerColors(composer)
            resolvedMenuColors = MenuDefaults.colors(composer)
            val defaultPadding = FieldDefaults.contentPadding
            val defaultModifier = ModifierCompanion.INSTANCE
            maskedDirty = dirty and 0xfe071fff.toInt()
            maskedDirty1 = dirty1 and 0xe.inv()
            resolvedPadding = defaultPadding
            isEnabled = true
            isClosedOnSelect = true
            resolvedModifier = defaultModifier
            isSelectionShown = true
        }
        composer.endDefaults()
        // Rebuild when the labels or selectedIndex slot reads 4 or the onSelect bit written above
        // (1048576) is set.
        val itemsChanged = ((maskedDirty and 0xe) == 4) or ((maskedDirty and 0x70) == 32) or ((maskedDirty1 and 0x380000) == 1048576)
        var remembered = composer.rememberedValue()
        if (itemsChanged || remembered === Defaults.pool) {
            // Each label must be a String. An out-of-range selectedIndex, such as -1, leaves all
            // items unselected.
            val items = labels.mapIndexed { index, item ->
                val text = item as String
                val selected = index == selectedIndex
                val select = OptionSelectLambda(1)
                select.callback = onSelect
                select.index = index
                val option = OptionItem()
                option.text = text
                option.selected = selected
                option.onClick = select
                option
            }
            val options = OptionList()
            remembered = options
            options.items = items
            composer.updateRememberedValue(remembered)
        }
        DropdownSelector(
            remembered as OptionList, label, resolvedModifier, resolvedTextColors, resolvedPlaceholder,
            resolvedContainerColors, resolvedMenuColors, resolvedPadding, isEnabled, isSelectionShown,
            isClosedOnSelect, composer, (maskedDirty shr 3) and 0xffffff0, 224694
        )
    } else {
        composer.skipToGroupEnd()
        resolvedTextColors = textColors
        resolvedContainerColors = containerColors
        resolvedMenuColors = menuColors
        resolvedPadding = padding
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = IndexedDropdownRestart()
        restart.labels = labels
        restart.selectedIndex = selectedIndex
        restart.label = label
        restart.modifier = resolvedModifier
        restart.textColors = resolvedTextColors
        restart.placeholder = resolvedPlaceholder
        restart.containerColors = resolvedContainerColors
        restart.menuColors = resolvedMenuColors
        restart.padding = resolvedPadding
        restart.enabled = isEnabled
        restart.showSelection = isSelectionShown
        restart.closeOnSelect = isClosedOnSelect
        restart.onSelect = onSelect
        restart.defaults = defaults
        scope.updateBlock = restart
    }
}

/**
 * Shows a selector field that opens a menu of options. It remembers an interaction tracker, an
 * expanded flag and a focused flag; the field is active only when enabled is true and at least one
 * option exists, and its color is the theme primary when active and outline otherwise. A click
 * handler, rebuilt when the active flag changes, toggles expansion through the shared setExpanded
 * lambda, and the menu content receives the options, colors and both flags.
 */
fun DropdownSelector(
    options: OptionList,
    label: String,
    modifier: UiModifier?,
    textColors: FieldColors?,
    placeholder: String?,
    containerColors: FieldColors?,
    menuColors: MenuColors?,
    padding: PaddingProvider?,
    enabled: Boolean,
    showSelection: Boolean,
    closeOnSelect: Boolean,
    composer: ComposerState,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1728747215)
    var dirty: Int
    // Each slot is compared only when the caller left it at 0; several slots are compared against
    // null constants.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(options)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(textColors)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(placeholder)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(containerColors)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(menuColors)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = (if (composer.changed(null)) 4 else 2) or changed1
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(showSelection)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(closeOnSelect)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(true)) 16384 else 8192)
    }
    val dirty2 = if ((changed1 and 0x30000) == 0) dirty1 or (if (composer.changedInstance(null)) 131072 else 65536) else dirty1
    // Skipped only when bit 0 is clear and each masked slot in both words holds the 2 bit.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirty2) != 74898)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        if (remembered === empty) {
            remembered = UiPrimitives.interactionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactions = remembered as InteractionTracker
        var remembered1 = composer.rememberedValue()
        if (remembered1 === empty) {
            remembered1 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered1)
        }
        val expandedState = remembered1 as MutableValue
        var remembered2 = composer.rememberedValue()
        if (remembered2 === empty) {
            remembered2 = RuntimeHelpers.stateOf(false)
            composer.updateRememberedValue(remembered2)
        }
        val focusedState = remembered2 as MutableValue
        // The focus manager and a null value pass through rememberUpdated; the toggle lambda below
        // is created once and holds the second result together with expandedState.
        val focusState = RuntimeHelpers.rememberUpdated(composer.consume(CompositionLocals.focusManager) as FocusControl, composer)
        val nullState = RuntimeHelpers.rememberUpdated(null, composer)
        var remembered3 = composer.rememberedValue()
        if (remembered3 === empty) {
            val toggle = ExpandToggleLambda(8)
            remembered3 = toggle
            toggle.expandedState = expandedState
            toggle.callbackState = nullState
            composer.updateRememberedValue(remembered3)
        }
        val setExpanded = remembered3 as Fn1
        // An empty option list makes the field inactive even when enabled is true.
        val noItems = options.items.isEmpty()
        val hasItems = !noItems
        val active: Boolean
        if (enabled && !noItems) {
            active = true
        } else {
            active = false
        }
        val fieldColor: Long
        if (active) {
            // Each color branch opens its own replace group with a distinct key, closed by
            // end(false).
            composer.startReplaceGroup(156993109)
            fieldColor = (composer.consume(ThemeLocals.colors) as AppColors).primary()
            composer.end(false)
        } else {
            composer.startReplaceGroup(157060658)
            fieldColor = (composer.consume(ThemeLocals.colors) as AppColors).outline()
            composer.end(false)
        }
        val activeChanged = composer.changed(active)
        var remembered4 = composer.rememberedValue()
        // The click handler captures the active flag, so it is rebuilt whenever active changes; it
        // also holds both flag states and the focus state.
        if (activeChanged || remembered4 === empty) {
            val click = DropdownClickHandler()
            remembered4 = click
            click.enabled = active
            click.setExpanded = setExpanded
            click.expandedState = expandedState
            click.focusedState = focusedState
            click.focusState = focusState
            composer.updateRememberedValue(remembered4)
        }
        val onClick = remembered4 as Fn0
        val focused = focusedState.getValue() as Boolean
        val menu = DropdownMenuContent()
        menu.showSelection = showSelection
        menu.hasItems = hasItems
        menu.options = options
        menu.color = fieldColor
        menu.expandedState = expandedState
        menu.menuColors = menuColors
        menu.closeOnSelect = closeOnSelect
        menu.setExpanded = setExpanded
        menu.focusedState = focusedState
        val menuLambda = ComposableFactory.rememberLambda(-687487771, menu, composer)
        val role = Roles.of(6)
        val shifted6 = dirty shr 6
        val shifted3 = dirty shr 3
        ModifierSupport.SelectorField(
            modifier, label, textColors, placeholder, containerColors, null, menuLambda, padding, onClick, role,
            focused, active, interactions, composer,
            (shifted6 and 0x70000) or ((shifted6 and 0xe) or 0x180000 or (dirty and 0x70) or (shifted3 and 0x380) or
                (shifted3 and 0x1c00) or (0xe000 and shifted3)) or (0x1c00000 and shifted3) or (0xe000000 and shifted3),
            24576, 1024
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = DropdownSelectorRestart(2)
        restart.options = options
        restart.label = label
        restart.modifier = modifier
        restart.textColors = textColors
        restart.placeholder = placeholder
        restart.containerColors = containerColors
        restart.menuColors = menuColors
        restart.padding = padding
        restart.enabled = enabled
        restart.showSelection = showSelection
        restart.closeOnSelect = closeOnSelect
        restart.changed = changed
        restart.changed1 = changed1
        scope.updateBlock = restart
    }
}

/**
 * Renders markdown as a vertical column of blocks. The text is parsed into headings, paragraphs,
 * list items, quotes, code blocks and horizontal rules, and the block list is cached; each block
 * is then drawn with RichText inside a column spaced 8 apart, with a row for each list item and
 * quote.
 */
fun MarkdownText(markdown: String, modifier: UiModifier?, composer: ComposerState, changed: Int) {
    val rowArrangement = Arrangement.Start
    val shape = BatteryPanel.rectangle
    val rowAlignment = MutationPolicy.Top
    composer.startRestartGroup(2053085778)
    val dirty = changed or (if (composer.changed(markdown)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Only the markdown slot decides whether to reparse; a new modifier reuses the cached
        // blocks.
        val markdownChanged = (dirty and 0xe) == 4
        var remembered = composer.rememberedValue()
        val rule = RuleBlock.INSTANCE
        if (markdownChanged || remembered === Defaults.pool) {
            val orderedPattern = MarkdownParser.ORDERED_PATTERN
            val bulletPattern = MarkdownParser.BULLET_PATTERN
            val rulePattern = MarkdownParser.HORIZONTAL_RULE_PATTERN
            val headingPattern = MarkdownParser.HEADING_PATTERN
            // CRLF and lone CR are both turned into LF before splitting, so every line ending is
            // treated the same.
            val lines = markdown.replace("\r\n", "\n").replace('\r', '\n').lines()
            val blocks = ArrayList<Any?>()
            var index = 0
            while (index < lines.size) {
                val line = lines[index]
                if (line.isBlank()) {
                    index++
                    continue
                }
                // A fence line starts a code block; lines up to the next fence are kept verbatim,
                // blank ones included.
                if (line.trimStart().startsWith("```")) {
                    val codeLines = ArrayList<Any?>()
                    index++
                    while (index < lines.size && !lines[index].trimStart().startsWith("```")) {
                        codeLines.add(lines[index])
                        index++
                    }
                    // The closing fence is consumed when present; an unclosed fence takes every
                    // remaining line into the block.
                    if (index < lines.size) {
                        index++
                    }
                    val code = codeLines.joinToString("\n")
                    val block = CodeBlock()
                    block.text = code
                    blocks.add(block)
                    continue
                }
                val heading = headingPattern.matchEntire(line.trim())
                if (heading != null) {
                    // The heading level is the length of the first group, and the second group is
                    // parsed into spans.
                    val level = (heading.groupValues().get(1) as String).length
                    val spans = MarkdownParser.parseBlocks(heading.groupValues().get(2) as String)
                    val block = HeadingBlock()
                    block.level = level
                    block.spans = spans
                    blocks.add(block)
                } else {
                    // A line is tested as a horizontal rule before the list patterns, so a line
                    // matching both becomes a rule.
                    if (!rulePattern.matches(line)) {
                        val bullet = bulletPattern.matchEntire(line)
                        if (bullet != null) {
                            val text = bullet.groupValues().get(2) as String
                            // "[ ]" and "[x]" at the start of a bullet become checkbox markers.
                            val task: kotlin.Pair<String, String>?
                            if (text.length >= 3 && text[0] == '[' && text[2] == ']') {
                                // Example: "[?] maybe" has a mark that is neither space nor x, so
                                // no task is made and the item keeps the full text with the plain
                                // bullet marker.
                                val mark = Character.toLowerCase(text[1])
                                val box: String?
                                if (mark != ' ') {
                                    box = if (mark != 'x') null else "\u2611"
                                } else {
                                    box = "\u2610"
                                }
                                task = if (box == null) null else kotlin.Pair(box, text.drop(3).trimStart())
                            } else {
                                task = null
                            }
                            val marker = task?.first ?: "\u2022"
                            // Nesting depth counts indentation in pairs of spaces, each tab
                            // counting as two spaces, clamped to 0 through 4. An indent of four
                            // spaces gives 2; a tab plus one space gives 3 characters and depth 1.
                            val depth = ((bullet.groupValues().get(1) as String).replace("\t", "  ").length / 2).coerceIn(0, 4)
                            val itemText = task?.second ?: text
                            val spans = MarkdownParser.parseBlocks(itemText)
                            blocks.add(ListItemBlock(marker, depth, spans))
                        } else {
                            val ordered = orderedPattern.matchEntire(line)
                            if (ordered == null) {
                                // A quote gathers each consecutive line starting with >, stripped
                                // of the marker and leading spaces, into one block joined with
                                // newlines. The loop itself moves index past those lines, so it
                                // continues without the shared increment.
                                if (line.trimStart().startsWith(">")) {
                                    val quoteLines = ArrayList<Any?>()
                                    while (index < lines.size && lines[index].trimStart().startsWith(">")) {
                                        quoteLines.add(lines[index].trimStart().removePrefix(">").trimStart())
                                        index++
                                    }
                                    val spans = MarkdownParser.parseBlocks(quoteLines.joinToString("\n"))
                                    val block = QuoteBlock()
                                    block.spans = spans
                                    blocks.add(block)
                                    continue
                                }
                                // A paragraph continues over following non-blank lines until one
                                // starts another block kind: a fence, a quote, a heading, a
                                // bullet, an ordered item or a rule. Lines are trimmed and joined
                                // with single spaces, so line breaks inside a paragraph are not
                                // kept.
                                val paragraph = arrayListOf(line.trim())
                                index++
                                while (index < lines.size && !lines[index].isBlank()) {
                                    val next = lines[index]
                                    val nextStart = next.trimStart()
                                    if (nextStart.startsWith("```") || nextStart.startsWith(">") ||
                                        headingPattern.matches(next.trim()) || bulletPattern.matches(next) ||
                                        orderedPattern.matches(next) || rulePattern.matches(next)
                                    ) {
                                        break
                                    }
                                    paragraph.add(lines[index].trim())
                                    index++
                                }
                                val spans = MarkdownParser.parseBlocks(paragraph.joinToString(" "))
                                val block = ParagraphBlock()
                                block.spans = spans
                                blocks.add(block)
                                continue
                            }
                            // The ordered-list marker is the second group followed by a period;
                            // the third group is the item text, and depth follows the same rule as
                            // bullets.
                            val number = "${ordered.groupValues().get(2)}."
                            val depth = ((ordered.groupValues().get(1) as String).replace("\t", "  ").length / 2).coerceIn(0, 4)
                            val spans = MarkdownParser.parseBlocks(ordered.groupValues().get(3) as String)
                            blocks.add(ListItemBlock(number, depth, spans))
                        }
                        // List items take exactly one line.
                        index++
                        continue
                    }
                    // Rules share the single RuleBlock instance; the drawing loop identifies them
                    // by comparing with it.
                    blocks.add(rule)
                }
                index++
            }
            composer.updateRememberedValue(blocks)
            remembered = blocks
        }
        val blocks = remembered as List<*>
        val colorsLocal = ThemeLocals.colors
        val textColor = (composer.consume(colorsLocal) as AppColors).onSurface()
        val headingColor = (composer.consume(colorsLocal) as AppColors).onBackground()
        val accentColor = (composer.consume(colorsLocal) as AppColors).accent()
        // Code background is the onBackground color at 7 percent alpha.
        val codeBackground = ColorValues.withAlpha((composer.consume(colorsLocal) as AppColors).onBackground(), 0.07f)
        val baseStyle = TextStyleSpec.copy((composer.consume(TypographyLocals.typography) as Typography).body(), textColor, 0L, null, null, 16777214)
        val column = ModifierCache.rememberModifier(Arrangement.spacedBy(8.0f), MutationPolicy.Start, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.constructor
        // Each layout node follows the same sequence: start a reusable node, create it when the
        // composer is inserting or reuse the existing one otherwise, then set measure policy,
        // composition locals, compound hash and modifier, and close with end(true) after the
        // children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(NodeSetters.measurePolicy, composer, column)
        ComposeOps.setNode(NodeSetters.localMap, composer, localMap)
        ComposeOps.setNode(NodeSetters.compositeHash, composer, hash)
        ComposeOps.initNode(NodeSetters.hashInit, composer)
        ComposeOps.setNode(NodeSetters.modifier, composer, materialized)
        composer.startReplaceGroup(-1203214714)
        for (block in blocks) {
            val isHeading = block is HeadingBlock
            val base = ModifierCompanion.INSTANCE
            if (isHeading) {
                composer.startReplaceGroup(-1435105738)
                val heading = block as HeadingBlock
                val level = heading.level
                // Heading sizes: level 1 uses 20 sp, level 2 uses 18 sp and deeper levels 16 sp,
                // all semi-bold in the heading color; levels 1 and 2 also get an extra padding of
                // 4.
                RichText(
                    heading.spans,
                    TextStyleSpec.copy(
                        baseStyle, headingColor,
                        if (level != 1) (if (level != 2) TextUnits.sp(16) else TextUnits.sp(18)) else TextUnits.sp(20),
                        FontWeights.semiBold, null, 16777208
                    ),
                    accentColor, codeBackground,
                    ModifierPaddingKt.padding(base, 0.0f, if (level <= 2) 4.0f else 0.0f, 0.0f, 0.0f, 13),
                    composer, 0, 0
                )
                composer.end(false)
            } else if (block is ParagraphBlock) {
                composer.startReplaceGroup(-1435083734)
                RichText(block.spans, baseStyle, accentColor, codeBackground, null, composer, 0, 16)
                composer.end(false)
            } else if (block is ListItemBlock) {
                composer.startReplaceGroup(-1435074279)
                val fullWidth = WeightModifiers.fillMaxWidth(base, 1.0f)
                // Indentation is 14 per depth level, so depth 2 starts 28 in from the edge.
                val indented = ModifierPaddingKt.padding(fullWidth, (block.depth * 14).toFloat(), 0.0f, 0.0f, 0.0f, 14)
                val row = Alignment2.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, indented)
                val rowFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNode(NodeSetters.measurePolicy, composer, row)
                ComposeOps.setNode(NodeSetters.localMap, composer, rowLocals)
                ComposeOps.setNode(NodeSetters.compositeHash, composer, rowHash)
                ComposeOps.initNode(NodeSetters.hashInit, composer)
                ComposeOps.setNode(NodeSetters.modifier, composer, rowModifier)
                val marker = block.marker
                // The marker is drawn as its own one-span RichText in the accent color, semi-bold,
                // followed by the item text, which takes the remaining width through a weight of
                // 1.
                RichText(
                    Collections.singletonList(MarkdownBlock(marker, false, false, false, false, 62)),
                    TextStyleSpec.copy(baseStyle, accentColor, 0L, FontWeights.semiBold, null, 16777210),
                    accentColor, codeBackground, ModifierPaddingKt.padding(base, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                    composer, 24576, 0
                )
                RichText(block.spans, baseStyle, accentColor, codeBackground, LayoutWeight(1.0f, true), composer, 0, 0)
                composer.end(true)
                composer.end(false)
            } else if (block is QuoteBlock) {
                composer.startReplaceGroup(-1435041766)
                val fullWidth = WeightModifiers.fillMaxWidth(base, 1.0f)
                val row = Alignment2.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, fullWidth)
                val rowFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNode(NodeSetters.measurePolicy, composer, row)
                ComposeOps.setNode(NodeSetters.localMap, composer, rowLocals)
                ComposeOps.setNode(NodeSetters.compositeHash, composer, rowHash)
                ComposeOps.initNode(NodeSetters.hashInit, composer)
                ComposeOps.setNode(NodeSetters.modifier, composer, rowModifier)
                // The quote bar is a 3 by 28 box with corners of 2 in the accent color at 55
                // percent alpha, beside the quote text drawn in italic.
                Boxes.box(
                    BatteryPanel.background(
                        LayerModifiers.clip(
                            WeightModifiers.size(ModifierPaddingKt.padding(base, 0.0f, 0.0f, 10.0f, 0.0f, 11), 3.0f, 28.0f),
                            DpUnit.roundedShape(2.0f)
                        ),
                        ColorValues.withAlpha(accentColor, 0.55f), shape
                    ),
                    composer, 0
                )
                RichText(
                    block.spans, TextStyleSpec.copy(baseStyle, 0L, 0L, null, FontStyles.of(1), 16777207),
                    accentColor, codeBackground, LayoutWeight(1.0f, true), composer, 0, 0
                )
                composer.end(true)
                composer.end(false)
            } else if (block is CodeBlock) {
                composer.startReplaceGroup(-1435013382)
                val code = block.text
                // A code block becomes a single span drawn inside the code-background box: full
                // width, corners of 10, and padding of 10 and 8.
                RichText(
                    Collections.singletonList(MarkdownBlock(code, false, false, true, false, 54)), baseStyle, accentColor,
                    codeBackground,
                    ModifierPaddingKt.paddingSymmetric(
                        BatteryPanel.background(LayerModifiers.clip(WeightModifiers.fillMaxWidth(base, 1.0f), DpUnit.roundedShape(10.0f)), codeBackground, shape),
                        10.0f, 8.0f
                    ),
                    composer, 0, 0
                )
                composer.end(false)
            } else {
                // A block that is neither a known type nor the shared rule ends in
                // Failures.unreachable after closing its group.
                if (block != rule) {
                    composer.startReplaceGroup(-1435104822)
                    composer.end(false)
                    Failures.unreachable()
                    return
                }
                composer.startReplaceGroup(-1434995313)
                // The rule is a thin full-width box with padding of 3, filled with the text color
                // at 22 percent alpha.
                EmptyBox(
                    composer,
                    BatteryPanel.background(
                        WeightModifiers.size(ModifierPaddingKt.paddingWithDefaults(WeightModifiers.fillMaxWidth(base, 1.0f), 0.0f, 3.0f, 1), 1.0f, 1.0f),
                        ColorValues.withAlpha(textColor, 0.22f), shape
                    )
                )
                composer.end(false)
            }
        }
        // Closes the replace group around the block loop, then the column node.
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = DualCaptureLambda(22)
        restart.second = markdown
        restart.first = modifier
        scope.updateBlock = restart
    }
}

/**
 * Shows a dialog for choosing apps. The selection starts as the set of all given package names and
 * is reset to that set whenever show or apps change; the summary text depends on allSelected, and
 * the dialog content receives the apps, the selection state and both callbacks.
 */
fun AppPickerDialog(
    show: Boolean,
    allSelected: Boolean,
    apps: List<*>,
    onDismiss: Fn0,
    onConfirm: Fn1,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-1583732509)
    val dirty = changed or (if (composer.changed(show)) 4 else 2) or (if (composer.changed(allSelected)) 32 else 16) or
        (if (composer.changed(apps)) 256 else 128) or (if (composer.changedInstance(onDismiss)) 2048 else 1024) or
        (if (composer.changedInstance(onConfirm)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val showBits = dirty and 0xe
        val inputsChanged = (showBits == 4) or ((dirty and 0x380) == 256)
        var remembered = composer.rememberedValue()
        if (inputsChanged || remembered === Defaults.pool) {
            // Duplicate package names collapse into one entry of the set.
            val packages = apps.map { (it as AppEntry).packageName }
            remembered = RuntimeHelpers.stateOf(packages.toSet())
            composer.updateRememberedValue(remembered)
        }
        val selectionState = remembered as MutableValue
        val dialogModifier = PlatformSupport.dialogModifier(composer)
        val title = ComposeOps.stringResource(2131362177, composer)
        val summary = ComposeOps.stringResource(if (allSelected) 2131362172 else 2131362176, composer)
        val content = AppPickerContent(3)
        content.apps = apps
        content.allSelected = allSelected
        content.selectionState = selectionState
        content.onDismiss = onDismiss
        content.onConfirm = onConfirm
        // Flags: the show slot is passed as is, and the onDismiss slot (bits 10-12) is shifted up
        // by 15 into bits 25-27.
        Dialogs.SuperDialog(
            show, dialogModifier, title, 0L, summary, 0L, 0L, false, onDismiss, null, 0L, 0L, false, false,
            ComposableFactory.rememberLambda(-646544175, content, composer), composer,
            showBits or ((dirty shl 15) and 0xe000000), 16104
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = AppPickerRestart()
        restart.show = show
        restart.allSelected = allSelected
        restart.apps = apps
        restart.onDismiss = onDismiss
        restart.onConfirm = onConfirm
        scope.updateBlock = restart
    }
}

/**
 * Draws one clickable row with an app's name and a toggle. The name starts as the string resource
 * and is replaced by the installed app's label when the package manager returns one that is
 * neither blank nor equal to the package name; any lookup failure, such as the package not being
 * installed, keeps the resource string. The chosen name is cached until the context, package name
 * or resource string changes.
 */
fun AppToggleRow(app: AppEntry, checked: Boolean, enabled: Boolean, onToggle: Fn0, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-2088005979)
    val dirty = changed or (if (composer.changed(app)) 4 else 2) or (if (composer.changed(checked)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onToggle)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        val labelRes = app.labelRes
        val packageName = app.packageName
        var title = ComposeOps.stringResource(labelRes, composer)
        val inputsChanged = composer.changed(context) or composer.changed(packageName) or composer.changed(title)
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        if (inputsChanged || remembered === empty) {
            val label = runCatching {
                val packageManager = context.packageManager
                val appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
                if (appLabel.isBlank() || appLabel == packageName) null else appLabel
            }.getOrNull()
            if (label != null) {
                title = label
            }
            composer.updateRememberedValue(title)
            remembered = title
        }
        val displayTitle = remembered as String
        // The whole row is clipped to corners of 12, clickable with the same onToggle as the
        // switch, and padded 12 on both axes.
        val rowModifier = ModifierPaddingKt.paddingSymmetric(
            BatteryPanel.clickable(
                LayerModifiers.clip(WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), DpUnit.roundedShape(12.0f)),
                enabled, null, Roles.of(1), null, onToggle, 10
            ),
            12.0f, 12.0f
        )
        val alignment = MutationPolicy.CenterVertically
        val row = Alignment2.rowPolicy(Arrangement.Start, alignment, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        ComposeOps.setNode(setPolicy, composer, row)
        val setLocals = NodeSetters.localMap
        ComposeOps.setNode(setLocals, composer, localMap)
        val setHash = NodeSetters.compositeHash
        ComposeOps.setNode(setHash, composer, hash)
        val hashInit = NodeSetters.hashInit
        ComposeOps.initNode(hashInit, composer)
        val setModifier = NodeSetters.modifier
        ComposeOps.setNode(setModifier, composer, materialized)
        // The title column takes the free width through weight 1, followed by a 12-wide spacer and
        // the switch.
        val weight = LayoutWeight(1.0f, true)
        val column = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(setPolicy, composer, column)
        ComposeOps.setNode(setLocals, composer, columnLocals)
        Inlines.updateCompositeHash(columnHash, composer, setHash, composer, hashInit)
        ComposeOps.setNode(setModifier, composer, columnModifier)
        Texts.text(
            displayTitle, null, (composer.consume(ThemeLocals.colors) as AppColors).onBackground(), 0L, null, 0L,
            null, 0L, 0, false, 0, 0, (composer.consume(TypographyLocals.typography) as Typography).label(), composer,
            0, 0, 131066
        )
        composer.end(true)
        EmptyBox(composer, WeightModifiers.width(12.0f))
        val toggleState = ToggleStates.of(checked)
        // The switch click lambda is rebuilt when the enabled slot reads 4 (256) or the onToggle
        // slot reads 4 (2048).
        val toggleChanged = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var remembered1 = composer.rememberedValue()
        if (toggleChanged || remembered1 === empty) {
            val click = ToggleClickLambda(3)
            remembered1 = click
            click.enabled = enabled
            click.onToggle = onToggle
            composer.updateRememberedValue(remembered1)
        }
        ToggleSwitch.toggle(toggleState, remembered1 as Fn0, null, null, false, composer, 0, 28)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = AppRowRestart(3)
        restart.app = app
        restart.checked = checked
        restart.enabled = enabled
        restart.onToggle = onToggle
        scope.updateBlock = restart
    }
}

/**
 * Lays out a screen frame with top bar, bottom bar, snackbar host, floating button, side panel and
 * popup host around content. Defaults are resolved first, then the insets are held in a remembered
 * state that is replaced when they change, two StateLists are kept for the scaffold's own entries,
 * and composition locals may supply other lists instead. The frame is drawn inside a surface in
 * the container color, with the theme onBackground provided as content color.
 */
fun ScreenScaffold(
    modifier: UiModifier?,
    topBar: Fn2?,
    bottomBar: Fn2?,
    snackbarHost: Fn2?,
    fabPosition: Int,
    floatingButton: Fn2?,
    contentSides: Int,
    sidePanel: Fn2?,
    popupHost: Fn2?,
    containerColor: Long,
    insets: InsetsSpec?,
    content: ComposableLambda,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    var resolvedFabPosition = fabPosition
    var resolvedSides = contentSides
    var resolvedColor = containerColor
    composer.startRestartGroup(-420946813)
    var dirty = changed or 6
    val topBarDefault = defaults and 2
    var resolvedTopBar: Fn2?
    if (topBarDefault != 0) {
        // A defaulted top bar sets slots 0 and 1 to 6 directly.
        dirty = changed or 0x36
        resolvedTopBar = topBar
    } else if ((changed and 0x30) == 0) {
        resolvedTopBar = topBar
        dirty = dirty or (if (composer.changedInstance(topBar)) 32 else 16)
    } else {
        resolvedTopBar = topBar
    }
    val bottomBarDefault = defaults and 4
    var resolvedBottomBar: Fn2?
    if (bottomBarDefault != 0) {
        dirty = dirty or 0x180
        resolvedBottomBar = bottomBar
    } else if ((changed and 0x180) == 0) {
        resolvedBottomBar = bottomBar
        dirty = dirty or (if (composer.changedInstance(bottomBar)) 256 else 128)
    } else {
        resolvedBottomBar = bottomBar
    }
    // 0x6db6c00 fills the slots from snackbarHost through popupHost with 6, so those arguments are
    // never compared.
    var flags = dirty or 0x6db6c00
    if ((0x30000000 and changed) == 0) {
        val colorBits: Int
        // The container color is compared only when the caller left its slot at 0 and its default
        // bit 0x200 is clear.
        if ((defaults and 0x200) == 0 && composer.changed(resolvedColor)) {
            colorBits = 536870912
        } else {
            colorBits = 268435456
        }
        flags = flags or colorBits
    }
    val resolvedModifier: UiModifier?
    val resolvedFab: Fn2?
    val resolvedInsets: InsetsSpec?
    val resolvedSidePanel: Fn2?
    val resolvedPopupHost: Fn2?
    val resolvedSnackbarHost: Fn2?
    if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedFab = floatingButton
            resolvedPopupHost = popupHost
            resolvedInsets = insets
            resolvedSnackbarHost = snackbarHost
            resolvedSidePanel = sidePanel
        } else {
            if (topBarDefault != 0) {
                resolvedTopBar = UiComponents.defaultTopBar
            }
            if (bottomBarDefault != 0) {
                resolvedBottomBar = UiComponents.defaultBottomBar
            }
            resolvedSnackbarHost = UiComponents.defaultSnackbarHost
            resolvedFab = UiComponents.defaultFloatingButton
            resolvedSidePanel = UiComponents.defaultSidePanel
            resolvedPopupHost = UiComponents.defaultPopupHost
            if ((defaults and 0x200) != 0) {
                resolvedColor = (composer.consume(ThemeLocals.colors) as AppColors).surface()
            }
            // Defaults: insets are the union of system bars and display cutout, the floating
            // button position is 2, content sides 7, and the bar and host slots take the
            // UiComponents defaults; the container color becomes the theme surface only when bit
            // 0x200 is set.
            resolvedInsets = UiComponents.unionInsets(InsetsHolders.current(composer).systemBars, InsetsHolders.current(composer).displayCutout)
            resolvedFabPosition = 2
            resolvedModifier = ModifierCompanion.INSTANCE
            resolvedSides = 7
        }
        composer.endDefaults()
        val insetsChanged = composer.changed(resolvedInsets)
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        // A new insets value replaces the whole holder, so its state starts from the insets of
        // that run.
        if (insetsChanged || remembered === empty) {
            val holder = InsetsState()
            remembered = holder
            holder.state = RuntimeHelpers.stateOf(resolvedInsets)
            composer.updateRememberedValue(remembered)
        }
        val insetsState = remembered as InsetsState
        var remembered1 = composer.rememberedValue()
        if (remembered1 === empty) {
            remembered1 = StateList()
            composer.updateRememberedValue(remembered1)
        }
        val ownSnackbars = remembered1 as StateList
        var remembered2 = composer.rememberedValue()
        if (remembered2 === empty) {
            remembered2 = StateList()
            composer.updateRememberedValue(remembered2)
        }
        val ownOverlays = remembered2 as StateList
        var snackbars = composer.consume(ScaffoldLocals.snackbars) as List<*>?
        if (snackbars == null) {
            snackbars = ownOverlays
        }
        var overlays = composer.consume(ScaffoldLocals.overlays) as List<*>?
        if (overlays == null) {
            overlays = ownSnackbars
        }
        val consumeChanged = composer.changed(insetsState) or composer.changed(resolvedInsets)
        var remembered3 = composer.rememberedValue()
        if (consumeChanged || remembered3 === empty) {
            val consume = InsetsConsumeLambda(20)
            remembered3 = consume
            consume.holder = insetsState
            consume.insets = resolvedInsets
            composer.updateRememberedValue(remembered3)
        }
        // The modifier reports consumed insets through a lambda holding the insets holder and the
        // resolved insets, rebuilt when either changes.
        val consumedModifier = InsetModifiers.onConsumed(resolvedModifier, remembered3 as Fn1)
        val scaffoldContent = ScaffoldContent()
        scaffoldContent.ownSnackbars = ownSnackbars
        scaffoldContent.ownOverlays = ownOverlays
        scaffoldContent.snackbars = snackbars
        scaffoldContent.overlays = overlays
        scaffoldContent.topBar = resolvedTopBar
        scaffoldContent.sidePanel = resolvedSidePanel
        scaffoldContent.bottomBar = resolvedBottomBar
        scaffoldContent.snackbarHost = resolvedSnackbarHost
        scaffoldContent.fabPosition = resolvedFabPosition
        scaffoldContent.floatingButton = resolvedFab
        scaffoldContent.contentSides = resolvedSides
        scaffoldContent.popupHost = resolvedPopupHost
        scaffoldContent.insetsState = insetsState
        scaffoldContent.content = content
        val scaffoldLambda = ComposableFactory.rememberLambda(388464071, scaffoldContent, composer)
        val shape = BatteryPanel.rectangle
        val contentColor = (composer.consume(ThemeLocals.colors) as AppColors).onBackground()
        // Elevation 0 converted to pixels with the current density.
        val elevation = (composer.consume(CompositionLocals.density) as DensityInfo).toPx(0.0f)
        val provided = ContentLocals.contentColor.provides(ColorValues.box(contentColor))
        val surface = SurfaceContent()
        surface.modifier = consumedModifier
        surface.shape = shape
        surface.color = resolvedColor
        surface.elevation = elevation
        surface.content = scaffoldLambda
        UiPrimitives.provideLocals(provided, ComposableFactory.rememberLambda(-28473432, surface, composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedFab = floatingButton
        resolvedPopupHost = popupHost
        resolvedInsets = insets
        resolvedSnackbarHost = snackbarHost
        resolvedSidePanel = sidePanel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ScaffoldRestart()
        restart.modifier = resolvedModifier
        restart.topBar = resolvedTopBar
        restart.bottomBar = resolvedBottomBar
        restart.snackbarHost = resolvedSnackbarHost
        restart.fabPosition = resolvedFabPosition
        restart.floatingButton = resolvedFab
        restart.contentSides = resolvedSides
        restart.sidePanel = resolvedSidePanel
        restart.popupHost = resolvedPopupHost
        restart.containerColor = resolvedColor
        restart.insets = resolvedInsets
        restart.content = content
        restart.changed = changed
        restart.defaults = defaults
        scope.updateBlock = restart
    }
}

/**
 * Measures the scaffold through a subcompose layout. Each slot lambda is wrapped into a
 * ComposableLambda under a fixed key and rewrapped only when its own slot reads 4; the content
 * wrapper also holds a PaddingHolder that starts at zero padding. A ScaffoldMeasure holding every
 * wrapper, the insets, the position and the sides is rebuilt when any of them changes and becomes
 * the measure block.
 */
fun ScaffoldLayout(
    topBar: Fn2?,
    bottomBar: Fn2?,
    snackbarHost: Fn2?,
    floatingButton: Fn2?,
    fabPosition: Int,
    sidePanel: Fn2?,
    contentSides: Int,
    popupHost: Fn2?,
    insets: InsetsSpec?,
    content: ComposableLambda,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(794821603)
    val dirty = changed or (if (composer.changedInstance(topBar)) 4 else 2) or (if (composer.changedInstance(bottomBar)) 32 else 16) or
        (if (composer.changedInstance(snackbarHost)) 256 else 128) or (if (composer.changedInstance(floatingButton)) 2048 else 1024) or
        (if (composer.changed(fabPosition)) 16384 else 8192) or (if (composer.changedInstance(sidePanel)) 131072 else 65536) or
        (if (composer.changed(contentSides)) 1048576 else 524288) or (if (composer.changedInstance(popupHost)) 8388608 else 4194304) or
        (if (composer.changed(insets)) 67108864 else 33554432) or (if (composer.changedInstance(content)) 536870912 else 268435456)
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        var remembered = composer.rememberedValue()
        val empty = Defaults.pool
        if (remembered === empty) {
            val holder = PaddingHolder()
            remembered = holder
            holder.state = RuntimeHelpers.stateOf(EdgePadding(0.0f, 0.0f, 0.0f, 0.0f))
            composer.updateRememberedValue(remembered)
        }
        val paddingHolder = remembered as PaddingHolder
        // popupHost sits in bits 22-24, so 8388608 there means it changed.
        val popupChanged = (0x1c00000 and dirty) == 8388608
        var remembered1 = composer.rememberedValue()
        if (popupChanged || remembered1 === empty) {
            val wrapper = ContentWrapperLambda(4)
            wrapper.content = popupHost
            remembered1 = ComposableLambda(-798983350, true, wrapper)
            composer.updateRememberedValue(remembered1)
        }
        val popupSlot = remembered1 as Fn2
        val topChanged = (dirty and 0xe) == 4
        var remembered2 = composer.rememberedValue()
        if (topChanged || remembered2 === empty) {
            val wrapper = ContentWrapperLambda(5)
            wrapper.content = topBar
            remembered2 = ComposableLambda(-1509973434, true, wrapper)
            composer.updateRememberedValue(remembered2)
        }
        val topSlot = remembered2 as Fn2
        val bottomChanged = (dirty and 0x70) == 32
        var remembered3 = composer.rememberedValue()
        if (bottomChanged || remembered3 === empty) {
            val wrapper = ContentWrapperLambda(6)
            wrapper.content = bottomBar
            remembered3 = ComposableLambda(-636394913, true, wrapper)
            composer.updateRememberedValue(remembered3)
        }
        val bottomSlot = remembered3 as Fn2
        val fabChanged = (dirty and 0x1c00) == 2048
        var remembered4 = composer.rememberedValue()
        if (fabChanged || remembered4 === empty) {
            val wrapper = ContentWrapperLambda(7)
            wrapper.content = floatingButton
            remembered4 = ComposableLambda(-987087274, true, wrapper)
            composer.updateRememberedValue(remembered4)
        }
        val fabSlot = remembered4 as Fn2
        val sideChanged = (0x70000 and dirty) == 131072
        var remembered5 = composer.rememberedValue()
        if (sideChanged || remembered5 === empty) {
            val wrapper = ContentWrapperLambda(8)
            wrapper.content = sidePanel
            remembered5 = ComposableLambda(-1570830911, true, wrapper)
            composer.updateRememberedValue(remembered5)
        }
        val sideSlot = remembered5 as Fn2
        val contentChanged = (0x70000000 and dirty) == 536870912
        var remembered6 = composer.rememberedValue()
        if (contentChanged || remembered6 === empty) {
            val wrapper = DualCaptureLambda(23)
            wrapper.first = content
            wrapper.second = paddingHolder
            remembered6 = ComposableLambda(1864807395, true, wrapper)
            composer.updateRememberedValue(remembered6)
        }
        val contentSlot = remembered6 as Fn2
        val snackbarChanged = (dirty and 0x380) == 256
        var remembered7 = composer.rememberedValue()
        if (snackbarChanged || remembered7 === empty) {
            val wrapper = ContentWrapperLambda(3)
            wrapper.content = snackbarHost
            remembered7 = ComposableLambda(-1195340018, true, wrapper)
            composer.updateRememberedValue(remembered7)
        }
        val snackbarSlot = remembered7 as Fn2
        // Rebuild when insets (67108864), fabPosition (16384) or contentSides (1048576) read 4, or
        // any wrapper instance differs.
        val measureChanged = ((dirty and 0xe000000) == 67108864) or composer.changed(popupSlot) or composer.changed(topSlot) or
            composer.changed(bottomSlot) or composer.changed(fabSlot) or ((dirty and 0xe000) == 16384) or
            composer.changed(snackbarSlot) or composer.changed(sideSlot) or composer.changed(contentSlot) or
            ((dirty and 0x380000) == 1048576)
        var remembered8 = composer.rememberedValue()
        if (measureChanged || remembered8 === empty) {
            val measure = ScaffoldMeasure()
            remembered8 = measure
            measure.insets = insets
            measure.popupSlot = popupSlot
            measure.topSlot = topSlot
            measure.bottomSlot = bottomSlot
            measure.fabSlot = fabSlot
            measure.fabPosition = fabPosition
            measure.snackbarSlot = snackbarSlot
            measure.sideSlot = sideSlot
            measure.paddingHolder = paddingHolder
            measure.contentSlot = contentSlot
            measure.contentSides = contentSides
            composer.updateRememberedValue(remembered8)
        }
        SharedDefaults.subcomposeLayout(null, remembered8 as Fn2, composer, 0, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ScaffoldLayoutRestart(0)
        restart.topBar = topBar
        restart.bottomBar = bottomBar
        restart.snackbarHost = snackbarHost
        restart.floatingButton = floatingButton
        restart.fabPosition = fabPosition
        restart.sidePanel = sidePanel
        restart.contentSides = contentSides
        restart.popupHost = popupHost
        restart.insets = insets
        restart.content = content
        scope.updateBlock = restart
    }
}

/**
 * Lays out content inside a single box node anchored top start. The measure policy is created
 * once; only the modifier is compared, and content is invoked with fixed flags of 6.
 */
fun ContentBox(modifier: UiModifier?, content: ComposableLambda, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-1854833411)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composer.rememberedValue()
        if (remembered === Defaults.pool) {
            remembered = BoxMeasurePolicies.create(MutationPolicy.TopStart, false)
            composer.updateRememberedValue(remembered)
        }
        val policy = remembered as IntrinsicMeasurePolicy
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(NodeSetters.measurePolicy, composer, policy)
        ComposeOps.setNode(NodeSetters.localMap, composer, localMap)
        ComposeOps.setNode(NodeSetters.compositeHash, composer, hash)
        ComposeOps.initNode(NodeSetters.hashInit, composer)
        ComposeOps.setNode(NodeSetters.modifier, composer, materialized)
        content.invoke(composer, 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ContentBoxRestart(1)
        restart.modifier = modifier
        restart.content = content
        scope.updateBlock = restart
    }
}

/**
 * Emits a leaf layout node with the empty-box policy, the given modifier and no children; it has
 * no restart group, so it never reruns on its own.
 */
fun EmptyBox(composer: ComposerState, modifier: UiModifier?) {
    val policy = Layouts.EMPTY_BOX
    val hash = composer.compoundKeyHash.hashCode()
    val materialized = ModifierMaterializer.materialize(composer, modifier)
    val localMap = composer.currentCompositionLocalMap()
    val factory = NodeSetters.constructor
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    ComposeOps.setNode(NodeSetters.measurePolicy, composer, policy)
    ComposeOps.setNode(NodeSetters.localMap, composer, localMap)
    ComposeOps.initNode(NodeSetters.hashInit, composer)
    ComposeOps.setNode(NodeSetters.modifier, composer, materialized)
    ComposeOps.setNode(NodeSetters.compositeHash, composer, hash)
    composer.end(true)
}

/**
 * Returns the position of an alignment line for a delegate's child, or Int.MIN_VALUE when none is
 * defined. A line already in the measure result is read from there, and a null value stored for it
 * also yields Int.MIN_VALUE. Otherwise the child's own value is fetched; when defined, the
 * delegate is placed again with shallowPlacing and placingForAlignment set for that pass and
 * cleared after it, and the low 32 bits of the child's packed position (its y) are added.
 */
fun alignmentLinePosition(delegate: AlignmentDelegate, line: HorizontalLine): Int {
    val child = delegate.child()
    // A null child is reported through LayoutChecks.illegalState.
    if (child == null) {
        LayoutChecks.illegalState("Child of " + delegate + " cannot be null when calculating alignment line")
    }
    if (delegate.measureResult().alignmentLines().containsKey(line)) {
        val value = delegate.measureResult().alignmentLines().get(line) as Int?
        if (value != null) {
            return value
        }
    } else {
        val position = child!!.lineValue(line)
        if (position != Int.MIN_VALUE) {
            child.shallowPlacing = true
            delegate.placingForAlignment = true
            delegate.replace()
            child.shallowPlacing = false
            delegate.placingForAlignment = false
            return position + (if (line is HorizontalLine) child.position() and 0xffffffffL else child.position() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

/**
 * Returns the first candidate that is non-null, non-blank and accepted by
 * BluetoothAdapter.checkBluetoothAddress, or an empty string when none is. That check wants
 * upper-case hexadecimal pairs separated by colons, so for ("", "aa:bb:cc:dd:ee:ff",
 * "AA:BB:CC:DD:EE:FF") the third candidate wins.
 */
fun firstValidAddress(vararg candidates: String?): String {
    val length = candidates.size
    var index = 0
    var found: String?
    while (true) {
        if (index >= length) {
            found = null
            break
        }
        found = candidates[index]
        if (found != null && !found.isBlank() && BluetoothAdapter.checkBluetoothAddress(found)) {
            break
        }
        index++
    }
    if (found == null) {
        return ""
    }
    return found
}

/**
 * Runs one FlingStep with the given velocity and spec inside scroller.scroll at default priority,
 * suspending until it completes, then returns whatever the step left in the FloatHolder.
 */
suspend fun flingWith(scroller: ScrollRunner, velocity: Float, spec: TweenSpec): Any? {
    val remaining = FloatHolder()
    scroller.scroll(MutationPriority.Default, FlingStep(velocity, spec, remaining, null))
    return remaining.value
}

/**
 * Sends a config-changed broadcast to one explicit package, so only that app receives it.
 */
fun notifyConfigChanged(context: Context, packageName: String) {
    val intent = Intent("example.action.huaweipods.config_changed")
    intent.setPackage(packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.sendBroadcast(intent)
}

/**
 * Lists the item indices that must be composed beyond the visible window: pinned items outside the
 * beyond-bounds range first, then each index of that range. The range runs from the smallest
 * interval start to the largest interval end, capped at the last item. Example: intervals 5-7 and
 * 10-12 with 11 items give the range 5-10, and an item pinned at 2 yields [2, 5, 6, 7, 8, 9, 10];
 * gaps between intervals are filled in.
 */
fun pinnedItemIndices(provider: ItemProvider, pinned: PinnedItemList, beyondBounds: IntervalList): List<Int>? {
    val intervals = beyondBounds.intervals
    val size = intervals.size
    // No intervals and no pinned items return an empty list directly.
    if (size == 0 && pinned.items.isEmpty()) {
        return emptyList()
    }
    val result = ArrayList<Int>()
    val range: IntRange
    if (beyondBounds.intervals.size != 0) {
        val count = intervals.size
        if (count == 0) {
            throw NoSuchElementException("MutableVector is empty.")
            return null
        }
        val content = intervals.content
        var minIndex = (content[0] as IndexInterval).start
        for (index in 0 until count) {
            val start = (content[index] as IndexInterval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        // A negative start is rejected through throwIllegalArgument.
        if (minIndex < 0) {
            EasingCurve.throwIllegalArgument("negative minIndex")
        }
        val count2 = intervals.size
        if (count2 == 0) {
            throw NoSuchElementException("MutableVector is empty.")
            return null
        }
        val content2 = intervals.content
        var maxIndex = (content2[0] as IndexInterval).end
        for (index in 0 until count2) {
            val end = (content2[index] as IndexInterval).end
            if (end > maxIndex) {
                maxIndex = end
            }
        }
        val last = Math.min(maxIndex, provider.itemCount() - 1)
        range = IntRange(minIndex, last)
    } else {
        range = IntRange.EMPTY
    }
    val pinnedCount = pinned.items.size
    for (index in 0 until pinnedCount) {
        val item = pinned.get(index) as PinnableItem
        // A pinned item is located by its key, with its last known index as a hint; it is added
        // only when the result lies outside the range and inside 0 until itemCount, so items
        // already in the range are not listed twice.
        val itemIndex = RuntimeHelpers.indexForKey(provider, item.key, item.index)
        val first = range.first
        if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < provider.itemCount()) {
            result.add(itemIndex)
        }
    }
    var current = range.first
    val last = range.last
    if (current <= last) {
        while (true) {
            result.add(current)
            if (current == last) {
                return result
            }
            current++
        }
    }
    return result
}

/**
 * Press transition that only counts when the change is not already consumed.
 */
fun changedToDown(change: PointerChange): Boolean {
    return !change.isConsumed && !change.previousPressed && change.pressed
}
