/*
 * Value holder for a model id and sub-model id pair. Equality, hashing and the debug string all
 * use both fields.
 */
package unnamed;

public final class DeviceInfoIdentity
{
    public String modelId;
    public String subModelId;
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            Label_0042: {
                if (o instanceof DeviceInfoIdentity) {
                    final DeviceInfoIdentity huaweiDeviceInfoIdentity = (DeviceInfoIdentity)o;
                    // This object's two fields are dereferenced, so a null modelId or subModelId
                    // here throws. A null field on the other object only makes the result false.
                    if (this.modelId.equals(huaweiDeviceInfoIdentity.modelId) && this.subModelId.equals(huaweiDeviceInfoIdentity.subModelId)) {
                        break Label_0042;
                    }
                }
                return false;
            }
            return true;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes as modelId × 31 + subModelId, so equal pairs always hash alike.
        return this.subModelId.hashCode() + this.modelId.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "HuaweiDeviceInfoIdentity(modelId=" + this.modelId + ", subModelId=" + this.subModelId + ")";
    }
}
