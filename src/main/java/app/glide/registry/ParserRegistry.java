/*
 * Appends image header parsers in arrival order under the instance lock.
 */
package app.glide.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ParserRegistry {

	private final List<ImageHeaderParser> parsers = new ArrayList();

	public final synchronized void add(ImageHeaderParser parser) {
		this.parsers.add(parser);
	}

	public final synchronized List getParsers() {
		// Returns the backing list itself, not a copy, so parsers added later appear in it.
		return this.parsers;
	}
}
