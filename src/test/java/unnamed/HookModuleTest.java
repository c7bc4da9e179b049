package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.api.HookCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import moe.ralsarix.huaweipods.hook.ModuleMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class HookModuleTest {
    /** A host class with a method the module hooks. */
    public static class Host {
        public int bodyRuns;

        public String greet(String name) {
            bodyRuns++;
            return "hello " + name;
        }
    }

    /** A hook as the module's hooks are written: finds the host method, then hooks before and after it. */
    static class GreetHook extends HookModule {
        final List<Object> seenAfter = new ArrayList<>();

        @Override
        public void onLoad() {
        }

        @Override
        public void onInit() {
            try {
                Method greet = findMethod(Host.class.getName(), "greet", String.class);
                hookBefore(greet, params -> {
                    HookCallParams call = (HookCallParams) params;
                    if ("skip".equals(call.args.get(0))) {
                        call.setResult("skipped");
                    }
                    return Unit.INSTANCE;
                });
                hookAfter(greet, params -> {
                    seenAfter.add(((HookCallParams) params).result);
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static String callThroughHost(Host host, String name) throws Throwable {
        Method greet = Host.class.getDeclaredMethod("greet", String.class);
        Object[] args = {name};
        return (String) HookCall.run(greet, host, args, () -> host.greet((String) args[0]));
    }

    @Test
    public void beforeCanSkipTheBodyAndAfterSeesTheResult() throws Throwable {
        ModuleMain main = new ModuleMain();
        main.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        GreetHook hook = new GreetHook();
        // Attached as the entry attaches a hook: its process's HookEntry, namer and class loader.
        hook.hookEntry = main.hookEntry;
        hook.hookNamer = main.hookNamer;
        hook.classLoader = getClass().getClassLoader();
        hook.onInit();

        Host host = new Host();
        assertEquals("hello pods", callThroughHost(host, "pods"));
        assertEquals(1, host.bodyRuns);
        assertEquals("skipped", callThroughHost(host, "skip"));
        assertEquals(1, host.bodyRuns);
        assertEquals(List.of("hello pods", "skipped"), hook.seenAfter);
    }

    @Test
    public void runOnMainThreadFromAnotherThreadRunsTheActionThere() throws Exception {
        GreetHook hook = new GreetHook();
        List<Boolean> onMain = new ArrayList<>();
        boolean[] returned = new boolean[1];
        Thread worker = new Thread(() -> returned[0] = HookModule.runOnMainThread(hook, () -> {
            onMain.add(android.os.Looper.myLooper() == android.os.Looper.getMainLooper());
            return Unit.INSTANCE;
        }));
        worker.start();
        // The worker waits on the latch while the main looper runs the posted task.
        while (worker.isAlive()) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            worker.join(10);
        }
        assertTrue(returned[0]);
        assertEquals(List.of(true), onMain);
    }
}
