// Stand-in for the services client platform's BitmapTeleporter: carries a bitmap across a binder in this process.
// The bitmap goes as a PNG in a temporary file under the directory f that the caller sets, the file's path travelling in
// the parcel; get() reads the bitmap back and deletes the file.
package com.google.android.gms.common.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapTeleporter implements Parcelable {
	public static final Creator<BitmapTeleporter> CREATOR = new Creator<BitmapTeleporter>() {
		@Override
		public BitmapTeleporter createFromParcel(Parcel in) {
			BitmapTeleporter teleporter = new BitmapTeleporter(null);
			teleporter.file = new File(in.readString());
			return teleporter;
		}

		@Override
		public BitmapTeleporter[] newArray(int size) {
			return new BitmapTeleporter[size];
		}
	};

	public File f;
	private Bitmap bitmap;
	private File file;

	public BitmapTeleporter(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap get() {
		if (this.bitmap == null) {
			this.bitmap = BitmapFactory.decodeFile(this.file.getPath());
			this.file.delete();
		}
		return this.bitmap;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		try {
			// With f null, File.createTempFile puts the file in the system temporary directory,
			// where the library's teleporter throws IllegalStateException if no temporary
			// directory was set.
			File temp = File.createTempFile("teleporter", ".png", this.f);
			try (FileOutputStream png = new FileOutputStream(temp)) {
				this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
			}
			out.writeString(temp.getPath());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
