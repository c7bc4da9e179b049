package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ReflectionFactoryHolder {
   public static final n12 FACTORY;

   static {
      // When the class is missing or cannot be cast or created, factory stays null and a plain n12
      // is used.
      n12 factory = null;
      try {
         factory = (n12)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is not available, the default factory is used
      }

      FACTORY = factory == null ? new n12() : factory;
   }

   public static on createInfo(Class type) {
      ReflectionFactoryHolder.FACTORY.getClass();
      on info = new on();
      info.a = type;
      // Orders the store to a before info is returned.
      VarHandle.storeStoreFence();
      return info;
   }
}
