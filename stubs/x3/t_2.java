/*
 * Stand-in for MPAndroidChart under its obfuscated names: the radar entry (RadarEntry), whose value is its y.
 */
package x3;

/**
 * One radar value.
 */
public class t_2 extends l_2 {
    public t_2(float value) {
        super(0f, value);
    }

    public t_2(float value, Object data) {
        super(0f, value, data);
    }
}
