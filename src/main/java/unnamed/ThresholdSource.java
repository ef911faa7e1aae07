/*
 * An interface with one method that returns an int threshold.
 */
package unnamed;

public interface ThresholdSource {
	int getThreshold();
}
