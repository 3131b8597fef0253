/*
 * Stand-in for MPAndroidChart under its obfuscated names: a highlighted value (Highlight). Obfuscated names: f() = getX, h() = getY, d() =
 * getDataSetIndex, j(x, y) = setDraw (pixel position). The named Highlight extends it.
 */
package z3;

/**
 * Which value of which data set is highlighted, and where it was drawn.
 */
public class d_2 {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private float mDrawX;
    private float mDrawY;

    public d_2(float x, float y, int dataSetIndex) {
        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public float f() {
        return mX;
    }

    public float h() {
        return mY;
    }

    public int d() {
        return mDataSetIndex;
    }

    public void j(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }
}
