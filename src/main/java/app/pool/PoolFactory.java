/*
 * Creates pools of capacity n. Each pool pairs a fresh BoundedPool with the caller's factory and
 * one IndexedResetter that all pools made here share.
 */
package app.pool;

import com.bumptech.glide.util.pool.FactoryPools;

import collection.BoundedPool;

import support.IndexedResetter;

public abstract class PoolFactory
{
    public static final IndexedResetter resetter;

    static {
        resetter = new IndexedResetter(4);
    }

    public static PooledResourceHolder createPool(final int n, final FactoryPools.Factory factory) {
        return new PooledResourceHolder(new BoundedPool(n), factory, PoolFactory.resetter);
    }
}
