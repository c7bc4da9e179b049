package unnamed;

/** Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope: the layer properties a graphicsLayer block sets. */
public interface GraphicsLayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
