/*
 * Lists video guides from the same local SQLite file and opens the tapped one as a YouTube link.
 * onCreate picks video_guide_u when the "title" extra equals "unity" in any case, and
 * video_guide_r otherwise. fillData then loads two parallel lists, title and url, ordered by id.
 * The adapter shows the titles, and a tap reads the url entry at the same position. A banner ad
 * loads below, and once it arrives the list gets a bottom margin.
 */
package com.dortanex.ggacur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class VideoActivity extends Activity {

	String DATABASE_NAME = "gamerguideac.sqlite";
	String DATABASE_PATH;
	String TABLE_NAME;

	String ID = "id" , TITLE = "title" , URL = "url";

    AdView adView;
    AdRequest adRequest;

	SQLiteDatabase myDataBase;

	ListView listView;
	/**
	 * Parallel lists: index i holds the title and the video id of the i-th row in id order.
	 */
	ArrayList<String> title , url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.listview_layout);

        listView = findViewById(R.id.listView1);
        DATABASE_PATH = getApplicationContext().getFilesDir().getPath()+"/"+DATABASE_NAME;

        if(getIntent().getStringExtra("title").equalsIgnoreCase("unity")) {
            this.TABLE_NAME = "video_guide_u";
        } else {
            this.TABLE_NAME = "video_guide_r";
        }

		// Runs before setAdapter below, because getCount reads the title list that fillData
		// creates.
		fillData();

        adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                // leave room below the list for the loaded banner
                int bannerHeight = (int) getApplicationContext().getResources().getDimension(R.dimen.banner_bottom_margin);
                layoutParams.setMargins(0, 0, 0, bannerHeight);
                listView.setLayoutParams(layoutParams);

            }
        });

        // Set after fillData, so the adapter sees the lists already filled.
        listView.setAdapter(new CustomListAdapter());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                String videoId = url.get(position);

                String youtube_url = "https://www.youtube.com/watch?v="+videoId;

                // ACTION_VIEW with an https URI lets the system pick an app that can open the
                // link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube_url));

                startActivity(intent);

            }
        });

	}

	public void fillData() {
		try {
			title = new ArrayList<String>();
			url = new ArrayList<String>();

			myDataBase = SQLiteDatabase.openDatabase(DATABASE_PATH, null,
                    SQLiteDatabase.OPEN_READWRITE);

			// Null columns selects every column, sorted by id; the loop reads column 1 as the
			// title and column 2 as the video id.
			Cursor c = myDataBase.query(TABLE_NAME, null, null, null, null, null, ID);

			// On an empty table the cursor starts after the last row, so both lists stay empty.
			c.moveToFirst();

			while (!c.isAfterLast()) {
				title.add(c.getString(1));
				url.add(c.getString(2));
				c.moveToNext();
			}
			c.close();
		} catch (Exception e) {
			// a read failure leaves the lists with what was read so far
		} finally {
			// Closed in every case; the lists already hold copies of the rows.
			if (myDataBase != null) {
				myDataBase.close();
			}
		}
	}

	class CustomListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return title.size();
		}
		@Override
		public Object getItem(int position) {
			return title.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			// Only a new row is inflated; a recycled view is reused and its title is overwritten.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				vi = inflater.inflate(R.layout.video_guide_item, null);
			}
			TextView lblTextTitle = vi.findViewById(R.id.txt_achiev_title);
			lblTextTitle.setText(title.get(position));
			return vi;
		}
	}
}
