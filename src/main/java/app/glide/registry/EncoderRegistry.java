/*
 * Keeps encoders in registration order and returns the first one whose data class is the requested
 * class or a supertype of it.
 */
package app.glide.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

	private final List<EncoderEntry> encoders = new ArrayList();

	public final synchronized void register(Class dataClass, Encoder encoder) {
		this.encoders.add(new EncoderEntry(dataClass, encoder));
	}

	public final synchronized Encoder getEncoder(Class dataClass) {
		for (EncoderEntry entry : this.encoders) {
			// The earliest match wins, so a broad Object entry registered first hides later, more
			// specific ones; the method returns null when nothing matches.
			if (entry.dataClass.isAssignableFrom(dataClass)) {
				return entry.encoder;
			}
		}
		return null;
	}

}
