/*
 * Holds two double coordinates read through getX and getY, with a shared default instance
 * registered with the parent type at class load. The private constructor sets nothing, so the
 * default instance and each instance built in case 3 start with x and y at 0.0. The dispatch
 * method maps requests as i - 1 and uses DefaultInstances(13) for i = 5.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class Point2 extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final Point2 DEFAULT_INSTANCE;
    private int bitField0;
    private double x;
    private double y;
    private byte memoizedIsInitialized = 2;

    static {
        Point2 point2 = new Point2();
        DEFAULT_INSTANCE = point2;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Point2.class, point2);
    }

    private Point2() {
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int methodToInvoke, vicohome_1789958764_00OOO0O0O arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Point2();
            case 4:
                return new DefaultInstances(13);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Records 0 when called with a null argument and 1 otherwise, replacing the
                // initial 2; case 0 then returns whichever value was stored last.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static Point2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
