/*
 * Converts one packed color between color spaces. Each channel is decoded through xAxis's toLinear
 * curve, multiplied by a 3x3 matrix and re-encoded through yAxis's fromLinear curve. The three
 * results are repacked with the original alpha, which passes through without any curve or matrix.
 */
package unnamed;

public final class TransformedShader extends TransitionPair {
    public ColorTransfer xAxis;
    public ColorTransfer yAxis;
    public float[] matrix;

    @Override
    public final long transformPacked(long rgb) {
        float red = Color3.getRed(rgb);
        float green = Color3.getGreen(rgb);
        float blue = Color3.getBlue(rgb);
        float a2 = Color3.getAlpha(rgb);
        ColorTransfer transfer2 = this.xAxis;
        float fD = (float) transfer2.toLinear.evaluate(red);
        Curve curve = transfer2.toLinear;
        float fD2 = (float) curve.evaluate(green);
        float fD3 = (float) curve.evaluate(blue);
        float[] fArr = this.matrix;
        // Indices 0, 3 and 6 make up the first output row, so the array is read column by column;
        // the identity array 1,0,0,0,1,0,0,0,1 leaves the linear values unchanged.
        float f2 = (fArr[0] * fD) + (fArr[3] * fD2) + (fArr[6] * fD3);
        float f3 = (fArr[1] * fD) + (fArr[4] * fD2) + (fArr[7] * fD3);
        float f4 = (fArr[2] * fD) + (fArr[5] * fD2) + (fArr[8] * fD3);
        ColorTransfer transfer3 = this.yAxis;
        float fD4 = (float) transfer3.fromLinear.evaluate(f2);
        Curve curve2 = transfer3.fromLinear;
        return GradientUtils.packColor(fD4, (float) curve2.evaluate(f3), (float) curve2.evaluate(f4), a2, transfer3);
    }

    public TransformedShader(ColorSpaceBase source, ColorSpaceBase destination, ColorSpaceBase intermediate, float[] matrix) {
        super(source, destination, intermediate, matrix);
    }
}
