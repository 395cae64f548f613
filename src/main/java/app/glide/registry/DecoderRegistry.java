/*
 * Stores ResourceDecoder entries in named buckets and answers lookups by walking the buckets in
 * priority order. getOrAddBucket is how entries get in: it registers the bucket and returns its
 * stored list for callers to fill. getDecoders and getResourceClasses filter the entries by class
 * compatibility, and setBucketPriorityList reorders buckets without dropping any. Every method
 * synchronizes on the instance.
 */
package app.glide.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {

	/**
	 * Bucket names in lookup order; a name may be listed here before any entries exist for it, and
	 * lookups skip such names.
	 */
	private final List<String> bucketPriorityList = new ArrayList();

	/**
	 * Maps each bucket name to its entries, which keep their insertion order within the bucket.
	 */
	private final Map<String, List<DecoderEntry>> decoders = new HashMap();

	/**
	 * Collects decoders whose dataClass accepts resourceClass and whose resourceClass fits
	 * transcodeClass. For example, an InputStream-to-Bitmap entry matches (FileInputStream,
	 * Object) but not (FileInputStream, String). The same decoder is added twice if it sits in two
	 * buckets.
	 */
	public final synchronized ArrayList getDecoders(Class resourceClass, Class transcodeClass) {
		ArrayList list = new ArrayList();

		for(String bucket : this.bucketPriorityList) {
			List<DecoderEntry> entries = (List)this.decoders.get(bucket);
			if (entries == null) {
				continue;
			}

			for(DecoderEntry entry : entries) {
				boolean accept = false;

				if (entry.dataClass.isAssignableFrom(resourceClass)) {
					if (transcodeClass.isAssignableFrom(entry.resourceClass)) {
						accept = true;
					}
				}

				if (accept) {
					list.add(entry.decoder);
				}
			}
		}

		return list;
	}

	/**
	 * Appends the bucket name to the priority list the first time it is seen and creates its entry
	 * list lazily; the returned list is the stored one, so adding to it registers decoders.
	 */
	public final synchronized List getOrAddBucket(String decodeBucket) {
		boolean contains = bucketPriorityList.contains(decodeBucket);
		if (!contains) {
			bucketPriorityList.add(decodeBucket);
		}

		List entries = decoders.get(decodeBucket);
		if (entries == null) {
			entries = new ArrayList();
			decoders.put(decodeBucket, entries);
		}
		return entries;
	}

	public final synchronized ArrayList getResourceClasses(Class modelClass, Class resourceClass) {
		ArrayList list = new ArrayList();

		for(String bucket : bucketPriorityList) {
			List<DecoderEntry> entries = decoders.get(bucket);
			if (entries == null) {
				continue;
			}

			for(DecoderEntry entry : entries) {
				if (entry.dataClass.isAssignableFrom(modelClass)) {

					if (resourceClass.isAssignableFrom(entry.resourceClass)) {
						// Unlike getDecoders, repeats are dropped here, so each resource class is
						// listed once, in the order first found.
						if (!list.contains(entry.resourceClass)) {
							list.add(entry.resourceClass);
						}
					}
				}
			}
		}

		return list;
	}

	/**
	 * Puts the given buckets first in their given order, then appends known buckets the call did
	 * not name, keeping their old order. For example, old [A, B, C] with new [C, X] gives [C, X,
	 * A, B].
	 */
	public final synchronized void setBucketPriorityList(ArrayList buckets) {
		// Copied before clearing because the second pass needs the old order.
		List oldList = new ArrayList(bucketPriorityList);
		bucketPriorityList.clear();
		for(String bucket : (List<String>) buckets) {
			bucketPriorityList.add(bucket);
		}

		for (String bucket : (List<String>) oldList) {
			if (!buckets.contains(bucket)) {
				bucketPriorityList.add(bucket);
			}
		}
	}

	/**
	 * One registration: a decoder that takes dataClass input and produces resourceClass output.
	 */
	public static class DecoderEntry {

		public final Class dataClass;

		public final ResourceDecoder decoder;

		public final Class resourceClass;

		public DecoderEntry(@NonNull Class<Object> dataClass, @NonNull Class<Object> resourceClass, ResourceDecoder<Object, Object> decoder) {
			this.dataClass = dataClass;
			this.resourceClass = resourceClass;
			this.decoder = decoder;
		}

	}

}
