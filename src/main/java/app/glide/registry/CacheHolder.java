/*
 * Pairs an initially empty AtomicReference with a Pool that each instance creates for itself;
 * neither is read or written here.
 */
package app.glide.registry;

import app.collection.Pool;

import java.util.concurrent.atomic.AtomicReference;

public class CacheHolder {

	public final AtomicReference lastValue = new AtomicReference();

	public final Pool cache;

	public CacheHolder() {
		this.cache = new Pool();
	}
	
}
