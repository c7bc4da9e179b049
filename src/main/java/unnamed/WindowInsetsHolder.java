/*
 * Combines a view-model factory, an animation spec that picks one of three vectors, and static
 * helpers around per-View Renderer2 holders. Every createState overload ends in
 * StateUtils.createViewModel, dropping the extras. rememberWindowInsets reads the current View
 * from the composer, fetches that View's holder through getForView, remembers a TaskLambda bound
 * to holder and view, and passes it with the holder to Effects.disposableEffect.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public class WindowInsetsHolder implements ViewModelFactory, VectorAnimationSpec {
   public static WindowInsetsHolder sharedInstance;
   public static WindowInsetsHolder instance;

   @Override
   public ViewModel createState(Class modelClass) {
      return StateUtils.createViewModel(modelClass);
   }
   @Override
   public ViewModel createState(Class modelClass, CreationExtras extras) {
      return createState(modelClass);
   }
   @Override
   public ViewModel createState(ClassReference modelClass, CreationExtras extras) {
      return createState(modelClass.value, extras);
   }
   @Override
   public int getPriority() {
      return 0;
   }
   @Override
   public AnimationVector chooseLast(long time, AnimationVector first, AnimationVector second, AnimationVector last) {
      return last;
   }
   @Override
   public int getDefaultLevel() {
      return 0;
   }
   @Override
   public AnimationVector chooseByTime(long time, AnimationVector first, AnimationVector second, AnimationVector last) {
      // Negative time picks first, zero or positive picks second; last is ignored here.
      return time < 0L ? first : second;
   }
   public static Renderer2 rememberWindowInsets(Composer composer) {
      View view = (View)composer.consume(CompositionLocals.LOCAL_VIEW);
      Renderer2 holder = getForView(view);
      // The non-short-circuit | makes both changed checks run every time; a new lambda is built
      // when holder or view changed or when the slot holds Defaults.pool.
      boolean changed = composer.changed(holder) | composer.changed(view);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Defaults.pool) {
         TaskLambda task = new TaskLambda(7);
         remembered = task;
         task.payload = holder;
         task.context = view;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(remembered);
      }

      Effects.disposableEffect(holder, (Function1)remembered, composer);
      return holder;
   }
   public static Renderer2 getForView(View view) {
      // WeakHashMap is not synchronized and holds views weakly, so access is locked on the map
      // itself and an entry can vanish once its View is no longer strongly reachable.
      WeakHashMap cache = Renderer2.cache;
      // One holder per view, created lazily and shared by all callers
      synchronized(cache) {
         Object existing = cache.get(view);
         if (existing == null) {
            existing = new Renderer2(view);
            cache.put(view, existing);
         }

         Renderer2 holder = (Renderer2)existing;
         return holder;
      }
   }
   public static InsetsRecord createRecord(String name, int priority) {
      WeakHashMap cache = Renderer2.cache;
      InsetsRecord record = new InsetsRecord();
      record.priority = priority;
      record.name = name;
      // A new record starts with state yv0.NONE and visible true, each in its own mutable state.
      record.state = StateFactory.mutableStateOf(yv0.NONE);
      record.visible = StateFactory.mutableStateOf(Boolean.TRUE);
      VarHandle.storeStoreFence();
      return record;
   }

   public static ElementBounds createTag(String name, int priority) {
      WeakHashMap cache = Renderer2.cache;
      return InsetsFactory.create(yv0.NONE, name);
   }
}
