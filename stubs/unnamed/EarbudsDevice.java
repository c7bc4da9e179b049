// Stands in for the earbuds at the far end of the RFCOMM socket: reads the frames the app writes and answers from its own state.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Frames are 5A, LEN (2 bytes), 00, SVC, CMD, TLV..., CRC-16/XMODEM over everything before it.
 * A frame with a bad header or CRC, or bytes that never complete a frame, get no answer, as on
 * the real earbuds. Answers echo SVC/CMD and carry the state that the writes left behind.
 */
public final class EarbudsDevice {

    private static final int SVC_AUDIO = 0x2B;
    // The device-info query (01/07), answered from the earbuds' identity.
    private static final int SVC_DEVICE = 0x01;
    private static final int CMD_DEVICE_INFO = 0x07;
    // Noise control (2B/04, tag 1 = mode and value) and the FreeBuds 3 level (2B/08, tag 1 = level).
    private static final int CMD_NOISE_CONTROL = 0x04;
    private static final int CMD_ANC_LEVEL = 0x08;
    private static final int CMD_EQ_SET = 0x49;
    private static final int CMD_EQ_QUERY = 0x4A;
    private static final int CMD_REPORT = 0xB4;
    private static final int CMD_FLAG_A3 = 0xA3;
    private static final int CMD_FLAG_2F = 0x2F;
    private static final int CMD_FLAG_88 = 0x88;
    // Wear detection (FreeBuds 5/5i and 7i), tag 1.
    private static final int CMD_FLAG_11 = 0x11;
    // The hosts the earbuds are paired with, one 2B/31 frame each (protocol.md section 4).
    private static final int CMD_HOSTS = 0x31;
    // Gesture queries as SVC * 256 + CMD (01/20 double tap, 01/26 triple tap, 2B/1F swipe, 2B/17
    // long press); the set of each is the CMD one below (protocol.md section 3).
    private static final int[] GESTURE_QUERIES = {0x0120, 0x0126, 0x2B1F, 0x2B17};
    // The action each gesture holds on both sides until a set changes it (protocol.md names none):
    // 1, track control among the swipe actions.
    private static final int FIRST_ACTION = 1;

    // Bytes of a frame that stop arriving for this long are dropped, so one broken frame does not
    // swallow the next write.
    private static final long FRAME_GAP_MS = 200L;
    // The earbuds work through a write's frames one at a time: each answer is its own write, this
    // long after the one before.
    private static final long ANSWER_GAP_MS = 20L;

    // Custom curves at these ids are the stored profiles (tag 8) of the 2B/4A answer.
    private static final int FIRST_PROFILE_ID = 100;
    private static final int LAST_PROFILE_ID = 102;
    private static final int PROFILE_NAME_BYTES = 24;

    private final InputStream fromApp;
    private final OutputStream toApp;
    private volatile boolean running;
    private Thread thread;

    // Equalizer: the selected id and every custom curve written so far, by id.
    private int selectedEq;
    private final Map<Integer, Curve> curves = new TreeMap<>();
    private static final int PRESET_BANDS = 10;
    // 2B/B4 reports by sub id: the values of tags 2, 3, ... of the answer.
    private final Map<Integer, byte[]> reports = new HashMap<>();
    // One-byte flags answered by 2B/A3 (tag 2), 2B/2F, 2B/88 and 2B/11 (tag 1).
    private final Map<Integer, Integer> flags = new HashMap<>();
    // Gesture actions by query CMD (the four are distinct), then by side tag (1 left, 2 right).
    private final Map<Integer, Map<Integer, Integer>> gestures = new HashMap<>();
    // The hosts the earbuds know, by address: each one's 2B/31 tags (4 MAC, 9 name, 5 connected).
    private final Map<String, byte[]> hosts = new LinkedHashMap<>();
    // Who the earbuds say they are (01/07); null while they were given no identity, and then they do not answer it.
    private String name;
    private String modelId;
    private int subModel;
    // The noise control mode and value, and the level, the last writes set; null before any.
    private byte[] noiseControl;
    private Integer ancLevel;

    private static final class Curve {
        final byte[] bands;
        final String name;

        Curve(byte[] bands, String name) {
            this.bands = bands;
            this.name = name;
        }
    }

