/*
 * Adds nothing to q0_2: no fields, no methods and no constructor of its own.
 */
package app.models;

import androidx.lifecycle.q0_2;

public class DefaultViewModel extends q0_2 {
}
