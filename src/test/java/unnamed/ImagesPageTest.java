package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.BroadcastOptions;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import moe.ralsarix.huaweipods.MainActivity;
import moe.ralsarix.huaweipods.PodImageProvider;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.smartaudio.SmartAudioImageDownloadJobService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowJobService;

/** The chosen earbuds' pictures on the home page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ImagesPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    private static final byte[] PICTURE = {9, 8, 7};
    private EarbudsDevice earbuds;
    private OfficialImageServer images;
    // The image job the system ran (connectAndFetch), and what it was started with.
    private SmartAudioImageDownloadJobService job;
    private JobParameters jobParameters;

    @After
    public void closeTheScreen() throws Exception {
        app.close(earbuds);
        // The Bluetooth process's controller state outlives the test; the next one starts without earbuds.
        HuaweiState.device = null;
        BluetoothTaskRunner.activeDevices.clear();
        CloudImageStore.baseUri = null;
        if (images != null) {
            images.stop();
        }
    }

    // A left-earbud picture picked on the home page is copied into the app's files, kept in
    // the earbuds' entry and announced to the app and the hooked hosts.
    @Test
    public void pictureThePageAsksForIsSavedForTheChosenEarbuds() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        MainActivity activity = app.started.get();
        byte[] picture = {1, 2, 3, 4, 5};
        Uri picked = Uri.parse("content://media/picked/7");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));

        DeviceListTest.tap(composer, "Pick left image");
        ShadowActivity shadowActivity = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowActivity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).contains("Left image: picked"));
        DeviceListTest.tap(composer, "Save images");

        File saved = new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img");
        assertTrue(java.util.Arrays.equals(picture, Files.readAllBytes(saved.toPath())));
        EarphonePref entry = EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS);
        assertEquals(saved.getAbsolutePath(), entry.getImagePath(Side.LEFT));
        assertAppAndHostsToldOfTheImages();
        assertTrue(DeviceListTest.texts(composer).contains("Left image: set"));
    }

    // A picture picked for earbuds the page has left (other earbuds of the same model chosen
    // while the picker was open) is dropped, not kept for the other earbuds under no side.
    @Test
    public void pictureForEarbudsThePageLeftIsDropped() {
        BluetoothDevice first = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
        BluetoothDevice second = HomePageFixture.bonded("11:22:33:44:55:77", "FreeBuds 5i");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(List.of(first, second)));
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        DeviceListTest.tap(composer, "Pick left image");
        DeviceListTest.tap(composer, "FreeBuds 5i");

        List<String> texts = pickResult(composer, Uri.parse("content://media/picked/7"));
        assertTrue(texts.toString(), texts.contains("Left image: none"));
        assertFalse(texts.toString(), texts.contains("Save images"));
    }

    // A picker closed without a picture keeps the one picked before, which Save then keeps.
    @Test
    public void pickerClosedWithoutAPictureKeepsTheOnePickedBefore() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/7"));
        DeviceListTest.tap(composer, "Pick left image");
        ShadowActivity shadowActivity = shadowOf(app.started.get());
        shadowActivity.receiveResult(shadowActivity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        DeviceListTest.tap(composer, "Save images");

        assertTrue(java.util.Arrays.equals(PICTURE, Files.readAllBytes(new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img").toPath())));
    }

    // A picture cleared on the page and saved is no longer the earbuds'.
    @Test
    public void pictureClearedAndSavedIsNoLongerKept() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/7"));
        DeviceListTest.tap(composer, "Save images");
        DeviceListTest.tap(composer, "Clear left image");
        DeviceListTest.tap(composer, "Save images");

        assertTrue(DeviceListTest.texts(composer).contains("Left image: none"));
        assertEquals(null, EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS).getImagePath(Side.LEFT));
    }

    // A picked picture that cannot be read is not saved: the page says so and keeps it picked.
    @Test
    public void unreadablePictureIsNotSaved() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("file:///nonexistent/dir/x.png"));

        DeviceListTest.tap(composer, "Save images");
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("Images not saved: a picture could not be read"));
        assertTrue(texts.toString(), texts.contains("Left image: picked"));
    }

    // A picked picture whose reading fails while it is copied is not saved over the one the earbuds had.
    @Test
    public void pictureCutOffWhileReadKeepsTheEarlierOne() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/7"));
        DeviceListTest.tap(composer, "Save images");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/8"), new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("cut off");
            }
        });
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/8"));
        DeviceListTest.tap(composer, "Save images");

        assertTrue(DeviceListTest.texts(composer).contains("Images not saved: a picture could not be read"));
        assertTrue(java.util.Arrays.equals(PICTURE, Files.readAllBytes(new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img").toPath())));
    }

    // A new left picture saved with a right one the content provider refuses to read
    // (SecurityException) does not take the earlier left one's place either.
    @Test
    public void pictureRefusedKeepsTheOtherSidesEarlierOne() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/8"), new ByteArrayInputStream(new byte[] {1}));
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://other/9"), () -> {
            throw new SecurityException("Permission Denial: reading content://other/9");
        });
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/7"));
        DeviceListTest.tap(composer, "Save images");
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/8"));
        DeviceListTest.tap(composer, "Pick right image");
        pickResult(composer, Uri.parse("content://other/9"));
        DeviceListTest.tap(composer, "Save images");

        assertTrue(DeviceListTest.texts(composer).contains("Images not saved: a picture could not be read"));
        assertTrue(java.util.Arrays.equals(PICTURE, Files.readAllBytes(new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img").toPath())));
    }

    // Eyewear 2 have no charging case: their page offers no case picture and shows no case level.
    @Test
    public void earbudsWithoutCaseShowNoCaseRows() {
        HomePageFixture.bonded(ADDRESS, "HUAWEI Eyewear 2");
        Composer composer = app.launch();
        context.sendBroadcast(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", ADDRESS)
                .putExtra("device_name", "HUAWEI Eyewear 2"));
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(composer, "Earphones");
        context.sendBroadcast(new Intent("chen.action.huaweipods.pods_battery_changed").putExtra("address", ADDRESS)
                .putExtra("status", BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=4,2,0,4,75,6,50,7,1").params));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("Left -  Right 75%") && texts.contains("Left image: none"));
        assertFalse(texts.toString(), texts.contains("Case image: none") || texts.contains("Pick case image"));
    }

    // The pictures' provider gives the hosts the app's pictures to read, nothing else: not
    // for writing, and no file outside pod_images, however its name is encoded.
    @Test
    public void pictureProviderServesOnlyThePicturesForReading() throws Exception {
        File picture = new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), PICTURE);
        Files.write(new File(context.getFilesDir(), "secret").toPath(), PICTURE);
        Uri served = PodImageProvider.uriFor(picture);
        assertEquals(PICTURE[0], context.getContentResolver().openInputStream(served).read());

        // Refused: the picture opened for writing, and a file outside pod_images named through an encoded "../".
        Object[][] refused = {{served, "w"}, {Uri.parse("content://" + PodImageProvider.AUTHORITY + "/pod_images/..%2Fsecret"), "r"}};
        for (Object[] request : refused) {
            try {
                context.getContentResolver().openFileDescriptor((Uri) request[0], (String) request[1]).close();
                throw new AssertionError(request[0] + " served for " + request[1]);
            } catch (java.io.FileNotFoundException expected) {
            }
        }
    }

    /** The picker the page started answers with picked; the page's texts then. */
    private List<String> pickResult(Composer composer, Uri picked) {
        ShadowActivity shadowActivity = shadowOf(app.started.get());
        shadowActivity.receiveResult(shadowActivity.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        return DeviceListTest.texts(composer);
    }

    // Earbuds connected through the Bluetooth process name their identity in their
    // device-info reply to the tags the query asks; the app keeps it, the job it schedules fetches the model's official picture
    // from the image server, and the page shows that picture where none was picked. The job, done,
    // says so, and run again for a model already fetched it ends at once.
    @Test
    public void officialPictureOfConnectedEarbudsShowsWhereNoneWasPicked() throws Exception {
        Composer composer = connectAndFetch("0A1B2C");

        HomePageFixture.awaitText(composer, "Case image: official");
        EarphonePref entry = EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS);
        assertTrue(java.util.Arrays.equals(PICTURE, Files.readAllBytes(new File(entry.getCloudImagePath(Side.BOX)).toPath())));
        assertEquals("0A1B2C", entry.cloudModelId);
        assertTrue(((ShadowJobService) Shadow.extract(job)).getIsJobFinished());
        assertFalse(job.onStartJob(jobParameters));
    }

    /** pod_images_changed for the earbuds went to the app and to each hooked host. */
    private void assertAppAndHostsToldOfTheImages() {
        Set<String> told = new HashSet<>();
        for (Intent sent : HomePageFixture.sentBroadcasts()) {
            if (sent.getAction().endsWith(".pod_images_changed") && ADDRESS.equals(sent.getStringExtra("address"))) {
                told.add(sent.getPackage());
            }
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(context.getPackageName(), "com.android.settings", "com.milink.service",
                "com.xiaomi.bluetooth")), told);
    }

    // An official picture kept is announced to the app and the hooked hosts, as a picked one
    // is, so the Xiaomi Bluetooth notification is redrawn with it.
    @Test
    public void officialPictureKeptIsAnnouncedToTheHosts() throws Exception {
        Composer composer = connectAndFetch("0A1B2C");
        HomePageFixture.awaitText(composer, "Case image: official");

        assertAppAndHostsToldOfTheImages();
    }

    // A picture picked before the official one arrives is kept; the official one shows where none was picked.
    @Test
    public void officialPictureKeepsThePicturePickedBefore() throws Exception {
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        Composer composer = connectAndFetch("0A1B2C", PICTURE, Uri.parse("content://media/picked/7"));

        HomePageFixture.awaitText(composer, "Case image: official");
        assertTrue(DeviceListTest.texts(composer).contains("Left image: set"));
    }

    // A picture picked after the official one arrived leaves the official one where none was picked.
    @Test
    public void picturePickedAfterTheOfficialOneKeepsIt() throws Exception {
        Composer composer = connectAndFetch("0A1B2C");
        HomePageFixture.awaitText(composer, "Case image: official");
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://media/picked/7"), new ByteArrayInputStream(PICTURE));
        DeviceListTest.tap(composer, "Pick left image");
        pickResult(composer, Uri.parse("content://media/picked/7"));
        DeviceListTest.tap(composer, "Save images");

        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("Left image: set") && texts.contains("Case image: official"));
    }

    // An image identity that any package but the Bluetooth process sends is not taken: nothing is kept or fetched.
    @Test
    public void identityFromAnotherPackageIsNotTaken() {
        HomePageFixture.deliver(new Intent("chen.action.huaweipods.cloud_image_identity").putExtra("address", ADDRESS)
                .putExtra("model_id", "0A1B2C").putExtra("sub_model_id", "81"), "com.example.other");

        assertTrue(EarphonePrefs.loadCloudImages(context.getSharedPreferences("huaweipods_cloud_images", 0)).isEmpty());
        assertTrue(context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }

    // Earbuds of a model the image server has no picture of keep showing none.
    @Test
    public void modelTheServerLacksShowsNoOfficialPicture() throws Exception {
        Composer composer = connectAndFetch("0D0E0F");

        HomePageFixture.awaitText(composer, "Case image: none");
        assertEquals(null, EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS).cloudModelId);
    }

    // An official picture that comes with no bytes is not kept (the earbuds show none).
    @Test
    public void emptyOfficialPictureIsNotKept() throws Exception {
        Composer composer = connectAndFetch("0A1B2C", new byte[0]);

        HomePageFixture.awaitText(composer, "Case image: none");
        assertEquals(null, EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS).cloudModelId);
    }

    /**
     * The app started with the Bluetooth process loaded and the image server holding PICTURE for
     * model 0A1B2C, sub-model 81 (its high bit set, read unsigned); earbuds of modelId, linked, are opened and so connected, their published
     * identity is taken from the Bluetooth process, and the job the app schedules is run.
     */
    private Composer connectAndFetch(String modelId) throws Exception {
        return connectAndFetch(modelId, PICTURE);
    }

    /** As connectAndFetch(modelId), with the server holding picture for model 0A1B2C. */
    private Composer connectAndFetch(String modelId, byte[] picture) throws Exception {
        return connectAndFetch(modelId, picture, null);
    }

    /** As connectAndFetch(modelId, picture), with left (if any) picked and saved on the page before the job runs. */
    private Composer connectAndFetch(String modelId, byte[] picture, Uri left) throws Exception {
        images = OfficialImageServer.start();
        images.put("0A1B2C", "81", picture);
        CloudImageStore.baseUri = Uri.parse(images.baseUri());
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 4");
        earbuds = EarbudsOnSocket.attach(device);
        earbuds.setIdentity("FREEBUDS4", modelId, 0x81);
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 4");
        if (left != null) {
            DeviceListTest.tap(composer, "Pick left image");
            pickResult(composer, left);
            DeviceListTest.tap(composer, "Save images");
        }

        Intent identity = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; identity == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            identity = lastSent(".cloud_image_identity");
        }
        BroadcastOptions options = BroadcastOptions.fromBundleNullable(shadowOf(context).getBroadcastOptions(identity));
        HomePageFixture.deliver(identity, options != null && options.isShareIdentityEnabled() ? "com.android.bluetooth" : null);
        assertEquals(modelId, ((CloudImageIdentityPref) EarphonePrefs.loadCloudImages(context.getSharedPreferences("huaweipods_cloud_images", 0)).get(0)).modelId);

        // The system runs the scheduled job.
        JobInfo scheduled = context.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        job = Robolectric.setupService(SmartAudioImageDownloadJobService.class);
        jobParameters = new JobParameters(null, null, scheduled.getId(), scheduled.getExtras(), null, null, 0, false, false, false, null, null, null);
        assertTrue(job.onStartJob(jobParameters));
        Thread worker = SmartAudioImageDownloadJobService.runningJobThreads.get(scheduled.getId());
        if (worker != null) {
            worker.join(HomePageFixture.WAIT_MS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return composer;
    }

    private Intent lastSent(String actionEnd) {
        Intent found = null;
        for (Intent sent : HomePageFixture.sentBroadcasts()) {
            if (sent.getAction().endsWith(actionEnd)) {
                found = sent;
            }
        }
        return found;
    }
}
