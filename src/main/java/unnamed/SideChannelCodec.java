package unnamed;

/**
 * An on/off setting whose state a reply carries (HuaweiLatencyLambda kind 4 checks a reply against
 * the wanted state): codec reads the state, null when the reply does not tell it. No caller in the
 * tree makes one, so which settings these are is not known.
 */
public final class SideChannelCodec {
    public final Decoder codec;

    public SideChannelCodec(Decoder codec) {
        this.codec = codec;
    }

    public interface Decoder {
        Boolean decode(byte[] reply);
    }
}
