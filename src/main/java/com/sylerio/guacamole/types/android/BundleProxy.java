/*
 * Holds the contents of an Android Bundle as four typed maps (serializable, string, integer and
 * nested-bundle values) and converts in both directions. The Bundle constructor sorts each entry
 * into one map by its runtime type, and getAndroidBundle writes the maps back into a new Bundle,
 * recursing through nested proxies. The typed getters read straight from the maps. Instances can
 * also be assembled with the nested builder, which collects key and value pairs in parallel lists
 * and turns them into unmodifiable maps in build.
 */
package com.sylerio.guacamole.types.android;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import java8.lang.Iterables;
import java8.util.Maps;

public class BundleProxy
{
    /**
     * Serializable values other than String and Integer. When read from a Bundle, a key lands in
     * exactly one of the four maps, but the builder and the map constructor let the same key
     * appear in several.
     */
    private final Map<String, Serializable> mSerializables;
    private final Map<String, String> mStrings;
    private final Map<String, Integer> mIntegers;
    private final Map<String, BundleProxy> mBundles;

    @java.lang.Override
    public java.lang.String toString()
    {
        return "BundleProxy(" +
            "mSerializables=" + this.mSerializables +
            ", " +
            "mStrings=" + this.mStrings +
            ", " +
            "mIntegers=" + this.mIntegers +
            ", " +
            "mBundles=" + this.mBundles + ")";
    }

    public static BundleProxyBuilder builder()
    {
        return new BundleProxyBuilder();
    }

    /**
     * Keeps the four map references as given, so later changes to a passed mutable map show
     * through the proxy; the builder passes only unmodifiable maps here.
     */
    public BundleProxy(final Map<String, Serializable> serializables, final Map<String, String> strings, final Map<String, Integer> integers, final Map<String, BundleProxy> bundles)
    {
        mSerializables = serializables;
        mStrings = strings;
        mIntegers = integers;
        mBundles = bundles;
    }

    /**
     * Sorts every entry of the bundle into one map by its runtime type; the maps built here are
     * mutable HashMaps, unlike the builder's.
     */
    public BundleProxy(final Bundle bundle)
    {
        mSerializables = new HashMap<>();
        mStrings = new HashMap<>();
        mIntegers = new HashMap<>();
        mBundles = new HashMap<>();

        //noinspection CodeBlock2Expr
        Iterables.forEach(bundle.keySet(), key -> {
            Object value = bundle.get(key);
            // The checks run most specific first: String and Integer are themselves Serializable,
            // so testing Serializable earlier would file them under mSerializables, and getString
            // or getInt would then miss them.
            if (value instanceof Bundle)
            {
               // Nested bundles are converted recursively, so a deep bundle becomes a tree of
               // proxies.
               mBundles.put(key, new BundleProxy((Bundle)value));
            } else if (value instanceof String)
            {
                mStrings.put(key, (String)value);
            }
            else if (value instanceof Integer)
            {
                mIntegers.put(key, (Integer)value);
            }
            else if (value instanceof Serializable)
            {
                mSerializables.put(key, (Serializable)value);
            }
            else if(value != null)
            {
                // A null value matches no instanceof test and is dropped without error, so its key
                // is absent afterwards; any other value that is not Serializable aborts the whole
                // conversion.
                throw new IllegalArgumentException("Bundle object " + value + " not supported by BundleProxy at " + key);
            }
        });
    }

    /**
     * Builds a fresh Bundle on every call, writing serializables, strings, integers, then nested
     * bundles, so a key held in two maps keeps the later write, e.g. key "a" in both mStrings and
     * mIntegers comes back as an int.
     */
    public Bundle getAndroidBundle()
    {
        Bundle bundle = new Bundle();
        Iterables.forEach(mSerializables.entrySet(), dataEntry -> bundle.putSerializable(dataEntry.getKey(), dataEntry.getValue()));
        Iterables.forEach(mStrings.entrySet(), dataEntry -> bundle.putString(dataEntry.getKey(), dataEntry.getValue()));
        Iterables.forEach(mIntegers.entrySet(), dataEntry -> bundle.putInt(dataEntry.getKey(), dataEntry.getValue()));
        // Each nested proxy is turned back into its own new Bundle by recursion.
        Iterables.forEach(mBundles.entrySet(), dataEntry -> bundle.putBundle(dataEntry.getKey(), dataEntry.getValue().getAndroidBundle()));

        return bundle;
    }

