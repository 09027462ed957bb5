// Stand-in for the games services app, the other process: the sign-in, recall and games services
// that the project's clients bind. They read what the clients send with the project's own CREATORs
// and codes, answer on the callback binders they are handed, and keep a small in-memory state.
// Sign-in is granted as the local player; auth codes and recall sessions are issued per request. The games service keeps
// the game's achievements, events, leaderboards and players and the local player's progress in them, and answers loads
// from that state, ranked and paged as asked (codes: the call classes, ConnectionClient, ResultCallbacks);
// its snapshots are kept by SnapshotStore.
package servicesapp;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ResultCallbacks;
import app.games2.NameParcelable;
import app.games2.ParcelHelper;
import app.games2.RecallAccessData;
import app.games2.StringPair;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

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
	// The window an achievement popup was last placed over.
	public IBinder popupToken;
	public final String playerId;
	// Player id -> display name (the local player is one); collection (friends, ...) -> player ids, and how many of each
	// the last pages handed out.
	public final HashMap<String, String> players = new HashMap<>();
	public final HashMap<String, List<String>> playerLists = new HashMap<>();
	private final HashMap<String, Integer> listed = new HashMap<>();
	// Achievement id -> {state, current steps, total steps}; event id -> count; leaderboard id -> name.
	public final TreeMap<String, int[]> achievements = new TreeMap<>();
	public final TreeMap<String, Long> events = new TreeMap<>();
	public final TreeMap<String, String> leaderboards = new TreeMap<>();
	// Leaderboard id -> player id -> {best score, its tag}.
	private final HashMap<String, HashMap<String, Object[]>> scores = new HashMap<>();
	// Offline, loads answer what the app holds with status 3 (stale data); no leaderboard under an id is status 10003,
	// no achievement 3001.
	public boolean offline;
	public int maxCoverImageSize = 800 * 1024;
	public int maxDataSize = 3 * 1024 * 1024;
	public final SnapshotStore snapshots = new SnapshotStore(this);

	public GamesServicesApp(String player) {
		this.player = player;
		this.playerId = "p" + Integer.toHexString(player.hashCode());
		this.players.put(this.playerId, player);
	}

	// Keeps the player's best score on the leaderboard; true when this one is the new best.
	public boolean score(String leaderboardId, String playerId, long score, String tag) {
		HashMap<String, Object[]> board = scores.computeIfAbsent(leaderboardId, id -> new HashMap<>());
		Object[] best = board.get(playerId);
		// Only a higher score replaces the best one, so every leaderboard is treated as
		// higher-is-better, unlike the real service, which also has leaderboards where the smaller
		// score wins.
		if (best != null && (Long) best[0] >= score) {
			return false;
		}
		board.put(playerId, new Object[]{score, tag});
		return true;
	}

	// Rows of rank, score, player id, name and tag, best first (ties by player id).
	private List<Object[]> ranked(String leaderboardId) {
		HashMap<String, Object[]> board = scores.getOrDefault(leaderboardId, new HashMap<>());
		ArrayList<String> ids = new ArrayList<>(board.keySet());
		ids.sort(Comparator.comparing((String id) -> -(Long) board.get(id)[0]).thenComparing(id -> id));
		ArrayList<Object[]> rows = new ArrayList<>();
		for (String id : ids) {
			rows.add(new Object[]{rows.size() + 1L, board.get(id)[0], id, players.get(id), board.get(id)[1]});
		}
		return rows;
	}

	private DataHolder holder(String[] columns, boolean known, int unknownStatus) {
		return new DataHolder(columns, !known ? unknownStatus : offline ? 3 : 0);
	}

	// One holder answers ON_DATA_LOADED, two (leaderboard, scores) ON_LEADERBOARD_SCORES_LOADED.
	static void load(IBinder callback, DataHolder... holders) throws RemoteException {
		Parcel answer = answer(callback);
		for (DataHolder holder : holders) {
			ParcelHelper.writeTypedObject(answer, holder);
		}
		send(callback, holders.length == 1 ? ResultCallbacks.ON_DATA_LOADED : ResultCallbacks.ON_LEADERBOARD_SCORES_LOADED, answer);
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

	static Parcel answer(IBinder callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(callback.getInterfaceDescriptor());
		return data;
	}

	static void send(IBinder callback, int code, Parcel data) throws RemoteException {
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
			if (reply != null) {
				reply.writeNoException();
			}
			return kind == 0 ? signIn(code, data) : kind == 1 ? recall(code, data) : games(code, data, reply);
		}

		// 1: sign in (callback, RecallAccessData); the callback hears code 2 with a Status and the player.
		private boolean signIn(int code, Parcel data) throws RemoteException {
			if (code != 1) {
				return false;
			}
			IBinder callback = data.readStrongBinder();
			signInRequests.add((RecallAccessData) ParcelHelper.readTypedObject(data, RecallAccessData.CREATOR));
			// Sign-in always succeeds here, with no account chosen and no consent asked, unlike
			// the real service, where sign-in can fail or be cancelled; the RecallAccessData is
			// only recorded, never checked.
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
		// 5005 (window token, window Bundle): kept. Other codes: play.
		private boolean games(int code, Parcel data, Parcel reply) throws RemoteException {
			if (code == 5005) {
				windowToken = data.readStrongBinder();
				windowInfo = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
				return true;
			}
			if (code != 27003 && code != 27012) {
				return play(code, data, reply);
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

		// The games calls: each reads what its call class writes; loads answer on the callback, Intents and values in the reply.
		private boolean play(int code, Parcel data, Parcel reply) throws RemoteException {
			switch (code) {
				// Unlock, reveal (callback or null, id, popup window token, window Bundle); increment, set steps (callback,
				// id, steps). The answer is the achievement's row.
				case 5024:
				case 5023:
				case ConnectionClient.INCREMENT_ACHIEVEMENT:
				case ConnectionClient.SET_ACHIEVEMENT_STEPS: {
					IBinder callback = data.readStrongBinder();
					String id = data.readString();
					int steps = 0;
					if (code == 5024 || code == 5023) {
						popupToken = data.readStrongBinder();
						ParcelHelper.readTypedObject(data, Bundle.CREATOR);
					} else {
						steps = data.readInt();
					}
					int[] a = achievements.get(id);
					DataHolder answer = holder(Achievement.COLUMNS, a != null, 3001);
					if (a != null) {
						if (code == 5023) {
							a[0] = Math.min(a[0], Achievement.STATE_REVEALED);
						} else {
							// Increment and set-steps work on any known achievement without
							// checking that it is incremental, unlike the real service, which
							// refuses step changes to an achievement that is not incremental.
							a[1] = Math.min(a[2], code == 5024 ? a[2] : code == ConnectionClient.INCREMENT_ACHIEVEMENT ? a[1] + steps : Math.max(a[1], steps));
							a[0] = a[1] == a[2] ? Achievement.STATE_UNLOCKED : a[0];
						}
						answer.addRow(id, a[0], a[1], a[2]);
					}
					if (callback != null) {
						load(callback, answer);
					}
					return true;
				}
				case ConnectionClient.LOAD_ACHIEVEMENTS: {
					IBinder callback = data.readStrongBinder();
					DataHolder answer = holder(Achievement.COLUMNS, true, 0);
					achievements.forEach((id, a) -> answer.addRow(id, a[0], a[1], a[2]));
					load(callback, answer);
					return true;
				}
				case 12017:
					events.merge(data.readString(), (long) data.readInt(), Long::sum);
					return true;
				// All events (callback, force) or those of the ids asked (callback, force, ids).
				case ConnectionClient.LOAD_EVENTS:
				case 12031: {
					IBinder callback = data.readStrongBinder();
					// The force-reload flag is read and dropped, so events always come from the
					// in-memory map rather than being fetched again as the real service does on a
					// forced load.
					data.readInt();
					List<String> ids = code == 12031 ? Arrays.asList(data.createStringArray()) : null;
					DataHolder answer = holder(Event.COLUMNS, true, 0);
					events.forEach((id, count) -> {
						if (ids == null || ids.contains(id)) {
							answer.addRow(id, count);
						}
					});
					load(callback, answer);
					return true;
				}
				// Callback, leaderboard id, score, tag or null.
				case ConnectionClient.SUBMIT_SCORE: {
					IBinder callback = data.readStrongBinder();
					String id = data.readString();
					long score = data.readLong();
					String tag = data.readString();
					DataHolder answer = holder(ScoreSubmissionData.COLUMNS, leaderboards.containsKey(id), 10003);
					if (leaderboards.containsKey(id)) {
						answer.addRow(id, playerId, score, score(id, playerId, score, tag));
					}
					load(callback, answer);
					return true;
				}
				// Top (5019) and player-centred (5020) scores: callback, id, span, collection, max, force; more (5021):
				// callback, the page's metadata Bundle, start, max.
				case 5019:
				case 5020:
				case 5021: {
					IBinder callback = data.readStrongBinder();
					Bundle page = code == 5021 ? (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR) : new Bundle();
					if (code != 5021) {
						page.putString("leaderboardId", data.readString());
						page.putInt("timeSpan", data.readInt());
						page.putInt("collection", data.readInt());
					}
					int start = code == 5021 ? data.readInt() : 0;
					int max = data.readInt();
					String id = page.getString("leaderboardId");
					DataHolder board = holder(Leaderboard.COLUMNS, leaderboards.containsKey(id), 10003);
					DataHolder answer = holder(LeaderboardScore.COLUMNS, leaderboards.containsKey(id), 10003);
					if (leaderboards.containsKey(id)) {
						board.addRow(id, leaderboards.get(id));
						// Time span and collection are only copied into the page metadata and
						// never filter the rows: every score ever kept is ranked together, unlike
						// the real service, which ranks per span (daily, weekly, all time) and per
						// collection.
						List<Object[]> rows = ranked(id);
						if (code == 5020) {
							int at = 0;
							while (at < rows.size() && !playerId.equals(rows.get(at)[2])) {
								at++;
							}
							start = Math.max(0, Math.min(at == rows.size() ? 0 : at - max / 2, rows.size() - max));
						}
						for (Object[] row : rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + max))) {
							answer.addRow(row);
						}
						answer.metadata.putAll(page);
					}
					load(callback, board, answer);
					return true;
				}
				// The local player's score: callback, null, id, span, collection.
				case 8001: {
					IBinder callback = data.readStrongBinder();
					data.readString();
					String id = data.readString();
					DataHolder answer = holder(LeaderboardScore.COLUMNS, leaderboards.containsKey(id), 10003);
					for (Object[] row : leaderboards.containsKey(id) ? ranked(id) : new ArrayList<Object[]>()) {
						if (playerId.equals(row[2])) {
							answer.addRow(row);
						}
					}
					load(callback, answer);
					return true;
				}
				// One leaderboard (callback, id, force) or all (callback, force).
				case 6504:
				case ConnectionClient.LOAD_LEADERBOARDS: {
					IBinder callback = data.readStrongBinder();
					String id = code == 6504 ? data.readString() : null;
					DataHolder answer = holder(Leaderboard.COLUMNS, id == null || leaderboards.containsKey(id), 10003);
					leaderboards.forEach((board, name) -> {
						if (id == null || id.equals(board)) {
							answer.addRow(board, name);
						}
					});
					load(callback, answer);
					return true;
				}
				// The current player (callback, force) or one by id (callback, id, force).
				case ConnectionClient.LOAD_CURRENT_PLAYER:
				case 13006: {
					IBinder callback = data.readStrongBinder();
					String id = code == 13006 ? data.readString() : playerId;
					DataHolder answer = holder(PlayerEntity.COLUMNS, true, 0);
					if (players.containsKey(id)) {
						answer.addRow(id, players.get(id));
					}
					load(callback, answer);
					return true;
				}
				// Callback, collection, page size, more (the page after those handed out), force.
				case ConnectionClient.LOAD_PLAYER_LIST: {
					IBinder callback = data.readStrongBinder();
					String collection = data.readString();
					int size = data.readInt();
					List<String> ids = playerLists.getOrDefault(collection, new ArrayList<>());
					int from = data.readInt() != 0 ? listed.getOrDefault(collection, 0) : 0;
					int to = Math.min(ids.size(), from + size);
					listed.put(collection, to);
					DataHolder answer = holder(PlayerEntity.COLUMNS, true, 0);
					for (String id : ids.subList(from, to)) {
						answer.addRow(id, players.get(id));
					}
					load(callback, answer);
					return true;
				}
				case ConnectionClient.GET_CURRENT_PLAYER_ID:
					reply.writeString(playerId);
					return true;
				case ConnectionClient.GET_MAX_COVER_IMAGE_SIZE:
				case ConnectionClient.GET_MAX_DATA_SIZE:
					reply.writeInt(code == ConnectionClient.GET_MAX_DATA_SIZE ? maxDataSize : maxCoverImageSize);
					return true;
				// The screens: each Intent names its screen and carries what was asked.
				case 9005:
				case 9003:
				case ConnectionClient.GET_PLAYER_SEARCH_INTENT:
					ParcelHelper.writeTypedObject(reply, new Intent(code == 9005 ? "servicesapp.ACHIEVEMENTS" : code == 9003 ? "servicesapp.LEADERBOARDS" : "servicesapp.PLAYER_SEARCH").putExtra("playerId", playerId));
					return true;
				case 18001:
					ParcelHelper.writeTypedObject(reply, new Intent("servicesapp.LEADERBOARD").putExtra("leaderboardId", data.readString()).putExtra("timeSpan", data.readInt()).putExtra("collection", data.readInt()));
					return true;
				case ConnectionClient.GET_COMPARE_PROFILE_INTENT:
					ParcelHelper.writeTypedObject(reply, new Intent("servicesapp.COMPARE_PROFILE").putExtra("playerId", data.readString()).putExtra("otherPlayerInGameName", data.readString()).putExtra("currentPlayerInGameName", data.readString()));
					return true;
				default:
					return snapshots.play(code, data, reply);
			}
		}
	}
}
