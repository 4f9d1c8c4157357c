/*
 * Shows a list of achievements read from a local SQLite file and opens a detail dialog when a row
 * is tapped. onCreate picks the table from the "title" intent extra, then findId binds the list,
 * builds the database path and calls fillData, which loads every row into parallel lists ordered
 * by id. The adapter and the click listener both read those lists by the same position, so the
 * lists must stay equal in length and in step. A banner ad loads below the list, and once it
 * arrives the list gets a bottom margin so the banner does not cover it.
 */
package com.dortanex.ggacur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AchievementActivity extends Activity {

	String DATABASE_NAME = "gamerguideac.sqlite";
	String DATABASE_PATH;
	String TABLE_NAME;

    AdView adView;
    AdRequest adRequest;
	
	/**
	 * Column names; only ID is used, as the sort order of the query, while rows are read by column
	 * index.
	 */
	String ID = "id" , TITLE = "title" , DESCRIPTION = "description" , 
			PS = "ps" , XBOX = "xbox" , TROPHY = "trophy" , POINTS = "points";
	
	SQLiteDatabase myDataBase;

	ListView listView;
	/**
	 * Parallel lists: index i of each list holds one column of the i-th row in id order.
	 */
	ArrayList<String> title , description , ps , trophy , xbox , points;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.listview_layout);

        // The comparison ignores case, so "Unity" or "UNITY" also selects achievements_u; any
        // other title selects achievements_r.
        if(getIntent().getStringExtra("title").equalsIgnoreCase("unity")) {
            this.TABLE_NAME = "achievements_u";
        } else {
            this.TABLE_NAME = "achievements_r";
        }

        // Must run before setAdapter, because findId calls fillData, which creates the lists that
        // getCount reads.
        findId();

        listView.setAdapter(new ListAdapter());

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

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                final Dialog dialog = new Dialog(AchievementActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancel disabled, the back key does not close the dialog; only the OK button
                // does.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.achievement_dialog);

                TextView tv_title = dialog.findViewById(R.id.txt_title);
                TextView tv_point = dialog.findViewById(R.id.txt_point);
                ImageView im_ps = dialog.findViewById(R.id.image_ps);
                ImageView im_trophy = dialog.findViewById(R.id.img_medal);
                TextView tv_description = dialog.findViewById(R.id.txt_description);

                Button btn_ok = dialog.findViewById(R.id.btn_ok);

                tv_title.setText(title.get(position));
                tv_point.setText(points.get(position));

                String trophyStringName = trophy.get(position);
                // The trophy column holds a drawable name, which is resolved to a resource id at
                // runtime; getIdentifier returns 0 when no drawable has that name.
                int trophyImage = getApplicationContext().getResources().getIdentifier(trophyStringName, "drawable", getApplicationContext().getPackageName());
                im_trophy.setImageResource(trophyImage);

                String psStringName = ps.get(position);
                int psImage = getApplicationContext().getResources().getIdentifier(psStringName, "drawable", getApplicationContext().getPackageName());
                im_ps.setImageResource(psImage);

                tv_description.setText(description.get(position));

                btn_ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });

                dialog.show();
            }
        });
	}
	
	public void findId() {
		listView = findViewById(R.id.listView1);

		// The file name is appended to the app's private files directory with a slash separator.
		DATABASE_PATH = getApplicationContext().getFilesDir().getPath()+"/"+DATABASE_NAME;
		
		fillData();
	}
	
	public void showMessage(String mes) {
		Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_LONG).show();
	}
	
	public void fillData() {
		try {
			title = new ArrayList<String>();
			description = new ArrayList<String>();
            ps = new ArrayList<String>();
			trophy = new ArrayList<String>();
            xbox = new ArrayList<String>();
            points = new ArrayList<String>();

			myDataBase = SQLiteDatabase.openDatabase(DATABASE_PATH, null,
                    SQLiteDatabase.OPEN_READWRITE);

			// Null columns selects every column, sorted by id; the loop below reads columns 1 to 6
			// as title, description, ps, trophy, xbox and points, skipping column 0.
			Cursor c = myDataBase.query(TABLE_NAME, null, null, null, null, null, ID);

			// On an empty table moveToFirst leaves the cursor after the last row, so the loop does
			// not run and every list stays empty.
			c.moveToFirst();

			while (!c.isAfterLast()) {
				title.add(c.getString(1));
				description.add(c.getString(2));
				ps.add(c.getString(3));
				trophy.add(c.getString(4));
                xbox.add(c.getString(5));
                points.add(c.getString(6));

				c.moveToNext();
			}
			c.close();
		} catch (Exception e) {
			// a read failure leaves the lists with what was read so far
		} finally {
			// Runs whether or not reading succeeded; the rows are already copied into the lists,
			// so the adapter does not need the database to stay open.
			if (myDataBase != null) {
				myDataBase.close();
			}
		}
	}
	
	/**
	 * Every list row shows the ps image and the title at the same position, and the row count is
	 * the size of title.
	 */
	class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return title.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View vi;

			// A recycled row view is reused as is, and its image and text are overwritten below.
			if(view==null) {
				vi = inflater.inflate(R.layout.achievement_item, null);
			} else {
				vi = view;				
			}
			
			ImageView imageView = vi.findViewById(R.id.img_achievement);
			
			String strName = ps.get(position);
			int imageResource = getApplicationContext().getResources().getIdentifier(strName, "drawable", getApplicationContext().getPackageName());

			imageView.setImageResource(imageResource);
			
			TextView textView = vi.findViewById(R.id.txt_achiev_title);
			textView.setText(title.get(position));

			return vi;
		}
	}
}
