// Part of the games services app stand-in: the player's saved games (snapshots). Each open hands the bytes over in a file
// of their own (a ContentsSource: its descriptor and the open's request id); a commit reads back what the client wrote
// to the file of the open its contents name. A commit to a snapshot that another commit moved on since it was opened is kept as a conflict,
// which the next open reports (or settles by its policy) and resolveConflict settles. Codes: the call classes, ConnectionClient.
package servicesapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ResultCallbacks;
import app.games2.ParcelHelper;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.TreeMap;

import contents.ContentsSource;

public final class SnapshotStore {
	// Statuses: no such snapshot; its contents cannot be had (offline); past the size limits; no such conflict.
	public static final int NOT_FOUND = 4000, CONTENTS_UNAVAILABLE = 4002, COMMIT_FAILED = 4003, CONFLICT_MISSING = 4006;

	private final GamesServicesApp app;
	// Unique name -> the snapshot as last committed.
	public final TreeMap<String, Saved> saved = new TreeMap<>();
	// Request id -> the open that handed out those contents.
	private final HashMap<Integer, Open> opens = new HashMap<>();
	private int requests;
	private int created;
	private File dir;

	SnapshotStore(GamesServicesApp app) {
		this.app = app;
	}

	public static final class Saved {
		public String id, name, description, cover, conflictId;
		public long playedTime, progress;
		public byte[] bytes = new byte[0];
		public int version;
		// A commit made over an older version, until it is settled.
		public Saved conflict;

		Object[] row() {
			return new Object[]{id, name, description, playedTime, progress, cover};
		}

		Saved copy() {
			Saved copy = new Saved();
			copy.id = id;
			copy.name = name;
			copy.description = description;
			copy.cover = cover;
			copy.playedTime = playedTime;
			copy.progress = progress;
			return copy;
		}
	}

	private static final class Open {
		final String name;
		final int version;
		final File file;

		Open(String name, int version, File file) {
			this.name = name;
			this.version = version;
			this.file = file;
		}
	}

	private File file(String suffix) throws IOException {
		if (dir == null) {
			// Snapshots live only in this object and in temporary files removed when the process
			// exits, unlike the real service's saved games, which are kept across runs.
			dir = Files.createTempDirectory("snapshots").toFile();
			dir.deleteOnExit();
		}
		File file = File.createTempFile("snapshot", suffix, dir);
		file.deleteOnExit();
		return file;
	}

