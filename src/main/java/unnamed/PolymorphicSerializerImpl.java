/*
 * Serializer for values of a polymorphic base class. Its descriptor is built on the first
 * getDescriptor call by a MultiTask that holds this serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PolymorphicSerializerImpl extends SerializerBase {
    public final ClassReference baseClass;
    public List annotations;
    public final Lazy descriptorLazy;

    @Override
    public final ClassReference getBaseClass(){
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return (SerialDescriptor)this.descriptorLazy.getValue();
    }

    @Override
    public final String toString(){
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }

    public PolymorphicSerializerImpl(ClassReference kClass, Annotation[] annotationArr){
        this.baseClass = kClass;
        this.annotations = DefaultStyle.INSTANCE;
        // PUBLICATION lets several threads run the initializer at once, but all of them get the
        // first value stored.
        LazyThreadSafetyMode serializerLazy = LazyThreadSafetyMode.PUBLICATION;
        MultiTask lazyJob = new MultiTask(20);
        lazyJob.payload = (Object)this;

        // The fence orders the store into lazyJob before the lazy holder is made.
        VarHandle.storeStoreFence();
        this.descriptorLazy = LazyKt.lazy(serializerLazy, lazyJob);
        // Arrays.asList wraps the array without copying it, so the list is fixed-size and reflects
        // later changes to annotationArr.
        this.annotations = Arrays.asList(annotationArr);
    }

}
