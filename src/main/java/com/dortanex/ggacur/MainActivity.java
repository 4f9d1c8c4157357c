/*
 * Copies the shipped SQLite file from assets into getFilesDir() on first start, then sends each
 * button to its guide activity. The copy runs in onCreate, before any button can be tapped, so a
 * guide started from here finds the file already in place. Each of the three button handlers only
 * names its target class, and open passes the tapped button's tag along as the "title" extra.
 */
package com.dortanex.ggacur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher. Puts the shipped database where the guides open it, and opens each guide for the
 * set named by the tapped button's tag.
 */
public class MainActivity extends Activity {

	/**
	 * The same name is used for the asset and for the copy under getFilesDir().
	 */
	String DATABASE_NAME = "gamerguideac.sqlite";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_layout);

		// AchievementActivity and VideoActivity open this path without the create flag, so the
		// asset is copied once, and a later start keeps the file as it is.
		File database = new File(getApplicationContext().getFilesDir(), DATABASE_NAME);
		if(!database.exists()) {
			try {
				InputStream in = getAssets().open(DATABASE_NAME);
				OutputStream out = new FileOutputStream(database);
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at the end of the stream, which ends the loop; for example, a
				// 2500-byte asset is written as 1024, 1024 and 452 bytes.
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
				in.close();
				out.close();
			} catch (Exception e) {
				// without the file the guides' lists stay empty
			}
		}
	}

	public void walkthrough(View v) {
		open(WalkthroughActivity.class, v);
	}

	public void achievements(View v) {
		open(AchievementActivity.class, v);
	}

	public void videos(View v) {
		open(VideoActivity.class, v);
	}

	void open(Class<?> activity, View button) {
		Intent intent = new Intent(MainActivity.this, activity);
		// The cast expects each button's tag to be a String; a button with no tag sends a null
		// title.
		intent.putExtra("title", (String) button.getTag());
		startActivity(intent);
	}
}
