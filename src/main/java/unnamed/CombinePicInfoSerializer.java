package unnamed;

public final class CombinePicInfoSerializer implements gk0 {
    public static final CombinePicInfoSerializer INSTANCE;
    private static final ja2 descriptor;

    static {
        CombinePicInfoSerializer combinePicInfoSerializer = new CombinePicInfoSerializer();
        INSTANCE = combinePicInfoSerializer;
        rv1 builder = new rv1("com.xzakota.hyper.notification.island.model.CombinePicInfo", combinePicInfoSerializer, 3);
        // Element order fixes indices 0, 1 and 2 used by deserialize and serialize.
        builder.l("smallPicInfo", true);
        builder.l("picInfo", true);
        builder.l("progressInfo", true);
        descriptor = builder;
    }

    @Override public final t01[] childSerializers() {
        iu1 picInfoSerializer = iu1.a;
        return new t01[]{dm.b0(picInfoSerializer), dm.b0(picInfoSerializer), dm.b0(sz1.a)};
    }

    @Override public final Object deserialize(hx decoder) {
        ja2 serialDescriptor = descriptor;
        ps compositeDecoder = decoder.b(serialDescriptor);
        mu1 smallPicInfo = null;
        mu1 picInfo = null;
        wz1 progressInfo = null;
        int i = 0;
        boolean running = true;
        // Reads indices until -1; bit mask i records which fields were seen, e.g. only picInfo
        // read gives i = 2.
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                smallPicInfo = (mu1) compositeDecoder.i(serialDescriptor, 0, iu1.a, smallPicInfo);
                i |= 1;
            } else if (index == 1) {
                picInfo = (mu1) compositeDecoder.i(serialDescriptor, 1, iu1.a, picInfo);
                i |= 2;
            } else {
                // Any other index goes to md.e and returns null without ending the structure.
                if (index != 2) {
                    md.e(index);
                    return null;
                }
                progressInfo = (wz1) compositeDecoder.i(serialDescriptor, 2, sz1.a, progressInfo);
                i |= 4;
            }
        }
        // Ends the structure only after -1 was read.
        compositeDecoder.t(serialDescriptor);
        tp value = new tp();
        // Fields whose bit is clear become null.
        if ((i & 1) == 0) {
            value.a = null;
        } else {
            value.a = smallPicInfo;
        }
        if ((i & 2) == 0) {
            value.b = null;
        } else {
            value.b = picInfo;
        }
        if ((i & 4) == 0) {
            value.c = null;
        } else {
            value.c = progressInfo;
        }
        return value;
    }

    @Override public final ja2 getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(u70 encoder, Object obj) {
        tp value = (tp) obj;
        ja2 serialDescriptor = descriptor;
        qs compositeEncoder = encoder.b(serialDescriptor);
        // A null field is written only when compositeEncoder.p() returns true; otherwise it is
        // skipped.
        if (compositeEncoder.p() || value.a != null) {
            compositeEncoder.m(serialDescriptor, 0, iu1.a, value.a);
        }
        if (compositeEncoder.p() || value.b != null) {
            compositeEncoder.m(serialDescriptor, 1, iu1.a, value.b);
        }
        if (compositeEncoder.p() || value.c != null) {
            compositeEncoder.m(serialDescriptor, 2, sz1.a, value.c);
        }
        compositeEncoder.e();
    }

    @Override public final t01[] typeParametersSerializers() {
        return hc1.y;
    }
}
