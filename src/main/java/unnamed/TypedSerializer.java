/*
 * A single Function1 whose case is chosen by type, fixed at construction, and every case uses
 * delegate. The cases build reference list entries, score a scheme rule, read gesture node values,
 * decode device byte reports, register snapshot ids or forward typed values, and most of them
 * return Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TypedSerializer implements Function1 {
   public final int type;
   public Function1 delegate;

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
         case 0: {
            LazyListScope scope = (LazyListScope)value;
            // Three entries are added in a fixed order, and the integration and interface entries
            // each get a ReferenceBlock that carries the delegate.
            LazyListScope.addEntry$default(scope, "referencesIntroduction", ReferenceFormat.DEFAULT, 2);

            ReferenceBlock integrationBlock = new ReferenceBlock(0);
            integrationBlock.callback = this.delegate;
            // Orders the callback store before the block goes into a ComposableLambda.
            VarHandle.storeStoreFence();
            LazyListScope.addEntry$default(scope, "referencesIntegration", new ComposableLambda(1680746558, true, integrationBlock), 2);

            ReferenceBlock interfaceBlock = new ReferenceBlock(1);
            interfaceBlock.callback = this.delegate;
            VarHandle.storeStoreFence();
            LazyListScope.addEntry$default(scope, "referencesInterface", new ComposableLambda(-1852339427, true, interfaceBlock), 2);

            return Unit.INSTANCE;
         }
         case 1: {
            SchemeRule schemeRule = (SchemeRule)value;
            // 50.0 is returned, boxed as a Double, when the rule is null or the delegate gives no
            // evaluator.
            double value2 = 50.0;
            RuleEvaluator evaluator;
            if (schemeRule != null && (evaluator = (RuleEvaluator)this.delegate.invoke(schemeRule)) != null) {
               value2 = evaluator.evaluate(schemeRule);
            }

            return value2;
         }
         case 2: {
            ValueSource2 node2 = (ValueSource2)value;
            Boolean obj = null;
            if (node2 instanceof GestureNode) {
               obj = (Boolean)this.delegate.invoke(((GestureNode)node2).value);
            } else {
               // Here obj stays null, and null is returned if throwIllegalState comes back.
               EasingCurve.throwIllegalState("Node is not a GestureNode instance");
            }

            return obj;
         }
         case 3:
            // Only whether value is non-null reaches the delegate.
            this.delegate.invoke(value != null);
            return Unit.INSTANCE;
         case 4: {
            byte[] bArr = (byte[])value;
            Object decoded = null;
            // A null array reaches the delegate as null, without decoding.
            if (bArr != null) {
               decoded = ByteDecoder.decode(bArr);
            }
            this.delegate.invoke(decoded);

            return Unit.INSTANCE;
         }
         case 5:
            // value must be a non-null Boolean, and the delegate is called with null only for
            // false.
            if (!(Boolean)value) {
               this.delegate.invoke(null);
            }

            return Unit.INSTANCE;
         case 6:
            // Same as case 4, but with no null check before decoding.
            this.delegate.invoke(ByteDecoder.decode((byte[])value));
            return Unit.INSTANCE;
         case 7:
            this.delegate.invoke(Extractor.extract((byte[])value, DeviceModel.HUAWEI_FREEBUDS7, GestureType.TRIPLE_TAP, 38));
            return Unit.INSTANCE;
         case 8: {
            ParsedReport frame = FreeClipProtocol.findFreeClipMode((byte[])value);
            // The delegate gets the spatial mode of the found frame, or null when none is found.
            this.delegate.invoke(frame != null ? frame.spatialMode : null);
            return Unit.INSTANCE;
         }
         case 9:
            // Cases 9 and 10 return whether the delegate's result is non-null, boxed.
            return this.delegate.invoke(value) != null;
         case 10:
            return this.delegate.invoke(value) != null;
         case 11:
            // The forwarding cases cast value to the type the delegate expects, so a wrong type
            // throws ClassCastException before the call.
            this.delegate.invoke((Boolean)value);
            return Unit.INSTANCE;
         case 12: {
            byte[] bytes = (byte[])value;
            // True only for the one-byte array {1}; null, empty or longer arrays give false.
            this.delegate.invoke(bytes != null && Arrays.equals(bytes, new byte[]{1}));

            return Unit.INSTANCE;
         }
         case 13:
            this.delegate.invoke((Integer)value);
            return Unit.INSTANCE;
         case 14:
            this.delegate.invoke((Boolean)value);
            return Unit.INSTANCE;
         case 15:
            this.delegate.invoke((Boolean)value);
            return Unit.INSTANCE;
         case 16: {
            // The delegate builds the snapshot. openIds is read, extended and replaced inside the
            // lock, so registrations that hold the same lock cannot lose each other's ids.
            Snapshot snapshot = (Snapshot)this.delegate.invoke((LongBitSet)value);
            // Register the new snapshot id under the shared lock.
            synchronized (SnapshotKt.lock) {
               SnapshotKt.openIds = SnapshotKt.openIds.add(snapshot.getId());
            }
            return snapshot;
         }
         case 17:
            return this.delegate.invoke((Long)value);
         case 18:
            this.delegate.invoke((Integer)value);
            return Unit.INSTANCE;
         case 19:
            this.delegate.invoke((Integer)value);
            return Unit.INSTANCE;
         case 20:
            this.delegate.invoke((Boolean)value);
            return Unit.INSTANCE;
         case 21:
            this.delegate.invoke((Boolean)value);
            return Unit.INSTANCE;
         default:
            // Passes the low 32 bits of the packed value as an int; for example, packed
            // 0x0000000A00000014 gives 20.
            this.delegate.invoke((int)(((OffsetMath)value).packedValue & 4294967295L));

            return Unit.INSTANCE;
      }
   }

   public TypedSerializer(int i) {
      this.type = i;
   }
}
