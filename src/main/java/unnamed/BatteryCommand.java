package unnamed;

/**
 * What a FreeBuds 3 vendor AT command asks for (protocol.md §5). CallbackRouter branches on the
 * ordinal, so the order is that of its cases: answer, dispatch, acknowledge, leave alone.
 */
public enum BatteryCommand {
    /** AT+HUAWEIBATTERY=? : the headset asks whether the phone takes battery reports. */
    CAPABILITY_QUERY,
    /** +HUAWEIBATTERY= / +UPDATEHUAWEIBATTERY= n,k1,v1,... : a battery report. */
    BATTERY_REPORT,
    /** +CLOSEHUAWEIBATTERY=n : the headset stops reporting. */
    CLOSE,
    /** Anything else, left to the host. */
    OTHER
}
