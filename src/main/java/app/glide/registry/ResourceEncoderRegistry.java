/*
 * Keeps resource encoders in registration order and returns the first one whose data class is
 * assignable from the requested class.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

	private final List<ResourceEncoderEntry> encoders = new ArrayList();

	public final synchronized void register(Class dataClass, ResourceEncoder encoder) {
		this.encoders.add(new ResourceEncoderEntry(dataClass, encoder));
	}

	public final synchronized ResourceEncoder getEncoder(Class dataClass) {
		int i = 0;
		// The size is read once; the method lock stops register from growing the list during the
		// scan.
		int size = this.encoders.size();

		while(i < size) {
			ResourceEncoderEntry entry = this.encoders.get(i);
			if (entry.dataClass.isAssignableFrom(dataClass)) {
				return entry.encoder;
			}
			++i;
		}

		// Returns null when no entry matches, which includes an empty registry.
		return null;
	}

}
