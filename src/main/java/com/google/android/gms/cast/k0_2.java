/*
 * Keeps three hash maps that b fills together: key to value, value to key, and key to id. c, d and
 * a each read one of them.
 */
package com.google.android.gms.cast;

import java.util.HashMap;
import java.util.Map;

/** Two-way map between keys and values, with an int id stored per key. */
public final class k0_2 {
    private final Map zza = new HashMap();
    private final Map zzb = new HashMap();
    private final Map zzc = new HashMap();

    public final int a(String key) {
        Integer num = (Integer) this.zzc.get(key);
        if (num != null) {
            return num.intValue();
        }
        // An unknown key gives 0, which cannot be told apart from a stored id of 0.
        return 0;
    }

    public final void b(int id, String key, String value) {
        this.zza.put(key, value);
        this.zzb.put(value, key);
        this.zzc.put(key, Integer.valueOf(id));
    }

    public final String c(String key) {
        return (String) this.zza.get(key);
    }

    public final String d(String value) {
        return (String) this.zzb.get(value);
    }
}
