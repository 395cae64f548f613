/*
 * Pairs a ResourceEncoder with the data class it handles; ResourceEncoderRegistry searches these
 * pairs.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry {

	public final Class dataClass;

	public final ResourceEncoder encoder;

	public ResourceEncoderEntry(Class dataClass, ResourceEncoder encoder) {
		this.dataClass = dataClass;
		this.encoder = encoder;
	}

}
