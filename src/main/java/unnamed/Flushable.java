/*
 * Single-method interface for anything that can be told to flush.
 */
package unnamed;

/**
 * Flusher.
 */
public interface Flushable {

	void flush();
}