    /**
     * Unchecked cast: T is inferred at the call site, so a wrong type surfaces as
     * ClassCastException where the caller uses the result. Returns null when the key is absent or
     * was stored as a String, Integer or bundle.
     */
    public <T extends Serializable> T get(final String key)
    {
        return (T)getSerializable(key);
    }

    public Serializable getSerializable(final String key)
    {
        return mSerializables.get(key);
    }

    /**
     * Returns null when the key is missing, including when that key holds a value of another kind.
     */
    public String getString(final String key)
    {
        return mStrings.get(key);
    }

    /**
     * Falls back to defValue only when the key is absent from the string map.
     */
    public String getString(final String key, final String defValue)
    {
        return Maps.getOrDefault(mStrings, key, defValue);
    }

    public Integer getInt(final String key)
    {
        return mIntegers.get(key);
    }

    /**
     * Returns defValue when the key is absent; otherwise the boxed map value is unboxed into the
     * primitive result.
     */
    public int getInt(final String key, final int defValue)
    {
        return Maps.getOrDefault(mIntegers, key, defValue);
    }

    /**
     * Returns the nested proxy, not an Android Bundle; call getAndroidBundle on it to get one.
     */
    public BundleProxy getBundle(final String key)
    {
        return mBundles.get(key);
    }

    /**
     * Accumulates entries for each of the four maps in a pair of parallel lists, the key at index
     * i matching the value at index i. Each pair is created on the first add for that kind and
     * stays null until then, which build treats as empty.
     */
    @java.lang.SuppressWarnings("all")
    public static class BundleProxyBuilder
    {
        private java.util.ArrayList<String> serializables$key;
        private java.util.ArrayList<Serializable> serializables$value;
        private java.util.ArrayList<String> strings$key;
        private java.util.ArrayList<String> strings$value;
        private java.util.ArrayList<String> integers$key;
        private java.util.ArrayList<Integer> integers$value;
        private java.util.ArrayList<String> bundles$key;
        private java.util.ArrayList<BundleProxy> bundles$value;

        /**
         * Package-private, so outside code gets an instance through BundleProxy.builder().
         */
        BundleProxyBuilder()
        {
        }

