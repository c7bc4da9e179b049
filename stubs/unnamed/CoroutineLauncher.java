package unnamed;

/**
 * Stand-in for the catch-all helper class the decompiled code calls CoroutineLauncher: the
 * composition-local read of MultiTask's case 25, the canvas and size helpers of the border draw and
 * the dispatched task of ActionHandler2 kind 2, and the UI kit's IconButton (render).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // Reads key's value at node. Nodes here are not attached to a composition, so the key's default serves.
    public static Object launch(Object node, Factory key) {
        return key.defaultValue;
    }

    /**
     * findNearestAncestor(node, key): the nearest traversable node above node, first in its own
     * chain, then in the chains of the layouts above (innermost first), whose traverse key is key.
     */
    public static Object findNode(NodeBase node, Object key) {
        LayoutNode layout = node.layoutNode;
        NodeBase at = node.parent;
        while (layout != null) {
            for (; at != null; at = at.parent) {
                if (at instanceof Findings && key.equals(((Findings) at).getTraverseKey())) {
                    return at;
                }
            }
            layout = layout.parent;
            java.util.List<NodeBase> nodes = layout == null ? null : layout.getNodes();
            at = nodes == null || nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        }
        return null;
    }

    /** Canvas(imageBitmap): a canvas that draws into the image's bitmap. */
    public static DrawCanvas createCanvas(BitmapImage image) {
        return new DrawCanvas(new android.graphics.Canvas(image.bitmap));
    }

    /** IntSize.toSize: the packed int width and height as a packed float Size. */
    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) intSize) & 0xFFFFFFFFL;
    }

    /** The task a dispatcher runs for owner: it starts the owner's work in the given mode. */
    public static Runnable bind(ScopeOwner owner, CoroutineStart start) {
        return () -> owner.start(start);
    }

    /** list.map(mapping) into a new list; null when there is no mapping (CallbackRouter's default placement then places nothing). */
    public static java.util.ArrayList mapList(java.util.List list, kotlin.jvm.functions.Function1 mapping) {
        if (mapping == null) {
            return null;
        }
        java.util.ArrayList result = new java.util.ArrayList(list.size());
        for (Object item : list) {
            result.add(mapping.invoke(item));
        }
        return result;
    }

    /**
     * The UI kit's IconButton(onClick, modifier, enabled, backgroundColor, cornerRadius, minHeight,
     * minWidth, content): one node that a tap runs onClick on while enabled, with content inside.
     * Bits 1 and 2 of defaults leave modifier and enabled at theirs (the empty modifier, true); the
     * colour and sizes only change the look.
     */
    public static void render(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, long backgroundColor,
            float cornerRadius, float minHeight, float minWidth, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1226590133);
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        c.startNode();
        if (c.inserting) {
            c.createNode(ComposeNodeKeys.factory);
        } else {
            c.useNode();
        }
        Modifier clickable = BatteryPanel.clickable(base, null, null, isEnabled, null, onClick, 8);
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, c, BoxMeasurePolicies.create(new BiasAlignment(0f, 0f), false));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, c, ModifierMaterializer.materialize(c, clickable));
        content.invoke(c, 0);
        c.endNode();
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // The app's restart lambda for this call replays it with the same arguments.
            DrawLambda again = new DrawLambda();
            again.owner = onClick;
            again.modifier = modifier;
            again.clip = enabled;
            again.offset = backgroundColor;
            again.scaleX = cornerRadius;
            again.scaleY = minHeight;
            again.rotation = minWidth;
            again.content = content;
            again.flags = changed;
            again.changed = defaults;
            scope.updateBlock = again;
        }
    }

    /** The device of a stored address, or null, under the name DeviceStateFunction (FreeBuds Pro 5) reaches it by. */
    public static android.bluetooth.BluetoothDevice resolveDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }
}
