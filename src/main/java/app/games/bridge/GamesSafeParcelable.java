/*
 * Base type that adds no members to AbstractSafeParcelable.
 */
package app.games.bridge;

public abstract class GamesSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