        /**
         * Each map is chosen by entry count: none gives the shared empty map, one gives a
         * singleton map, and more give a LinkedHashMap in first-insertion order wrapped as
         * unmodifiable. A repeated key keeps the value added last.
         */
        public BundleProxy build()
        {
            java.util.Map<String, Serializable> serializables;
            switch(this.serializables$key == null ? 0 : this.serializables$key.size()) {
                case 0:
                    serializables = java.util.Collections.emptyMap();
                    break;
                case 1:
                    serializables = java.util.Collections.singletonMap(this.serializables$key.get(0), this.serializables$value.get(0));
                    break;
                default:
                    // Initial capacity sized for the default 0.75 load factor: 6 keys give 1 + 6 +
                    // (6 - 3) / 3 = 8, and 2 keys give 1 + 2 + (-1) / 3 = 3, because integer
                    // division truncates toward zero. At 2^30 keys or more it caps at
                    // Integer.MAX_VALUE so the sum cannot overflow int.
                    int serializables$size = this.serializables$key.size() < 1073741824 ? 1 + this.serializables$key.size() + (this.serializables$key.size() - 3) / 3 : java.lang.Integer.MAX_VALUE;
                    serializables = new java.util.LinkedHashMap<>(serializables$size);
                    for(int $i = 0; $i < this.serializables$key.size(); $i++) {
                        serializables.put(this.serializables$key.get($i), this.serializables$value.get($i));
                    }
                    serializables = java.util.Collections.unmodifiableMap(serializables);
            }

            java.util.Map<String, String> strings;
            switch(this.strings$key == null ? 0 : this.strings$key.size()) {
                case 0:
                    strings = java.util.Collections.emptyMap();
                    break;
                case 1:
                    strings = java.util.Collections.singletonMap(this.strings$key.get(0), this.strings$value.get(0));
                    break;
                default:
                    // Same capacity rule as for serializables above.
                    int strings$size = this.strings$key.size() < 1073741824 ? 1 + this.strings$key.size() + (this.strings$key.size() - 3) / 3 : java.lang.Integer.MAX_VALUE;
                    strings = new java.util.LinkedHashMap<>(strings$size);
                    for(int $i = 0; $i < this.strings$key.size(); $i++) {
                        strings.put(this.strings$key.get($i), this.strings$value.get($i));
                    }
                    strings = java.util.Collections.unmodifiableMap(strings);
            }

            java.util.Map<String, Integer> integers;
            switch(this.integers$key == null ? 0 : this.integers$key.size()) {
                case 0:
                    integers = java.util.Collections.emptyMap();
                    break;
                case 1:
                    integers = java.util.Collections.singletonMap(this.integers$key.get(0), this.integers$value.get(0));
                    break;
                default:
                    int integers$size = this.integers$key.size() < 1073741824 ? 1 + this.integers$key.size() + (this.integers$key.size() - 3) / 3 : java.lang.Integer.MAX_VALUE;
                    integers = new java.util.LinkedHashMap<>(integers$size);
                    for(int $i = 0; $i < this.integers$key.size(); $i++) {
                        integers.put(this.integers$key.get($i), this.integers$value.get($i));
                    }
                    integers = java.util.Collections.unmodifiableMap(integers);
            }

            java.util.Map<String, BundleProxy> bundles;
            switch(this.bundles$key == null ? 0 : this.bundles$key.size()) {
                case 0:
                    bundles = java.util.Collections.emptyMap();
                    break;
                case 1:
                    bundles = java.util.Collections.singletonMap(this.bundles$key.get(0), this.bundles$value.get(0));
                    break;
                default:
                    int bundles$size = this.bundles$key.size() < 1073741824 ? 1 + this.bundles$key.size() + (this.bundles$key.size() - 3) / 3 : java.lang.Integer.MAX_VALUE;
                    bundles = new java.util.LinkedHashMap<>(bundles$size);
                    for(int $i = 0; $i < this.bundles$key.size(); $i++) {
                        bundles.put(this.bundles$key.get($i), this.bundles$value.get($i));
                    }
                    bundles = java.util.Collections.unmodifiableMap(bundles);
            }

            // Every map handed over is unmodifiable, so the resulting proxy cannot be changed
            // through its maps.
            return new BundleProxy(serializables, strings, integers, bundles);
        }

        /**
         * Appends one pair; null keys or values are stored as given and reach the map in build.
         */
        public BundleProxyBuilder bundle(final String bundleKey, final BundleProxy bundleValue)
        {
            if(this.bundles$key == null) {
                this.bundles$key = new java.util.ArrayList<>();
                this.bundles$value = new java.util.ArrayList<>();
            }
            this.bundles$key.add(bundleKey);
            this.bundles$value.add(bundleValue);
            return this;
        }

        /**
         * Copies every entry in the given map's iteration order; the lists are created even when
         * the map is empty, and a null map fails on entrySet.
         */
        public BundleProxyBuilder bundles(final java.util.Map<? extends String, ? extends BundleProxy> bundles)
        {
            if(this.bundles$key == null) {
                this.bundles$key = new java.util.ArrayList<>();
                this.bundles$value = new java.util.ArrayList<>();
            }
            for(final java.util.Map.Entry<? extends String, ? extends BundleProxy> $lombokEntry : bundles.entrySet()) {
                this.bundles$key.add($lombokEntry.getKey());
                this.bundles$value.add($lombokEntry.getValue());
            }
            return this;
        }

