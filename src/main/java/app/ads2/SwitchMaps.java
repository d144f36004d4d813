/*
 * Builds two int lookup tables sized by the length of EnumOrdinals.ordinals(6). modeMap maps
 * indices 1 and 2 to themselves and stateMap maps 1 to 4; all other slots stay 0. Each store is
 * guarded separately against NoSuchFieldError.
 */
package app.ads2;

public final class SwitchMaps {
    public static final int[] modeMap;
    public static final int[] stateMap;
    static {
        modeMap = new int[enums.EnumOrdinals.ordinals(6).length];
        try { modeMap[1] = 1; } catch (NoSuchFieldError e) { }
        try { modeMap[2] = 2; } catch (NoSuchFieldError e) { }
        stateMap = new int[enums.EnumOrdinals.ordinals(6).length];
        try { stateMap[1] = 1; } catch (NoSuchFieldError e) { }
        try { stateMap[2] = 2; } catch (NoSuchFieldError e) { }
        try { stateMap[3] = 3; } catch (NoSuchFieldError e) { }
        try { stateMap[4] = 4; } catch (NoSuchFieldError e) { }
    }
}
