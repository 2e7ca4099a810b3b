/*
 * Holds one process-wide, mutable raw HashMap and tag string, both static.
 */
package app.ads;

import java.util.HashMap;

public abstract class AdCache {

    public static final HashMap cache = new HashMap();
    public static String tag = "";

}
