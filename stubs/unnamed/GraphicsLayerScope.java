package unnamed;

/** Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope: the layer properties a graphicsLayer block sets. */
public interface GraphicsLayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    /** clip: whether the layer cuts its content to its shape. */
    void setClipEnabled(boolean clip);

    /** shape: the outline the layer clips to and casts its shadow from (a Shape or a cached outline resolver). */
    void setOutline(Object shape);

    /** compositingStrategy: 0 auto, 1 offscreen, 2 modulate alpha. */
    void setMode(int compositingStrategy);

    /** shadowElevation, in dp here (nothing is drawn, so no density turns it into pixels). */
    void setShadowElevation(float elevation);

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);
}
