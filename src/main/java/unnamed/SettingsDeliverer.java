/*
 * Wraps a two-argument callback so that it runs at most once per shared BooleanRef: the first byte
 * array received is parsed into a feature map and an ANC report and handed over, and later arrays
 * are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsDeliverer extends FunctionReferenceImpl implements Function1 {
    public final BooleanRef deliveredFlag;
    public final Function2 callback;
    
    public SettingsDeliverer(BooleanRef deliveredFlag, Function2 callback) {
        super(1, ModifierPaddingKt.class, "deliver", 
              "requestBooleanSettings$deliver(Lkotlin/jvm/internal/Ref$BooleanRef;Lkotlin/jvm/functions/Function2;[B)V", 0);
        this.deliveredFlag = deliveredFlag;
        this.callback = callback;
    }
    
    @Override
    public Object invoke(Object p1) {
        byte[] data = (byte[]) p1;
        
        if (deliveredFlag.value) {
            return Unit.INSTANCE;
        }
            
        // The flag is set before parsing, so even if parsing throws, later deliveries are still
        // skipped.
        deliveredFlag.value = true;
        LinkedHashMap map = FreeClipProtocol.buildFeatureMap(data);
        ParsedSettings settings = FreeClipProtocol.findAncReport(data);
        callback.invoke(map, settings);

        return Unit.INSTANCE;
    }
}
