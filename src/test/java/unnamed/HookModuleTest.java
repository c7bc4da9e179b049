package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.net.Uri;
import android.os.PersistableBundle;

import com.sun.net.httpserver.HttpServer;

import io.github.libxposed.api.HookCall;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.smartaudio.SmartAudioImageDownloadJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;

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

    @Test
    public void officialImageJobDownloadsTheModelsImageOnce() throws Exception {
        byte[] image = {1, 2, 3, 4};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        server.createContext("/img/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            CloudImageStore.baseUri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/img");
            SmartAudioImageDownloadJobService service = Robolectric.setupService(SmartAudioImageDownloadJobService.class);
            PersistableBundle extras = new PersistableBundle();
            extras.putString("address", "AA:BB:CC:DD:EE:FF");
            extras.putString("model_id", "000E04");
            extras.putString("sub_model_id", "01");
            JobParameters params = new JobParameters(null, null, 42, extras, null, null, 0, false, false, false, null, null, null);

            assertTrue(service.onStartJob(params));
            Thread worker = SmartAudioImageDownloadJobService.runningJobThreads.get(42);
            if (worker != null) {
                worker.join(5000);
            }

            assertEquals(List.of("/img/000E04/01"), asked);
            assertTrue(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
            File saved = CloudImageHelper.imageFile(service, DeviceModelParser.parse("AA:BB:CC:DD:EE:FF", "000E04", "01"));
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
            // A model already downloaded ends the next job at once.
            assertFalse(service.onStartJob(params));
        } finally {
            CloudImageStore.baseUri = null;
            server.stop(0);
        }
    }
}
