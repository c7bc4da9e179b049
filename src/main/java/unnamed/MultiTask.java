/*
 * Bundles many small zero-argument actions into one Function0 whose branch is fixed by id at
 * construction. invoke casts payload to the type that branch expects. It then either performs a
 * side effect and returns Unit.INSTANCE, or builds, looks up or passes through a value and returns
 * it. payload must be assigned, and of the matching type, before invoke runs, or the cast throws
 * ClassCastException. Any id outside 0 to 28 falls to the last branch, which treats payload as a
 * DescriptorHolder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

import moe.ralsarix.huaweipods.MainActivity;
import moe.ralsarix.huaweipods.PopupActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Action whose behaviour is chosen by {@link #id}, working on {@link #payload}.
 */
public final class MultiTask implements Function0 {

    public MultiTask(final int id) {
        this.id = id;
    }

    /**
     * The task ID.
     */
    public final int id;

    /**
     * The object the task works on.
     */
    public Object payload;

    @Override
    public Object invoke() {
        // Cases 2, 3 and 28 return payload itself; the casts in 2 and 3 only check its type, so a
        // payload of another type throws here.
        return switch (this.id) {
            case 0 -> ((LayoutMeasurable2)this.payload).getSpec();
            case 1 -> {
                // The holder keeps the same array reference rather than a copy, so later writes to
                // the array are seen through the holder.
                final Object[] subSlots = (Object[])this.payload;
                final ItemHolder holder = new ItemHolder(1);
                holder.items = subSlots;
                yield holder;
            }
            case 2 -> (TextSpan)this.payload;
            case 3 -> (ColorFilterSet)this.payload;
            case 4 -> {
                // A missing action is skipped, and the branch yields TRUE whether or not anything
                // ran.
                final Function0 onSetupContent = ((ActionOwner)this.payload).action;
                if(onSetupContent != null) {
                    onSetupContent.invoke();
                }
                yield Boolean.TRUE;
            }
            case 5 -> ((Source)this.payload).get();
            case 6 -> {
                final var od = (OrientationSpec)this.payload;

                yield new OrientedValue(od, 0F);
            }
            case 7 -> {
                ((ComposeState)this.payload).close();
                yield Unit.INSTANCE;
            }
            case 8 -> {
                ((PermissionRequester)this.payload).requirePermission("android.permission.BLUETOOTH_CONNECT");
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ((Refresher)this.payload).refresh();
                yield Unit.INSTANCE;
            }
            case 10 -> {
                final var scope = (ScopeHolder)this.payload;

                yield TextView2.wrap(scope.getContext());
            }
            case 11 -> {
                final SavedStateController delegate = (SavedStateController)this.payload;

                // registry must be a View here, and the input method service is looked up from its
                // context.
                final Context context = ((View)delegate.registry).getContext();

                // getSystemService can return null on the platform, and then this branch yields
                // null.
                yield (InputMethodManager)context.getSystemService("input_method");
            }
            case 12 -> {
                final var fileHolder = (DelegatingValue)this.payload;

                yield fileHolder.getDelegate().value;
            }
            case 13 -> {
                final var delegate = (ViewOwner)this.payload;
                final View view = delegate.view;

                // Passing false as the second argument makes a connection that is not a full
                // editor for the view.
                yield new BaseInputConnection(view, false);
            }
            case 14 -> {
                ((MainActivity)this.payload).selectedAddress$delegate.setValue(null);
                yield Unit.INSTANCE;
            }
            case 15 -> {
                ((AnimatedLineState)this.payload).key.setValue(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
            case 16 -> {
                final var descriptor = Placeholder.INSTANCE;

                yield HookLogger.buildDescriptor("kotlin.Unit", descriptor, new SerialDescriptor[0], new CacheLimit(10));
            }
            case 17 -> {
                final Function2 store = (Function2)this.payload;

                // Builds a handler and a holder that carries the store's remover and a fresh
                // registry; the registry is filled in full before the holder is attached.
                final SinkState handler = new SinkState();
                final var subscription = new ObserverListRemover();
                subscription.target = store;

                final ObserverRegistryHolder holder = new ObserverRegistryHolder();
                holder.remover = subscription;

                final RegistryBuilder reg = new RegistryBuilder();
                final var p = Providers.INSTANCE;
                reg.provider = Resolvers.resolve(p);
                final var f = new Fallback();
                final var resolvedF = Resolvers.resolve(f);
                // lookup and factory share the same resolved fallback, with factory wrapping it,
                // while lower and upper each get their own Cache.
                reg.lookup = resolvedF;
                final var servicest = new Wrapper2(resolvedF);
                reg.factory = servicest;
                final var slotAFactory = new Cache();
                reg.lower = slotAFactory;
                final var slotBFactory = new Cache();
                reg.upper = slotBFactory;
                final var slotA = Sentinels.create();
                reg.slotA = slotA;
                final var slotB = Sentinels.create();
                reg.slotB = slotB;
                final var slotC = Sentinels.create();
                reg.slotC = slotC;

                holder.registry = reg;

                Sentinels.create();
                final var slotE = Sentinels.create();
                final var slotF = Sentinels.create();

                holder.slotE = slotE;
                holder.slotF = slotF;

                // attach runs first and handler.owner is set afterwards, so the two point at each
                // other before the handler is returned.
                holder.attach(handler);
                handler.owner = holder;

                yield handler;
            }
            case 18 -> {
                final var stat = (Counter)this.payload;
                // Reads the counter and writes back one more, so a value of 4 becomes 5.
                stat.setValue(stat.getValue() + 1);
                yield Unit.INSTANCE;
            }
            case 19 -> {
                ((Function1)this.payload).invoke(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
            case 20 -> {
                final var context = (PolymorphicSerializerImpl)this.payload;
                final var kind = PolymorphicKinds.OPEN;
                final var genericName = "kotlinx.serialization.Polymorphic";
                final var builder = new DispatchFunction2(20);
                builder.state = context;
                final DescriptorHolder result = HookLogger.buildDescriptor(genericName, kind, new SerialDescriptor[0], builder);
                final var baseClass = context.baseClass;
                final var p = new PolymorphicDescriptor();
                p.original = result;
                p.baseClass = baseClass;
                // For a base class whose simpleName is Shape, the name becomes the built
                // descriptor's serial name followed by <Shape>.
                p.serialName = result.serialName + "<" + baseClass.simpleName() + ">";

                yield p;
            }
            case 21 -> {
                final var instance = (PopupActivity)this.payload;
                final int flags = PopupActivity.DEFAULT_FLAGS;

                instance.finish();

                yield Unit.INSTANCE;
            }
            case 22 -> {
                final var self = (EncodedValue)this.payload;

                final var initializer = self.accessor;
                final var value = self.value;

                if(value != null) {
                    yield initializer.decode(self, value);
                } else {
                    // With no stored value the argument-error helper is called, and the null yield
                    // is reached only if that helper returns.
                    EasingCurve.throwIllegalArgument("Value should be initialized");
                    yield null;
                }
            }
            case 23 -> {
                final var saver = ((Holder3)this.payload).controller;

                if(saver != null) {
                    // Starts from an empty Bundle and lets the controller save into it. The bundle
                    // is returned only if something was written, and a missing controller also
                    // gives null.
                    final Bundle state = ComposeUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                    saver.performSave(state);
                    if(!state.isEmpty()) {
                        yield state;
                    }
                    yield null;
                }
                yield null;
            }
            case 24 -> {
                final LifecycleOwner owner = (LifecycleOwner)this.payload;
                final Lifecycle registry = owner.getLifecycle();
                final RegistryObserver observer = new RegistryObserver(0);
                observer.owner = owner;

                // The new observer keeps a reference to the owner and is added to the owner's own
                // lifecycle.
                registry.addObserver(observer);

                yield Unit.INSTANCE;
            }
            case 25 -> {
                final var fling = (ScrollHolder)this.payload;
                final var factory = (Decay)CoroutineLauncher.launch(fling, Factory.INSTANCE);

                fling.launched = factory;
                // The launched result is stored as is, and decay is rebuilt from it, or cleared to
                // null when launching gave nothing.
                if(factory != null) {
                    fling.decay = factory.create();
                } else {
                    fling.decay = null;
                }

                yield Unit.INSTANCE;
            }
            case 26 -> {
                final var templateFactory = (FocusTemplate)this.payload;

                final var serialId = "com.xzakota.hyper.notification.focus.FocusNotification.FocusTemplateFactory";
                final var field = PolymorphicKinds.SEALED;

                final var builder = new KSerializerBuilder(0);
                // The builder carries the template object into the sealed descriptor being built
                // under the fixed serial name.
                builder.template = templateFactory;

                yield HookLogger.buildDescriptor(serialId, field, new SerialDescriptor[0], builder);
            }
            case 27 -> {
                final var timing = (Scheduler)this.payload;

                final var state = timing.state;
                // With no state the delay resets to 0. Otherwise the state's current value must be
                // a Number and is taken as a long, so 1.5 becomes 1.
                timing.delay = state != null ? (((Number)state.valueState.getValue()).longValue()) : 0L;
                yield Unit.INSTANCE;
            }
            case 28 -> (this.payload);
            default -> {
                final var holder = (DescriptorHolder)this.payload;

                // Every id not matched above lands here and describes the holder using its own
                // value serializer.
                yield HookLogger.describeValue(holder, holder.valueSerializer);
            }
        };
    }
}