    /** fromApp carries what the app writes to its socket; toApp feeds what the app reads. */
    public EarbudsDevice(InputStream fromApp, OutputStream toApp, int selectedEq) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        this.selectedEq = selectedEq;
        for (int query : GESTURE_QUERIES) {
            gestures.put(query & 0xFF, new TreeMap<>(Map.of(1, FIRST_ACTION, 2, FIRST_ACTION)));
        }
    }

    public synchronized void start() {
        running = true;
        thread = new Thread(this::serve, "earbuds-device");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops answering and closes the app's end, so that a connect still to come fails. */
    public void stop() throws InterruptedException {
        running = false;
        if (thread != null) {
            thread.join();
        }
        try {
            fromApp.close();
        } catch (IOException e) {
            // Already closed: nothing left to release.
        }
    }

    /** What the earbuds report for a 2B/B4 sub, e.g. after the user changed it on the buds. */
    public synchronized void setReport(int sub, byte... values) {
        reports.put(sub, values.clone());
    }

    /** The equalizer or sound-effect id the last 2B/49 write selected. */
    public synchronized int selectedEq() {
        return selectedEq;
    }

    /**
     * The identity the 01/07 answer carries: name (upper-case letters and digits), model id (hex
     * digits, its last four also as tag 2) and sub-model.
     */
    public synchronized void setIdentity(String name, String modelId, int subModel) {
        this.name = name;
        this.modelId = modelId;
        this.subModel = subModel;
    }

    /** The noise control [mode, value] the last 2B/04 write set; null before any. */
    public synchronized byte[] noiseControl() {
        return noiseControl == null ? null : noiseControl.clone();
    }

    /** The noise cancellation level the last 2B/08 write set; null before any. */
    public synchronized Integer ancLevel() {
        return ancLevel;
    }

    /** The flag that 2B/A3, 2B/2F, 2B/88 (noisy-volume boost) or 2B/11 (wear detection) answers with. */
    public synchronized void setFlag(int cmd, int value) {
        flags.put(cmd, value);
    }

    /** A host the earbuds are paired with (address as AA:BB:CC:DD:EE:FF), reported with their dual-device answer. */
    public synchronized void addHost(String address, String name, boolean connected) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] mac = new byte[6];
        for (int i = 0; i < mac.length; i++) {
            mac[i] = (byte) Integer.parseInt(address.substring(i * 3, i * 3 + 2), 16);
        }
        putTag(out, 4, mac);
        putTag(out, 9, name.getBytes(StandardCharsets.UTF_8));
        putTag(out, 5, new byte[]{(byte) (connected ? 1 : 0)});
        hosts.put(address, out.toByteArray());
    }

    private void serve() {
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        long lastByteAt = System.currentTimeMillis();
        try {
            while (running) {
                int available = fromApp.available();
                if (available > 0) {
                    int n = fromApp.read(buffer, 0, Math.min(buffer.length, available));
                    pending.write(buffer, 0, n);
                    lastByteAt = System.currentTimeMillis();
                    byte[] rest = takeFrames(pending.toByteArray());
                    pending.reset();
                    pending.write(rest, 0, rest.length);
                } else {
                    if (pending.size() > 0 && System.currentTimeMillis() - lastByteAt > FRAME_GAP_MS) {
                        pending.reset();
                    }
                    Thread.sleep(5);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The app's end went away: nothing more to read.
        }
    }

    /** Answers every complete frame in data and returns the bytes of a frame still arriving. */
    private byte[] takeFrames(byte[] data) throws IOException, InterruptedException {
        int pos = 0;
        while (pos < data.length) {
            if ((data[pos] & 0xFF) != 0x5A) {
                pos++;
                continue;
            }
            if (data.length - pos < 3) {
                break;
            }
            int len = ((data[pos + 1] & 0xFF) << 8) | (data[pos + 2] & 0xFF);
            int end = pos + 3 + len + 2;
            if (end > data.length) {
                break;
            }
            byte[] frame = Arrays.copyOfRange(data, pos, end);
            int crc = ((frame[frame.length - 2] & 0xFF) << 8) | (frame[frame.length - 1] & 0xFF);
            if (len >= 3 && frame[3] == 0 && crc == crc16(frame, frame.length - 2)) {
                answer(frame);
                pos = end;
                Thread.sleep(ANSWER_GAP_MS);
            } else {
                // Not a frame after all: look for the next start byte inside it.
                pos++;
            }
        }
        return Arrays.copyOfRange(data, pos, data.length);
    }

    private synchronized void answer(byte[] frame) throws IOException, InterruptedException {
        int svc = frame[4] & 0xFF;
        int cmd = frame[5] & 0xFF;
        Map<Integer, byte[]> tlv = readTlv(frame, 6, frame.length - 2);
        if (svc == SVC_DEVICE && cmd == CMD_DEVICE_INFO && name != null) {
            reply(svc, cmd, deviceInfo(tlv.keySet()));
            return;
        }
        for (int query : GESTURE_QUERIES) {
            if ((svc << 8 | cmd) == query) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                gestures.get(cmd).forEach((side, action) -> putTag(out, side, new byte[]{action.byteValue()}));
                reply(svc, cmd, out.toByteArray());
                return;
            }
            if ((svc << 8 | cmd) == query - 1) {
                // Tag = side, value = action first: the FreeClip 2 swipe `s s v s s v` gives the
                // right side [v, 02].
                for (Map.Entry<Integer, byte[]> entry : tlv.entrySet()) {
                    byte[] value = entry.getValue();
                    if (value.length > 0) {
                        gestures.get(cmd + 1).put(entry.getKey(), value[0] & 0xFF);
                    }
                }
                return;
            }
        }
        if (svc != SVC_AUDIO) {
            return;
        }
        switch (cmd) {
            case CMD_NOISE_CONTROL:
                // Like the gesture sets, taken without an answer; a value of another size changes nothing.
                byte[] mode = tlv.get(1);
                if (mode != null && mode.length == 2) {
                    noiseControl = mode;
                }
                break;
            case CMD_ANC_LEVEL:
                byte[] level = tlv.get(1);
                if (level != null && level.length == 1) {
                    ancLevel = level[0] & 0xFF;
                }
                break;
            case CMD_EQ_SET:
                if (setEqualizer(tlv)) {
                    reply(svc, CMD_EQ_QUERY, equalizerState());
                }
                break;
            case CMD_EQ_QUERY:
                reply(svc, cmd, equalizerState());
                break;
            case CMD_REPORT:
                byte[] sub = tlv.get(1);
                if (sub != null && sub.length == 1 && reports.containsKey(sub[0] & 0xFF)) {
                    reply(svc, cmd, report(sub[0] & 0xFF));
                }
                break;
            case CMD_FLAG_2F:
                // The dual-device answer: its flag, then a 2B/31 frame for each host the earbuds
                // know, each its own write like the answers to a write's frames (the tree holds no
                // query of the host list of its own).
                Integer dualFlag = flags.get(cmd);
                if (dualFlag != null) {
                    reply(svc, cmd, new byte[]{1, 1, dualFlag.byteValue()});
                }
                for (byte[] host : hosts.values()) {
                    Thread.sleep(ANSWER_GAP_MS);
                    reply(svc, CMD_HOSTS, host);
                }
                break;
            case CMD_FLAG_A3:
            case CMD_FLAG_88:
            case CMD_FLAG_11:
                Integer flag = flags.get(cmd);
                if (flag != null) {
                    // 2B/A3 carries its flag in tag 2, the others in tag 1.
                    int tag = cmd == CMD_FLAG_A3 ? 2 : 1;
                    reply(svc, cmd, new byte[]{(byte) tag, 1, flag.byteValue()});
                }
                break;
            default:
                break;
        }
    }

    /** The action a gesture holds for a side (tag 1 left, 2 right), by its query CMD; null if none. */
    public synchronized Integer gesture(int queryCmd, int side) {
        Map<Integer, Integer> sides = gestures.get(queryCmd);
        return sides == null ? null : sides.get(side);
    }

    /**
     * A 2B/49 write: tag 1 selects an id; with tag 3 (signed gains) it also stores that id's
     * curve, named by tag 4. A write without a one-byte id changes nothing and is not answered.
     */
    private boolean setEqualizer(Map<Integer, byte[]> tlv) {
        byte[] id = tlv.get(1);
        if (id == null || id.length != 1) {
            return false;
        }
        int eqId = id[0] & 0xFF;
        byte[] gains = tlv.get(3);
        if (gains != null) {
            byte[] name = tlv.get(4);
            curves.put(eqId, new Curve(gains.clone(), name == null ? "" : new String(name, StandardCharsets.UTF_8)));
        }
        selectedEq = eqId;
        return true;
    }

    /**
     * The 2B/4A answer: tag 1 says whether the selection is a custom curve, tag 2 the selected
     * id, then the selected curve's band count (5) and bands (6), and a custom one's name (7); curves stored in
     * the profile slots come as tag 8, 36 bytes each.
     */
    private byte[] equalizerState() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Curve selected = curves.get(selectedEq);
        putTag(out, 1, new byte[]{(byte) (selected != null ? 1 : 0)});
        putTag(out, 2, new byte[]{(byte) selectedEq});
        if (selected != null) {
            putTag(out, 5, new byte[]{(byte) selected.bands.length});
            putTag(out, 6, selected.bands);
            putTag(out, 7, selected.name.getBytes(StandardCharsets.UTF_8));
        } else {
            // A built-in preset's curve, flat here: every answer names the selected curve's bands.
            putTag(out, 5, new byte[]{(byte) PRESET_BANDS});
            putTag(out, 6, new byte[PRESET_BANDS]);
        }
        ByteArrayOutputStream profiles = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Curve> entry : curves.entrySet()) {
            int id = entry.getKey();
            if (id < FIRST_PROFILE_ID || id > LAST_PROFILE_ID) {
                continue;
            }
            Curve curve = entry.getValue();
            profiles.write(id);
            profiles.write(curve.bands.length);
            profiles.write(curve.bands, 0, curve.bands.length);
            byte[] name = Arrays.copyOf(curve.name.getBytes(StandardCharsets.UTF_8), PROFILE_NAME_BYTES);
            profiles.write(name, 0, name.length);
        }
        if (profiles.size() > 0) {
            putTag(out, 8, profiles.toByteArray());
        }
        return out.toByteArray();
    }

    /**
     * The 01/07 answer (protocol.md section 4) to the tags the query asks: tag 2 the model id's last
     * four hex digits as two bytes, tag 10 "name-model id", tag 15 the name, tag 25 the sub-model.
     */
    private byte[] deviceInfo(java.util.Set<Integer> asked) {
        Map<Integer, byte[]> fields = new TreeMap<>();
        int shortId = Integer.parseInt(modelId.substring(Math.max(0, modelId.length() - 4)), 16);
        fields.put(2, new byte[]{(byte) (shortId >> 8), (byte) shortId});
        fields.put(10, (name + "-" + modelId).getBytes(StandardCharsets.US_ASCII));
        fields.put(15, name.getBytes(StandardCharsets.US_ASCII));
        fields.put(25, new byte[]{(byte) subModel});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        fields.forEach((tag, value) -> {
            if (asked.contains(tag)) {
                putTag(out, tag, value);
            }
        });
        return out.toByteArray();
    }

    private byte[] report(int sub) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putTag(out, 1, new byte[]{(byte) sub});
        byte[] values = reports.get(sub);
        for (int i = 0; i < values.length; i++) {
            putTag(out, 2 + i, new byte[]{values[i]});
        }
        return out.toByteArray();
    }

    private void reply(int svc, int cmd, byte[] tlv) throws IOException {
        toApp.write(frame(svc, cmd, tlv));
        toApp.flush();
    }

    private static byte[] frame(int svc, int cmd, byte[] tlv) {
        int len = 3 + tlv.length;
        byte[] frame = new byte[3 + len + 2];
        frame[0] = 0x5A;
        frame[1] = (byte) (len >> 8);
        frame[2] = (byte) len;
        frame[3] = 0;
        frame[4] = (byte) svc;
        frame[5] = (byte) cmd;
        System.arraycopy(tlv, 0, frame, 6, tlv.length);
        int crc = crc16(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        return frame;
    }

    private static void putTag(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Tag to value, up to the first entry that runs past end: queries such as 2B/A3 send a
     * length with no value after it.
     */
    private static Map<Integer, byte[]> readTlv(byte[] frame, int start, int end) {
        Map<Integer, byte[]> tlv = new LinkedHashMap<>();
        int pos = start;
        while (pos + 2 <= end) {
            int valueEnd = pos + 2 + (frame[pos + 1] & 0xFF);
            if (valueEnd > end) {
                break;
            }
            tlv.putIfAbsent(frame[pos] & 0xFF, Arrays.copyOfRange(frame, pos + 2, valueEnd));
            pos = valueEnd;
        }
        return tlv;
    }

    // CRC-16/XMODEM: polynomial 0x1021, initial 0, no reflection.
    private static int crc16(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
