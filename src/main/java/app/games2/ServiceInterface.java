package app.games2;

import android.os.IInterface;

/**
 * The recall service's interface, as GamesClientConnector looks it up on a local binder.
 */
public interface ServiceInterface extends IInterface {
}
