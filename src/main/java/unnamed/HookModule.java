package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import moe.ralsarix.huaweipods.hook.HookEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Subclasses implement onLoad and onInit and install hooks through hookBefore, hookAfter and
 * hookConstructor.
 */
public abstract  class HookModule {
   public final AtomicBoolean initialized;
   public final Object lock;
   public final ArrayList hooks;
   public SharedPreferences preferences;
   public String packageName;
   public String processName;
   public ClassLoader classLoader;
   public HookEntry hookEntry;
   public HookNamer hookNamer;


   public HookModule() {
	  this.initialized = new AtomicBoolean(false);
	  this.lock = new Object();
	  this.hooks = new ArrayList<>();
   }

   /**
    * Always true unless a subclass overrides it.
    */
   public boolean isEnabled() {
	  return true;
   }

   public abstract void onLoad();

   public void onCreate(Bundle savedInstanceState) {
   }

   public void onSaveState(Bundle outState) {
   }

   public abstract void onInit();

   /**
    * Reads the Application reflectively through ActivityThread. A non-Application result gives
    * null. A caught throwable becomes a Result failure, and a Failure result also gives null.
    */
   public static Application currentApplication() {
	  Object result;
	  try {
		 Class<?> activityThread = Class.forName("android.app.ActivityThread");
		 Method method = activityThread.getDeclaredMethod("currentApplication");
		 method.setAccessible(true);
		 Object application = method.invoke(null);
		 result = application instanceof Application ? (Application)application : null;
	  } catch (Throwable e) {
		 result = ResultKt.createFailure(e);
	  }

	  return (Application)(result instanceof Result.Failure ? null : result);
   }

   public static boolean runOnMainThread(HookModule module, Function0 action) {
	  try {
		 // If ig.A accepts the current and main loopers, the action runs inline on this thread and
		 // true is returned.
		 if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()))
		 {
			action.invoke();
			return true;
		 }

		 CountDownLatch latch = new CountDownLatch(1);
		 ObjectRef holder = new ObjectRef();
		 Handler handler = new Handler(Looper.getMainLooper());
		 TaskRunner3 task = new TaskRunner3(3);
		 task.target = action;
		 task.argument = holder;
		 task.extra = latch;
		 // The fence makes the task's fields visible before the task is posted to the main thread.
		 VarHandle.storeStoreFence();
		 // The wait lasts at most 2000 ms. A failed post or a timeout returns false, and a
		 // timed-out task stays queued on the handler.
		 if (handler.post(task) && latch.await(2000L, TimeUnit.MILLISECONDS)) {
			Throwable error = (Throwable)holder.value;
			// A non-null holder value is rethrown unchecked through sneakyThrow.
			if (error != null) {
			   throw error;
			}
			return true;
		 }
		 return false;
	  } catch (Throwable e) {
		 throw sneakyThrow(e);
	  }
   }

   public final Class<?> findClass(String className) throws ClassNotFoundException {
	  ClassLoader loader = this.classLoader;
	  if (loader == null)
	  {
		loader = null;
	  }

	  // Passing false loads the class without running its static initializers. A null loader means
	  // the bootstrap loader.
	  return Class.forName(className, false, loader);
   }

   public final Constructor<?> findConstructor(String className, int parameterCount) throws ClassNotFoundException {
	  // Only the arity is matched, so among same-arity constructors the first one returned wins.
	  // No match reaches ErrorUtils.fail.
	  for (Constructor<?> constructor : this.findClass(className).getDeclaredConstructors()) {
		 if (constructor.getParameterTypes().length == parameterCount) {
			constructor.setAccessible(true);
			return constructor;
		 }
	  }

	  ErrorUtils.fail("Array contains no element matching the predicate.");
	  return null;
   }

   public final Method findMethod(String className, String methodName, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
	  Method method = this.findClass(className).getDeclaredMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));
	  method.setAccessible(true);
	  return method;
   }

   public final Method findMethodByName(int parameterCount, String className, String methodName) throws ClassNotFoundException {
	  // Parameter types are ignored. The first declared method that passes the ig.A name check
	  // with the given arity is used.
	  for (Method method : this.findClass(className).getDeclaredMethods()) {
		 if (Intrinsics.areEqual(method.getName(), methodName) && method.getParameterTypes().length == parameterCount) {
			method.setAccessible(true);
			return method;
		 }
	  }

	  ErrorUtils.fail("Array contains no element matching the predicate.");
	  return null;
   }

   public final void hookAfter(Method method, Function1 action) throws NoSuchAlgorithmException {
	  HookEntry entry = this.hookEntry;
	  if (entry == null) {
		 entry = null;
	  }

	  HookNamer namer = this.hookNamer;
	  if (namer == null) {
		 namer = null;
	  }

	  // The "after" tag goes into the cache key. hookBefore and hookConstructor pass "before" and
	  // "constructor-after" and use callback modes 2 and 0.
	  String key = namer.createCacheKey("after", method);
	  ModuleHookCallback callback = new ModuleHookCallback(1);
	  callback.module = this;
	  callback.function = action;
	  // The fence publishes module and function before the callback reaches installHook$app.
	  VarHandle.storeStoreFence();
	  entry.installHook$app(method, key, callback);
   }

   public final void hookBefore(Method method, Function1 action) throws NoSuchAlgorithmException {
	  HookEntry entry = this.hookEntry;
	  if (entry == null) {
		 entry = null;
	  }

	  HookNamer namer = this.hookNamer;
	  if (namer == null) {
		 namer = null;
	  }

	  String key = namer.createCacheKey("before", method);
	  ModuleHookCallback callback = new ModuleHookCallback(2);
	  callback.module = this;
	  callback.function = action;
	  VarHandle.storeStoreFence();
	  entry.installHook$app(method, key, callback);
   }

   public final void hookConstructor(Constructor<?> constructor, Function1 action) throws NoSuchAlgorithmException {
	  HookEntry entry = this.hookEntry;
	  if (entry == null) {
		 entry = null;
	  }

	  HookNamer namer = this.hookNamer;
	  if (namer == null) {
		 namer = null;
	  }

	  String key = namer.createCacheKey("constructor-after", constructor);
	  ModuleHookCallback callback = new ModuleHookCallback(0);
	  callback.module = this;
	  callback.function = action;
	  VarHandle.storeStoreFence();
	  entry.installHook$app(constructor, key, callback);
   }

   // Rethrows any throwable without having to declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	  throw (T) thrown;
   }
}
