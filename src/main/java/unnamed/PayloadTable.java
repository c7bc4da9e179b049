package unnamed;

/**
 * The sound-effect payload builder as DeviceConnectAction reads it (SoundEffectPayloads.table)
 * before building a write. The build itself is HuaweiPacketCodec.buildSettingPacket, so the read
 * only names the builder.
 */
public final class PayloadTable {
    PayloadTable() {
    }
}