	// The bytes in a file of their own, for the client to read and write; the open is kept under the request id.
	private void writeContents(Parcel answer, Saved snapshot, byte[] bytes) throws IOException {
		File file = file(null);
		Files.write(file.toPath(), bytes);
		opens.put(++requests, new Open(snapshot.name, snapshot.version, file));
		try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)) {
			ParcelHelper.writeTypedObject(answer, new ContentsSource(descriptor, requests));
		}
	}

	// The open the contents came from (gone from the opens), with what the client left in its file.
	private Open close(ContentsSource contents, byte[][] bytes) throws IOException {
		contents.descriptor.close();
		Open open = opens.remove(contents.requestId);
		if (open != null) {
			bytes[0] = Files.readAllBytes(open.file.toPath());
			open.file.delete();
		}
		return open;
	}

	private Saved byId(String id) {
		for (Saved snapshot : saved.values()) {
			if (snapshot.id.equals(id)) {
				return snapshot;
			}
		}
		return null;
	}

	// The change's values over the snapshot's; false when the bytes or the cover image pass the limits.
	private boolean apply(Saved snapshot, SnapshotMetadataChangeEntity change, byte[] bytes) throws IOException {
		File cover = null;
		if (change.coverImage != null) {
			cover = file(".png");
			try (FileOutputStream png = new FileOutputStream(cover)) {
				change.coverImage.get().compress(Bitmap.CompressFormat.PNG, 100, png);
			}
		}
		if (bytes.length > app.maxDataSize || cover != null && cover.length() > app.maxCoverImageSize) {
			return false;
		}
		snapshot.bytes = bytes;
		snapshot.description = change.description != null ? change.description : snapshot.description;
		snapshot.playedTime = change.playedTime != null ? change.playedTime : snapshot.playedTime;
		snapshot.progress = change.progressValue != null ? change.progressValue : snapshot.progress;
		snapshot.cover = cover != null ? Uri.fromFile(cover).toString() : snapshot.cover;
		return true;
	}

	private static DataHolder rows(int status, Saved... snapshots) {
		DataHolder holder = new DataHolder(SnapshotMetadataEntity.COLUMNS, status);
		for (Saved snapshot : snapshots) {
			holder.addRow(snapshot.row());
		}
		return holder;
	}

	// The snapshot opened: its row and contents; or its conflict, when there is one to report.
	private void opened(IBinder callback, Saved snapshot) throws IOException, RemoteException {
		Parcel answer = GamesServicesApp.answer(callback);
		Saved conflict = snapshot.conflict;
		ParcelHelper.writeTypedObject(answer, conflict == null ? rows(0, snapshot) : rows(0, snapshot, conflict));
		if (conflict != null) {
			answer.writeString(snapshot.conflictId);
			writeContents(answer, snapshot, snapshot.bytes);
			writeContents(answer, snapshot, conflict.bytes);
		}
		writeContents(answer, snapshot, snapshot.bytes);
		GamesServicesApp.send(callback, conflict == null ? ResultCallbacks.ON_SNAPSHOT_LOADED : ResultCallbacks.ON_SNAPSHOT_CONFLICT, answer);
	}

	private static void failed(IBinder callback, int status, Saved snapshot) throws RemoteException {
		Parcel answer = GamesServicesApp.answer(callback);
		ParcelHelper.writeTypedObject(answer, snapshot == null ? rows(status) : rows(status, snapshot));
		ParcelHelper.writeTypedObject(answer, null);
		GamesServicesApp.send(callback, ResultCallbacks.ON_SNAPSHOT_LOADED, answer);
	}

	boolean play(int code, Parcel data, Parcel reply) throws RemoteException {
		try {
			return call(code, data, reply);
		} catch (IOException e) {
			throw new RemoteException(e.toString());
		}
	}

	private boolean call(int code, Parcel data, Parcel reply) throws IOException, RemoteException {
		switch (code) {
			// Callback, unique name, create, conflict policy. Offline, the contents cannot be had (4002).
			case 15001: {
				IBinder callback = data.readStrongBinder();
				String name = data.readString();
				boolean create = data.readInt() != 0;
				int policy = data.readInt();
				Saved snapshot = saved.get(name);
				if (snapshot == null && create) {
					snapshot = new Saved();
					snapshot.id = "snapshot-" + (++created);
					snapshot.name = name;
					saved.put(name, snapshot);
				}
				if (snapshot == null || app.offline) {
					failed(callback, snapshot == null ? NOT_FOUND : CONTENTS_UNAVAILABLE, snapshot);
					return true;
				}
				Saved conflict = snapshot.conflict;
				// A policy other than -1 (manual) settles a conflict: 1 longest played, 2 last known good, 3 most recent,
				// 4 most progress.
				if (conflict != null && policy != -1) {
					boolean theirs = policy == 1 ? conflict.playedTime > snapshot.playedTime
							: policy == 3 || policy == 4 && conflict.progress > snapshot.progress;
					Saved kept = theirs ? conflict : snapshot;
					kept.version = snapshot.version + 1;
					kept.conflict = null;
					kept.conflictId = null;
					saved.put(name, kept);
				}
				opened(callback, saved.get(name));
				return true;
			}
			// Commit (callback, snapshot id, change, contents): the answer is the row committed.
			case 12007: {
				IBinder callback = data.readStrongBinder();
				data.readString();
				SnapshotMetadataChangeEntity change = (SnapshotMetadataChangeEntity) ParcelHelper.readTypedObject(data, SnapshotMetadataChangeEntity.CREATOR);
				byte[][] bytes = new byte[1][];
				Open open = close((ContentsSource) ParcelHelper.readTypedObject(data, ContentsSource.CREATOR), bytes);
				Saved snapshot = open == null ? null : saved.get(open.name);
				// Moved on since it was opened: the commit becomes the conflicting side.
				Saved into = snapshot == null || open.version == snapshot.version ? snapshot : snapshot.copy();
				int status = into == null ? NOT_FOUND : !apply(into, change, bytes[0]) ? COMMIT_FAILED : 0;
				if (status == 0 && into == snapshot) {
					snapshot.version++;
				} else if (status == 0) {
					snapshot.conflict = into;
					snapshot.conflictId = "conflict-" + (++requests);
				}
				GamesServicesApp.load(callback, status == 0 ? rows(0, into) : rows(status));
				return true;
			}
			// Discard (contents): the open is closed with nothing kept.
			case 12019:
				close((ContentsSource) ParcelHelper.readTypedObject(data, ContentsSource.CREATOR), new byte[1][]);
				return true;
			// Delete (callback, snapshot id): the answer is the row removed.
			case 12020: {
				IBinder callback = data.readStrongBinder();
				Saved snapshot = byId(data.readString());
				if (snapshot != null) {
					saved.remove(snapshot.name);
				}
				GamesServicesApp.load(callback, snapshot == null ? rows(NOT_FOUND) : rows(0, snapshot));
				return true;
			}
			// Resolve (callback, conflict id, snapshot id, change, contents): the contents and change become the
			// snapshot, which comes back opened.
			case 12033: {
				IBinder callback = data.readStrongBinder();
				String conflictId = data.readString();
				Saved snapshot = byId(data.readString());
				SnapshotMetadataChangeEntity change = (SnapshotMetadataChangeEntity) ParcelHelper.readTypedObject(data, SnapshotMetadataChangeEntity.CREATOR);
				byte[][] bytes = new byte[1][];
				close((ContentsSource) ParcelHelper.readTypedObject(data, ContentsSource.CREATOR), bytes);
				if (snapshot == null || !conflictId.equals(snapshot.conflictId)) {
					failed(callback, snapshot == null ? NOT_FOUND : CONFLICT_MISSING, snapshot);
				} else if (!apply(snapshot, change, bytes[0])) {
					failed(callback, COMMIT_FAILED, snapshot);
				} else {
					snapshot.version++;
					snapshot.conflict = null;
					snapshot.conflictId = null;
					opened(callback, snapshot);
				}
				return true;
			}
			// Callback, force reload: every snapshot's row.
			case ConnectionClient.LOAD_SNAPSHOTS: {
				IBinder callback = data.readStrongBinder();
				// The force-reload flag is never read, so the rows always come from the in-memory
				// map, unlike the real service, which fetches again on a forced load.
				GamesServicesApp.load(callback, rows(app.offline ? 3 : 0, saved.values().toArray(new Saved[0])));
				return true;
			}
			// The select screen: title, allow add, allow delete, max shown.
			case 12001:
				ParcelHelper.writeTypedObject(reply, new Intent("servicesapp.SNAPSHOTS").putExtra("title", data.readString())
						.putExtra("allowAddButton", data.readInt() != 0).putExtra("allowDelete", data.readInt() != 0).putExtra("maxSnapshots", data.readInt()));
				return true;
			default:
				return false;
		}
	}
}
