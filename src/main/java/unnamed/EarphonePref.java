/*
 * Holds the remembered settings for one earphone: its address, display name, local and cloud image
 * paths for the box and each side, cloud model identifiers, and the time it was last connected.
 * All values are public mutable fields. The two-argument constructor stamps the current time and
 * leaves every image and cloud field null. copy builds a new instance in which set mask bits keep
 * the source's value and clear bits take the passed argument. getImagePath and getCloudImagePath
 * pick a field by Side ordinal, and equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EarphonePref {
  public static final EarphonePrefCompanion Companion = new EarphonePrefCompanion();
  public String address;
  public String name;
  public String boxImagePath;
  public String leftImagePath;
  public String rightImagePath;
  public String cloudModelId;
  public String cloudSubModelId;
  public String cloudBoxImagePath;
  public String cloudLeftImagePath;
  public String cloudRightImagePath;
  /**
   * Milliseconds from System.currentTimeMillis when built through the two-argument constructor;
   * equals compares it exactly with ==, so two otherwise identical entries created at different
   * moments are unequal.
   */
  public long lastConnectedAt;

  public EarphonePref(
      String address,
      String name,
      String boxImagePath,
      String leftImagePath,
      String rightImagePath,
      String cloudModelId,
      String cloudSubModelId,
      String cloudBoxImagePath,
      String cloudLeftImagePath,
      String cloudRightImagePath,
      long lastConnectedAt) {
    this.address = address;
    this.name = name;
    this.boxImagePath = boxImagePath;
    this.leftImagePath = leftImagePath;
    this.rightImagePath = rightImagePath;
    this.cloudModelId = cloudModelId;
    this.cloudSubModelId = cloudSubModelId;
    this.cloudBoxImagePath = cloudBoxImagePath;
    this.cloudLeftImagePath = cloudLeftImagePath;
    this.cloudRightImagePath = cloudRightImagePath;
    this.lastConnectedAt = lastConnectedAt;
  }

  /**
   * Only address and name are known here, so the eight image and cloud fields start null until
   * filled in later or through copy.
   */
  public EarphonePref(String address, String name) {
    this(address, name, null, null, null, null, null, null, null, null, System.currentTimeMillis());
  }

  /**
   * Leaves every reference field null and lastConnectedAt at 0; hashCode reads address directly,
   * so address must be set before the instance is hashed.
   */
  public EarphonePref() {}

  /**
   * The mask selects which arguments are ignored in favour of this_'s values: bit 2 is name, then
   * each doubling covers the next field, up to 1024 for lastConnectedAt. Example: mask 1026 (1024
   * + 2) keeps the source's name and timestamp and takes every other passed value. No bit is read
   * for address.
   */
  public static EarphonePref copy(
      EarphonePref this_,
      String name,
      String boxImagePath,
      String leftImagePath,
      String rightImagePath,
      String cloudModelId,
      String cloudSubModelId,
      String cloudBoxImagePath,
      String cloudLeftImagePath,
      String cloudRightImagePath,
      long lastConnectedAt,
      int mask) {
    // The address is always carried over from the source, so copy can never move a preference to
    // another device.
    String address = this_.address;
    if ((mask & 2) != 0) name = this_.name;
    if ((mask & 4) != 0) boxImagePath = this_.boxImagePath;
    if ((mask & 8) != 0) leftImagePath = this_.leftImagePath;
    if ((mask & 16) != 0) rightImagePath = this_.rightImagePath;
    if ((mask & 32) != 0) cloudModelId = this_.cloudModelId;
    if ((mask & 64) != 0) cloudSubModelId = this_.cloudSubModelId;
    if ((mask & 128) != 0) cloudBoxImagePath = this_.cloudBoxImagePath;
    if ((mask & 256) != 0) cloudLeftImagePath = this_.cloudLeftImagePath;
    if ((mask & 512) != 0) cloudRightImagePath = this_.cloudRightImagePath;
    if ((mask & 1024) != 0) lastConnectedAt = this_.lastConnectedAt;
    return new EarphonePref(
        address,
        name,
        boxImagePath,
        leftImagePath,
        rightImagePath,
        cloudModelId,
        cloudSubModelId,
        cloudBoxImagePath,
        cloudLeftImagePath,
        cloudRightImagePath,
        lastConnectedAt);
  }

  /**
   * Ordinals 0, 1 and 2 map to the box, left and right paths; any other ordinal goes to
   * throwIllegalStateUnsupported, and the null return is reached only if that call returns.
   */
  public final String getImagePath(Side side) {
    switch (side.ordinal()) {
      case 0:
        return boxImagePath;
      case 1:
        return leftImagePath;
      case 2:
        return rightImagePath;
      default:
        EasingCurve.throwIllegalStateUnsupported();
        return null;
    }
  }

  /**
   * Uses the same ordinal mapping as getImagePath, but over the cloud paths, so the two getters
   * always agree on which side means which slot.
   */
  public final String getCloudImagePath(Side side) {
    switch (side.ordinal()) {
      case 0:
        return cloudBoxImagePath;
      case 1:
        return cloudLeftImagePath;
      case 2:
        return cloudRightImagePath;
      default:
        EasingCurve.throwIllegalStateUnsupported();
        return null;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EarphonePref)) return false;
    EarphonePref that = (EarphonePref) other;
    // Intrinsics.areEqual treats two nulls as equal, so entries that both lack a path still
    // compare equal on that field.
    if (!Intrinsics.areEqual(this.address, that.address)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.boxImagePath, that.boxImagePath)) return false;
    if (!Intrinsics.areEqual(this.leftImagePath, that.leftImagePath)) return false;
    if (!Intrinsics.areEqual(this.rightImagePath, that.rightImagePath)) return false;
    if (!Intrinsics.areEqual(this.cloudModelId, that.cloudModelId)) return false;
    if (!Intrinsics.areEqual(this.cloudSubModelId, that.cloudSubModelId)) return false;
    if (!Intrinsics.areEqual(this.cloudBoxImagePath, that.cloudBoxImagePath)) return false;
    if (!Intrinsics.areEqual(this.cloudLeftImagePath, that.cloudLeftImagePath)) return false;
    if (!Intrinsics.areEqual(this.cloudRightImagePath, that.cloudRightImagePath)) return false;
    return this.lastConnectedAt == that.lastConnectedAt;
  }

  @Override
  public final int hashCode() {
    // Follows the usual 31-multiplier scheme: each later field is added after the running value is
    // multiplied by 31, and every nullable path adds 0 when null; only address is dereferenced
    // unguarded.
    int result = address.hashCode() * 31;
    result = Prefs.mixHash(result, 31, name);
    result = result + (boxImagePath == null ? 0 : boxImagePath.hashCode());
    result = result * 31;
    result = result + (leftImagePath == null ? 0 : leftImagePath.hashCode());
    result = result * 31;
    result = result + (rightImagePath == null ? 0 : rightImagePath.hashCode());
    result = result * 31;
    result = result + (cloudModelId == null ? 0 : cloudModelId.hashCode());
    result = result * 31;
    result = result + (cloudSubModelId == null ? 0 : cloudSubModelId.hashCode());
    result = result * 31;
    result = result + (cloudBoxImagePath == null ? 0 : cloudBoxImagePath.hashCode());
    result = result * 31;
    result = result + (cloudLeftImagePath == null ? 0 : cloudLeftImagePath.hashCode());
    result = result * 31;
    result = result + (cloudRightImagePath != null ? cloudRightImagePath.hashCode() : 0);
    // Long.hashCode XORs the high and low 32-bit halves, so timestamps that differ only in their
    // upper bits still change the hash.
    return result * 31 + Long.hashCode(lastConnectedAt);
  }

  @Override
  public final String toString() {
    // Labels and values alternate across builderOf and the appendAll calls, so each call begins
    // with the value for the label the previous call ended on.
    StringBuilder sb = Prefs.builderOf("EarphonePref(address=", address, ", name=", name, ", boxImagePath=");
    Prefs.appendAll(sb, boxImagePath, ", leftImagePath=", leftImagePath, ", rightImagePath=");
    Prefs.appendAll(sb, rightImagePath, ", cloudModelId=", cloudModelId, ", cloudSubModelId=");
    Prefs.appendAll(sb, cloudSubModelId, ", cloudBoxImagePath=", cloudBoxImagePath, ", cloudLeftImagePath=");
    Prefs.appendAll(sb, cloudLeftImagePath, ", cloudRightImagePath=", cloudRightImagePath, ", lastConnectedAt=");
    return sb.append(lastConnectedAt).append(")").toString();
  }
}
