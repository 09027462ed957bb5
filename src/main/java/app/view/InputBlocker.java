/*
 * Holds one mutable float, level, with no logic around it.
 */
package app.view;

public class InputBlocker {
	public float level;
}
