// Stand-in for Compose's float interpolation.
package app.ui;

public final class MathUtils {
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
