/*
 * Keeps a Pool and an AtomicReference per instance, plus one shared LoadPath that is built once
 * when the class loads.
 */
package app.glide.registry;

import app.collection.Pool;
import app.transcode.ThrowableListPool;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathRegistry {

	public final Pool pool = new Pool();

	public final AtomicReference lastEntry = new AtomicReference();

	/**
	 * Every class argument is Object, and its single DecodePath has an empty decoder list, so this
	 * path holds no decoders.
	 */
	public static final LoadPath emptyPath;
	
	static {
		Class obj = Object.class;
		emptyPath = new LoadPath(obj, obj, obj,
		Collections.singletonList(new DecodePath(obj, obj, obj, Collections.emptyList(), new ThrowableListPool(), null)), null);
	}

	
}
