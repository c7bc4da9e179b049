/*
 * Value object for a display density and font scale, whose equality, hash and string form all use
 * both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
    public float density;
    public float fontScale;

    @Override
    public final float getDensity(){
        return this.density;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!( other instanceof DensityImpl)){
            return false;
        }
        DensityImpl obj = (DensityImpl)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal objects share a hash.
        if(Float.compare(this.density, obj.density) != 0){
            return false;
        }
        return Float.compare(this.fontScale, obj.fontScale) == 0;
    }

    @Override
    public final float getFontScale(){
        return this.fontScale;
    }

    @Override
    public final int hashCode(){
        int i2 = Float.hashCode(this.density);
        return Float.hashCode(this.fontScale) + i2 * 31;
    }

    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return Prefs.appendAndClose(sb, this.fontScale, ')');
    }
}
