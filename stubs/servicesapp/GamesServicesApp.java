// Stand-in for the games services app, the other process: the sign-in, recall and games services
// that the project's clients bind. They read what the clients send with the project's own CREATORs
// and codes, answer on the callback binders they are handed, and keep a small in-memory state.
// Sign-in is granted as the local player; auth codes and recall sessions are issued per request.
package servicesapp;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.games2.NameParcelable;
import app.games2.ParcelHelper;
import app.games2.RecallAccessData;
import app.games2.StringPair;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GamesServicesApp {
	public final String player;
	public boolean signedIn;
	// Server client id -> the auth code last issued for it.
	public final HashMap<String, String> authCodes = new HashMap<>();
	public final ArrayList<List<String>> scopeRequests = new ArrayList<>();
	public final ArrayList<RecallAccessData> signInRequests = new ArrayList<>();
	public int codesIssued;
	public int recallSessions;
	public IBinder windowToken;
	public Bundle windowInfo;

	public GamesServicesApp(String player) {
		this.player = player;
	}

	public Binder signInService(String descriptor) {
		return new Service(descriptor, 0);
	}

	public Binder recallService(String descriptor) {
		return new Service(descriptor, 1);
	}

	public Binder gamesService(String descriptor) {
		return new Service(descriptor, 2);
	}

	private String authCode(String serverClientId, boolean forceRefresh) {
		String code = authCodes.get(serverClientId);
		if (code == null || forceRefresh) {
			code = "code-" + serverClientId + "-" + (++codesIssued);
			authCodes.put(serverClientId, code);
		}
		return code;
	}

	private static Parcel answer(IBinder callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(callback.getInterfaceDescriptor());
		return data;
	}

	private static void send(IBinder callback, int code, Parcel data) throws RemoteException {
		try {
			callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	private final class Service extends Binder {
		private final String descriptor;
		private final int kind;

		Service(String descriptor, int kind) {
			this.descriptor = descriptor;
			this.kind = kind;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code > LAST_CALL_TRANSACTION) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(descriptor);
			boolean handled = kind == 0 ? signIn(code, data) : kind == 1 ? recall(code, data) : games(code, data);
			if (handled && reply != null) {
				reply.writeNoException();
			}
			return handled;
		}

		// 1: sign in (callback, RecallAccessData); the callback hears code 2 with a Status and the player.
		private boolean signIn(int code, Parcel data) throws RemoteException {
			if (code != 1) {
				return false;
			}
			IBinder callback = data.readStrongBinder();
			signInRequests.add((RecallAccessData) ParcelHelper.readTypedObject(data, RecallAccessData.CREATOR));
			signedIn = true;
			Parcel answer = answer(callback);
			ParcelHelper.writeTypedObject(answer, Status.RESULT_SUCCESS);
			ParcelHelper.writeTypedObject(answer, new NameParcelable(player));
			send(callback, 2, answer);
			return true;
		}

		// 1: recall access (callback); code 2 with the session and hashed player, or 3 with a failed Status.
		private boolean recall(int code, Parcel data) throws RemoteException {
			if (code != 1) {
				return false;
			}
			IBinder callback = data.readStrongBinder();
			Parcel answer = answer(callback);
			if (!signedIn) {
				ParcelHelper.writeTypedObject(answer, new Status(CommonStatusCodes.SIGN_IN_REQUIRED));
				send(callback, 3, answer);
				return true;
			}
			recallSessions++;
			ParcelHelper.writeTypedObject(answer, new StringPair("recall-" + recallSessions, Integer.toHexString(player.hashCode())));
			send(callback, 2, answer);
			return true;
		}

		// 27003 (callback, server client id, force refresh) and 27012 (the same, then scope names):
		// the callback hears code 2 with a Status, the auth code and the granted scopes.
		// 5005 (window token, window Bundle): kept.
		private boolean games(int code, Parcel data) throws RemoteException {
			if (code == 5005) {
				windowToken = data.readStrongBinder();
				windowInfo = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
				return true;
			}
			if (code != 27003 && code != 27012) {
				return false;
			}
			IBinder callback = data.readStrongBinder();
			String serverClientId = data.readString();
			boolean forceRefresh = data.readInt() != 0;
			List<String> scopes = code == 27012 ? data.createStringArrayList() : new ArrayList<>();
			Parcel answer = answer(callback);
			if (!signedIn) {
				ParcelHelper.writeTypedObject(answer, new Status(CommonStatusCodes.SIGN_IN_REQUIRED));
				answer.writeString(null);
				answer.writeStringList(null);
			} else {
				if (code == 27012) {
					scopeRequests.add(scopes);
				}
				ParcelHelper.writeTypedObject(answer, Status.RESULT_SUCCESS);
				answer.writeString(authCode(serverClientId, forceRefresh));
				answer.writeStringList(scopes);
			}
			send(callback, 2, answer);
			return true;
		}
	}
}
