/*
 * Robolectric tests that drive the app the way a user would. open() builds MainActivity, clicks a
 * button, reads the intent that the click started and builds that guide from the same intent, so
 * each guide gets the extras the launcher really sent. Every test except the last starts
 * MainActivity first, so the asset database is copied before a guide reads it. The expected rows,
 * texts and images come from the shipped database and assets, so a change there must be matched
 * here.
 */
package com.dortanex.ggacur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each job as a user meets it: the app started from MainActivity, then a tap on one of its guides. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	/** Starts the app, taps the button and starts the guide that the tap asks for. */
	private Activity open(int button) throws Exception {
		// setup() runs create through resume, so the database copy in onCreate is finished before
		// the click.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		// getNextStartedActivity consumes the recorded intent and gives null if the click started
		// nothing, in which case the next line throws.
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The class is loaded from the intent's component, so the test follows whatever the button
		// targets.
		Class<? extends Activity> guide = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Reusing the captured intent hands the guide its "title" extra.
		return Robolectric.buildActivity(guide, intent).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int image(View parent, int id) {
		// Compares images as the R.drawable id that Robolectric recorded when the drawable was
		// created.
		return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startCopiesTheDatabaseOnceAndOpensEveryGuideForBothSets() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		File database = new File(main.getFilesDir(), "gamerguideac.sqlite");
		// The copy must match the asset byte for byte.
		assertArrayEquals(main.getAssets().open("gamerguideac.sqlite").readAllBytes(), Files.readAllBytes(database.toPath()));

		// Overwriting the file and then starting a second MainActivity tests the exists() guard:
		// the copy is skipped, so "kept" survives.
		Files.write(database.toPath(), "kept".getBytes());
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("kept", new String(Files.readAllBytes(database.toPath())));

		// Order matters: i % 3 picks walkthrough, achievements or videos, and i < 3 picks Unity.
		// For example, i = 4 is rogue_achievements, which maps to guides[1] AchievementActivity
		// with the title "Rogue".
		int[] buttons = {R.id.unity_walkthrough, R.id.unity_achievements, R.id.unity_videos,
				R.id.rogue_walkthrough, R.id.rogue_achievements, R.id.rogue_videos};
		Class<?>[] guides = {WalkthroughActivity.class, AchievementActivity.class, VideoActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// Each click's intent is consumed here, so the next pass reads only the next click's
			// intent.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(guides[i % 3].getName(), intent.getComponent().getClassName());
			assertEquals(i < 3 ? "Unity" : "Rogue", intent.getStringExtra("title"));
		}
	}

	@Test
	public void achievementsShowTheSetsRowsInIdOrderWithTheirImages() throws Exception {
		ListView unity = (ListView) open(R.id.unity_achievements).findViewById(R.id.listView1);
		String[] titles = {"First Steps", "Sightseer", "Master of the City"};
		int[] images = {R.drawable.bronze, R.drawable.silver, R.drawable.gold};
		assertEquals(3, unity.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], text(unity.getChildAt(i), R.id.txt_achiev_title));
			assertEquals(images[i], image(unity.getChildAt(i), R.id.img_achievement));
		}

		ListView rogue = (ListView) open(R.id.rogue_achievements).findViewById(R.id.listView1);
		assertEquals(2, rogue.getChildCount());
		assertEquals("Cartographer", text(rogue.getChildAt(1), R.id.txt_achiev_title));
	}

	@Test
	public void tappingAnAchievementShowsItsDetailsUntilOk() throws Exception {
		ListView list = (ListView) open(R.id.unity_achievements).findViewById(R.id.listView1);
		// Position 2 is the third row, Master of the City; the id argument is given the same
		// value.
		list.performItemClick(list.getChildAt(2), 2, 2);

		Dialog dialog = ShadowDialog.getLatestDialog();
		View content = dialog.getWindow().getDecorView();
		assertEquals("Master of the City", text(content, R.id.txt_title));
		assertEquals("50 points", text(content, R.id.txt_point));
		assertEquals("Finish every sequence.", text(content, R.id.txt_description));
		assertEquals(R.drawable.gold, image(content, R.id.image_ps));
		// The two images differ: img_medal shows platinum while the row's own image, in image_ps,
		// is gold.
		assertEquals(R.drawable.platinum, image(content, R.id.img_medal));

		// Back is pressed first to prove the dialog is not cancelable; only btn_ok dismisses it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
		dialog.findViewById(R.id.btn_ok).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void videosListTheSetsTitlesInIdOrder() throws Exception {
		ListView list = (ListView) open(R.id.unity_videos).findViewById(R.id.listView1);
		assertEquals(2, list.getChildCount());
		assertEquals("Prologue walkthrough", text(list.getChildAt(0), R.id.txt_achiev_title));
		assertEquals("Sequence 1 walkthrough", text(list.getChildAt(1), R.id.txt_achiev_title));
	}

	@Test
	public void tappingAVideoViewsItOnYoutube() throws Exception {
		Activity videos = open(R.id.rogue_videos);
		ListView list = (ListView) videos.findViewById(R.id.listView1);
		// Row 1 is the Rogue set's second video; tapping it must send ACTION_VIEW with its YouTube
		// watch URL.
		list.performItemClick(list.getChildAt(1), 1, 1);

		Intent intent = shadowOf(videos).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://www.youtube.com/watch?v=roguevideo2"), intent.getData());
	}

	@Test
	public void walkthroughShowsEveryGroupOfTheSetExpanded() throws Exception {
		ExpandableListView unity = (ExpandableListView) open(R.id.unity_walkthrough).findViewById(R.id.listView1);
		// Unity has 18 groups and Rogue has 6; assertGroups also requires every group to be
		// expanded.
		assertGroups(unity, 18);
		ExpandableListAdapter adapter = unity.getExpandableListAdapter();
		// Views are taken straight from the adapter with a null convertView, so they need not be
		// on screen.
		assertEquals("Server Bridge", text(adapter.getGroupView(14, true, null, unity), R.id.lblListHeader));
		View child = adapter.getChildView(0, 0, true, null, unity);
		assertEquals("Prologue", text(child, R.id.textView1));
		assertEquals("Kill the Assassin", text(child, R.id.textView2));

		ExpandableListView rogue = (ExpandableListView) open(R.id.rogue_walkthrough).findViewById(R.id.listView1);
		assertGroups(rogue, 6);
		adapter = rogue.getExpandableListAdapter();
		assertEquals("Sequence 6", text(adapter.getGroupView(5, true, null, rogue), R.id.lblListHeader));
		// getChildView takes the group first and then the child: group 5, child 2 is the third row
		// under Sequence 6.
		child = adapter.getChildView(5, 2, false, null, rogue);
		assertEquals("Memory 3", text(child, R.id.textView1));
		assertEquals("No Laws but Out Own", text(child, R.id.textView2));
	}

	/**
	 * isGroupExpanded is read from the list itself, so this fails unless the guide expanded each
	 * group after setting its adapter.
	 */
	private static void assertGroups(ExpandableListView list, int groups) {
		assertEquals(groups, list.getExpandableListAdapter().getGroupCount());
		for (int group = 0; group < groups; group++) {
			assertTrue(list.isGroupExpanded(group));
		}
	}

	@Test
	public void tappingAWalkthroughRowShowsItsPage() throws Exception {
		WalkthroughActivity walkthrough = (WalkthroughActivity) open(R.id.unity_walkthrough);
		// performItemClick takes a flat position, which counts group headers and the rows of
		// expanded groups, so the packed position of group 9, child 0 is converted first.
		int position = walkthrough.listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(9, 0));
		walkthrough.listView.performItemClick(null, position, 0);

		Intent intent = shadowOf(walkthrough).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		// Group 9, child 0 of Unity opens page uw20 under the title Server Bridge.
		assertEquals("Server Bridge", intent.getStringExtra("title"));
		assertEquals("uw20", intent.getStringExtra("web_url"));
		// Building WebActivity from the captured intent checks that both extras reach the window
		// title and the loaded URL.
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		assertEquals("Server Bridge", web.getTitle().toString());
		assertEquals("file:///android_asset/uw20.png", shadowOf(web.webView).getLastLoadedUrl());

		WalkthroughActivity rogue = (WalkthroughActivity) open(R.id.rogue_walkthrough);
		for (WalkthroughActivity set : new WalkthroughActivity[] {walkthrough, rogue}) {
			// Every page listed in childUrlList for both sets must exist as a PNG asset; open
			// throws for a missing one and fails the test.
			for (List<String> pages : set.childUrlList.values()) {
				for (String page : pages) {
					set.getAssets().open(page + ".png").close();
				}
			}
		}
	}

	@Test
	public void eachListMakesRoomForTheBannerOnceItLoads() throws Exception {
		for (int button : new int[] {R.id.unity_achievements, R.id.unity_videos, R.id.unity_walkthrough}) {
			View list = open(button).findViewById(R.id.listView1);
			// AdView posts its load report to the main looper, so the looper is idled before the
			// margin is read.
			shadowOf(Looper.getMainLooper()).idle();
			int margin = (int) list.getResources().getDimension(R.dimen.banner_bottom_margin);
			// A positive margin keeps the next check from passing on a default margin of zero.
			assertTrue(margin > 0);
			assertEquals(margin, ((LinearLayout.LayoutParams) list.getLayoutParams()).bottomMargin);
		}
	}

	@Test
	public void withoutTheDatabaseTheListsOpenEmpty() {
		// No MainActivity start means no database file in this test's files folder, so both lists
		// must open with zero rows instead of crashing.
		Intent intent = new Intent().putExtra("title", "unity");
		for (Class<? extends Activity> guide : List.of(AchievementActivity.class, VideoActivity.class)) {
			ListView list = (ListView) Robolectric.buildActivity(guide, intent).setup().get().findViewById(R.id.listView1);
			assertEquals(0, list.getAdapter().getCount());
		}
	}
}