        /**
         * Empties the lists but keeps them, so a later build yields an empty bundle map; the other
         * kinds are untouched.
         */
        public BundleProxyBuilder clearBundles()
        {
            if(this.bundles$key != null) {
                this.bundles$key.clear();
                this.bundles$value.clear();
            }
            return this;
        }

        public BundleProxyBuilder clearIntegers()
        {
            if(this.integers$key != null) {
                this.integers$key.clear();
                this.integers$value.clear();
            }
            return this;
        }

        public BundleProxyBuilder clearSerializables()
        {
            if(this.serializables$key != null) {
                this.serializables$key.clear();
                this.serializables$value.clear();
            }
            return this;
        }

        public BundleProxyBuilder clearStrings()
        {
            if(this.strings$key != null) {
                this.strings$key.clear();
                this.strings$value.clear();
            }
            return this;
        }

        /**
         * The value stays boxed, so a null Integer is kept as null.
         */
        public BundleProxyBuilder integer(final String integerKey, final Integer integerValue)
        {
            if(this.integers$key == null) {
                this.integers$key = new java.util.ArrayList<>();
                this.integers$value = new java.util.ArrayList<>();
            }
            this.integers$key.add(integerKey);
            this.integers$value.add(integerValue);
            return this;
        }

        public BundleProxyBuilder integers(final java.util.Map<? extends String, ? extends Integer> integers)
        {
            if(this.integers$key == null) {
                this.integers$key = new java.util.ArrayList<>();
                this.integers$value = new java.util.ArrayList<>();
            }
            for(final java.util.Map.Entry<? extends String, ? extends Integer> $lombokEntry : integers.entrySet()) {
                this.integers$key.add($lombokEntry.getKey());
                this.integers$value.add($lombokEntry.getValue());
            }
            return this;
        }

        public BundleProxyBuilder serializable(final String serializableKey, final Serializable serializableValue)
        {
            if(this.serializables$key == null) {
                this.serializables$key = new java.util.ArrayList<>();
                this.serializables$value = new java.util.ArrayList<>();
            }
            this.serializables$key.add(serializableKey);
            this.serializables$value.add(serializableValue);
            return this;
        }

        public BundleProxyBuilder serializables(final java.util.Map<? extends String, ? extends Serializable> serializables)
        {
            if(this.serializables$key == null) {
                this.serializables$key = new java.util.ArrayList<>();
                this.serializables$value = new java.util.ArrayList<>();
            }
            for(final java.util.Map.Entry<? extends String, ? extends Serializable> $lombokEntry : serializables.entrySet()) {
                this.serializables$key.add($lombokEntry.getKey());
                this.serializables$value.add($lombokEntry.getValue());
            }
            return this;
        }

        public BundleProxyBuilder string(final String stringKey, final String stringValue)
        {
            if(this.strings$key == null) {
                this.strings$key = new java.util.ArrayList<>();
                this.strings$value = new java.util.ArrayList<>();
            }
            this.strings$key.add(stringKey);
            this.strings$value.add(stringValue);
            return this;
        }

        public BundleProxyBuilder strings(final java.util.Map<? extends String, ? extends String> strings)
        {
            if(this.strings$key == null) {
                this.strings$key = new java.util.ArrayList<>();
                this.strings$value = new java.util.ArrayList<>();
            }
            for(final java.util.Map.Entry<? extends String, ? extends String> $lombokEntry : strings.entrySet()) {
                this.strings$key.add($lombokEntry.getKey());
                this.strings$value.add($lombokEntry.getValue());
            }
            return this;
        }

        @java.lang.Override
        public String toString()
        {
            return "BundleProxy.BundleProxyBuilder(" +
                "serializables$key=" + this.serializables$key +
                ", " +
                "serializables$value=" + this.serializables$value +
                ", " +
                "strings$key=" + this.strings$key +
                ", " +
                "strings$value=" + this.strings$value +
                ", " +
                "integers$key=" + this.integers$key +
                ", " +
                "integers$value=" + this.integers$value +
                ", " +
                "bundles$key=" + this.bundles$key +
                ", " +
                "bundles$value=" + this.bundles$value + ")";
        }
    }

}
