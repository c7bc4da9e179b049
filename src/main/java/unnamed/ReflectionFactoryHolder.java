package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionFactoryHolder {
   public static final ReflectionFactory FACTORY;

   static {
      // When the class is missing or cannot be cast or created, factory stays null and a plain ReflectionFactory
      // is used.
      ReflectionFactory factory = null;
      try {
         factory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is not available, the default factory is used
      }

      FACTORY = factory == null ? new ReflectionFactory() : factory;
   }

   public static ClassReference createInfo(Class type) {
      ReflectionFactoryHolder.FACTORY.getClass();
      ClassReference info = new ClassReference();
      info.value = type;
      // Orders the store to a before info is returned.
      VarHandle.storeStoreFence();
      return info;
   }
}
