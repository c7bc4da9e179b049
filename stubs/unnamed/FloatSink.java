package unnamed;

/** Stand-in for GraphicsLayerScope as two layer blocks set it: one float property, a translation (rounded or raw) and clip. */
public interface FloatSink {
    void setValue(float value);

    void setRounded(float value);

    void setRaw(float value);

    void notifyChanged(boolean clip);
}
