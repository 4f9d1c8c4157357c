/*
 * Builds a two-level list of walkthrough sections, chosen by the intent's "title" extra and fully
 * expanded at start, with a banner ad, and opens WebActivity when a child row is tapped. onCreate
 * calls setData first. setData fills headerList with map keys, headerTitleList with display
 * labels, and three maps from each key to equal-length lists of child names, detail lines and
 * "web_url" values. The inner ExpandableListAdapter reads those fields on every call, so setData
 * must run before the adapter is set and before any group is expanded. A tap sends the label and
 * value found at the tapped group and child positions.
 */
package com.dortanex.ggacur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalkthroughActivity extends Activity {

	/**
	 * Bound in onCreate, and given new layout params by the ad listener once a banner loads.
	 */
	ExpandableListView listView;
	/**
	 * Map keys, one per group, in display order: group position n always means headerList.get(n).
	 * Keys must be distinct because all three maps are keyed by them, and a repeated key would
	 * make two groups share the last lists put under it.
	 */
	List<String> headerList;
	/**
	 * Display labels, parallel to headerList with the same length and order; unlike the keys,
	 * these may repeat.
	 */
	List<String> headerTitleList;

	/**
	 * Child row names per header key. Every key in headerList needs an entry, or the adapter's
	 * lookups get null and throw NullPointerException.
	 */
	HashMap<String, List<String>> childList;
	/**
	 * Second-line text per child, indexed like childList; each list must be at least as long as
	 * the matching childList list.
	 */
	HashMap<String, List<String>> childDetailList;
	/**
	 * Value sent as the "web_url" extra for a tapped child, indexed like childList.
	 */
	HashMap<String, List<String>> childUrlList;
	AdView adView;
	AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkthrough_layout);
		listView = findViewById(R.id.listView1);
		// The extra selects the data set and must be non-null, because equalsIgnoreCase is called
		// on it both in setData and further down in this method.
		String title = getIntent().getStringExtra("title");
		// Runs before setAdapter, so the adapter's first getGroupCount call already sees filled
		// lists.
		setData(title);
		
		adView = findViewById(R.id.adView);
		adView.setVisibility(View.VISIBLE);
		// Builds an ad request that marks the emulator as a test device.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener(){
		
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Once a banner loads, the list's params are replaced by new fill-parent params
				// whose only nonzero margin is at the bottom; until then the list keeps the params
				// from the layout file.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				// getDimension returns pixels for the current screen density as a float, and the
				// cast truncates, so 50.75 becomes 50.
				int margin = (int)getApplicationContext().getResources().getDimension(R.dimen.banner_bottom_margin);
				layoutParams.setMargins(0, 0, 0, margin);
				listView.setLayoutParams(layoutParams);
			}
		});
		// The adapter is an inner class that reads the activity's fields, so it needs no
		// constructor arguments.
		listView.setAdapter(new ExpandableListAdapter());
		
		// Only child rows open a page; group taps keep the list's default expand and collapse
		// behaviour.
		listView.setOnChildClickListener(new OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				Intent intent = new Intent(WalkthroughActivity.this, WebActivity.class);
				intent.putExtra("title", headerTitleList.get(groupPosition));
				// Both extras come from the same positions. In the unity set, group 4, child 0
				// sends title "Server Bridge" and web_url "uw9". The value is looked up through
				// the key in headerList, not through the label.
				intent.putExtra("web_url", childUrlList.get(headerList.get(groupPosition)).get(childPosition));
				startActivity(intent);
				// Returning true reports the click as handled.
				return true;
			}
		});
		////Unity
		if(title.equalsIgnoreCase("unity")){
			// Expands all 18 unity groups, indexes 0 to 17, matching the 18 headers setData adds
			// for this title; these calls must be kept in step if headers are added or removed.
			listView.expandGroup(0);
			listView.expandGroup(1);
			listView.expandGroup(2);
			listView.expandGroup(3);
			listView.expandGroup(4);
			listView.expandGroup(5);
			listView.expandGroup(6);
			listView.expandGroup(7);
			listView.expandGroup(8);
			listView.expandGroup(9);
			listView.expandGroup(10);
			listView.expandGroup(11);
			listView.expandGroup(12);
			listView.expandGroup(13);
			listView.expandGroup(14);
			listView.expandGroup(15);
			listView.expandGroup(16);
			listView.expandGroup(17);
		}
		else{
			// Expands groups 0 to 5, one per header in the non-unity data set.
			listView.expandGroup(0);
			listView.expandGroup(1);
			listView.expandGroup(2);
			listView.expandGroup(3);
			listView.expandGroup(4);
			listView.expandGroup(5);
		}
	}

	/**
	 * Replaces all five collections with new ones on every call instead of appending. It then
	 * fills them with either the unity set of 18 groups or, for any other title, a set of 6
	 * groups. The match ignores case, so "Unity" and "UNITY" pick the same branch.
	 */
	public void setData(String title) {
		headerList = new ArrayList<String>();
		headerTitleList = new ArrayList<String>();
		childList = new HashMap<String, List<String>>();
		childUrlList = new HashMap<String, List<String>>();
		childDetailList = new HashMap<String, List<String>>();
		
		//add headers
		////Unity
		if(title.equalsIgnoreCase("unity")){
			// The key order here fixes group positions. headerTitleList, the map puts below and
			// the expandGroup calls in onCreate all rely on index n meaning the same group.
			headerList.add("Prologue");
			headerList.add("Sequence 1");
			headerList.add("Sequence 2");
			headerList.add("Sequence 3");
			// The suffix keeps this key distinct from the other two bridges. Only headerTitleList
			// holds the unsuffixed label.
			headerList.add("Server Bridge1");
			headerList.add("Sequence 4");
			headerList.add("Sequence 5");
			headerList.add("Sequence 6");
			headerList.add("Sequence 7");
			headerList.add("Server Bridge2");
			headerList.add("Sequence 8");
			headerList.add("Sequence 9");
			headerList.add("Sequence 10");
			headerList.add("Sequence 11");
			headerList.add("Server Bridge3");
			headerList.add("Sequence 12");
			headerList.add("Chemical Revolution");
			headerList.add("Sequence 13");
			
			// Labels parallel to the keys above. Three positions share "Server Bridge", which is
			// why labels cannot serve as map keys.
			headerTitleList.add("Prologue");
			headerTitleList.add("Sequence 1");
			headerTitleList.add("Sequence 2");
			headerTitleList.add("Sequence 3");
			headerTitleList.add("Server Bridge");
			headerTitleList.add("Sequence 4");
			headerTitleList.add("Sequence 5");
			headerTitleList.add("Sequence 6");
			headerTitleList.add("Sequence 7");
			headerTitleList.add("Server Bridge");
			headerTitleList.add("Sequence 8");
			headerTitleList.add("Sequence 9");
			headerTitleList.add("Sequence 10");
			headerTitleList.add("Sequence 11");
			headerTitleList.add("Server Bridge");
			headerTitleList.add("Sequence 12");
			headerTitleList.add("Chemical Revolution");
			headerTitleList.add("Sequence 13");
			
			// Each group gets three lists of equal length: names, detail lines and web_url values.
			// A child's position is the same index in all three.
			List<String> children1 = new ArrayList<String>();
			children1.add("Prologue");
			
			List<String> children1Details = new ArrayList<String>();
			children1Details.add("Kill the Assassin");
			
			List<String> imagesUrl1 = new ArrayList<String>();
			imagesUrl1.add("uw1");
			
			// Example: key "Sequence 1" gets names Memory 1 to Memory 3 and values uw2 to uw4, so
			// its second child shows "Memory 2" over "The Estates General" and sends "uw3".
			List<String> children2 = new ArrayList<String>();
			children2.add("Memory 1");
			children2.add("Memory 2");
			children2.add("Memory 3");
			
			List<String> children2Details = new ArrayList<String>();
			children2Details.add("Memories of Versailles");
			children2Details.add("The Estates General");
			children2Details.add("The High Society");
			
			List<String> imagesUrl2 = new ArrayList<String>();
			imagesUrl2.add("uw2");
			imagesUrl2.add("uw3");
			imagesUrl2.add("uw4");
			
			List<String> children3 = new ArrayList<String>();
			children3.add("Memory 1");
			children3.add("Memory 2");
			
			List<String> children3Details = new ArrayList<String>();
			children3Details.add("Imprisoned");
			children3Details.add("Rebirth");
			
			List<String> imagesUrl3 = new ArrayList<String>();
			imagesUrl3.add("uw5");
			imagesUrl3.add("uw6");
			
			List<String> children4 = new ArrayList<String>();
			children4.add("Memory 1");
			children4.add("Memory 2");
			
			List<String> children4Details = new ArrayList<String>();
			children4Details.add("Graduation");
			children4Details.add("Confession");
			
			List<String> imagesUrl4 = new ArrayList<String>();
			imagesUrl4.add("uw7");
			imagesUrl4.add("uw8");
			
			List<String> children5 = new ArrayList<String>();
			children5.add("Paris 1898");
			
			List<String> children5Details = new ArrayList<String>();
			children5Details.add("Lady Liberty");
			
			List<String> imagesUrl5 = new ArrayList<String>();
			imagesUrl5.add("uw9");
			
			List<String> children6 = new ArrayList<String>();
			children6.add("Memory 1");
			children6.add("Memory 2");
			
			List<String> children6Details = new ArrayList<String>();
			children6Details.add("The Kingdom of Beggars");
			children6Details.add("LE ROI EST Mort");
			
			List<String> imagesUrl6 = new ArrayList<String>();
			imagesUrl6.add("uw10");
			imagesUrl6.add("uw11");
			
			List<String> children7 = new ArrayList<String>();
			children7.add("Memory 1");
			children7.add("Memory 2");
			children7.add("Memory 3");
			
			List<String> children7Details = new ArrayList<String>();
			children7Details.add("The Silversmith");
			children7Details.add("LA Halle Aux Bles");
			children7Details.add("The Prophet");
			
			List<String> imagesUrl7 = new ArrayList<String>();
			imagesUrl7.add("uw12");
			imagesUrl7.add("uw13");
			imagesUrl7.add("uw14");
			
			List<String> children8 = new ArrayList<String>();
			children8.add("Memory 1");
			children8.add("Memory 2");
			
			List<String> children8Details = new ArrayList<String>();
			children8Details.add("The Jacobin Club");
			children8Details.add("Templar Ambush");
			
			List<String> imagesUrl8 = new ArrayList<String>();
			imagesUrl8.add("uw15");
			imagesUrl8.add("uw16");
			
			List<String> children9 = new ArrayList<String>();
			children9.add("Memory 1");
			children9.add("Memory 2");
			children9.add("Memory 3");
			
			List<String> children9Details = new ArrayList<String>();
			children9Details.add("A Cautions Alliance");
			children9Details.add("Meeting With Mirabeau");
			children9Details.add("Confrontation");
			
			List<String> imagesUrl9 = new ArrayList<String>();
			imagesUrl9.add("uw17");
			imagesUrl9.add("uw18");
			imagesUrl9.add("uw19");
			
			List<String> children10 = new ArrayList<String>();
			children10.add("Paris 1944");
			
			List<String> children10Details = new ArrayList<String>();
			children10Details.add("Destroy The Planes");
			
			List<String> imagesUrl10 = new ArrayList<String>();
			imagesUrl10.add("uw20");
			
			List<String> children11 = new ArrayList<String>();
			children11.add("Memory 1");
			children11.add("Memory 2");
			
			List<String> children11Details = new ArrayList<String>();
			children11Details.add("The King's Correspondence");
			children11Details.add("September Massacres");
			
			List<String> imagesUrl11 = new ArrayList<String>();
			imagesUrl11.add("uw21");
			imagesUrl11.add("uw22");
			
			List<String> children12 = new ArrayList<String>();
			children12.add("Memory 1");
			children12.add("Memory 2");
			children12.add("Memory 3");
			
			List<String> children12Details = new ArrayList<String>();
			children12Details.add("Starving Times");
			children12Details.add("Hoarders");
			children12Details.add("The Escape");
			
			List<String> imagesUrl12 = new ArrayList<String>();
			imagesUrl12.add("uw23");
			imagesUrl12.add("uw24");
			imagesUrl12.add("uw25");
			
			List<String> children13 = new ArrayList<String>();
			children13.add("Memory 1");
			children13.add("Memory 2");
			
			List<String> children13Details = new ArrayList<String>();
			children13Details.add("A Dinner Engagement");
			children13Details.add("The Execution");
			
			List<String> imagesUrl13 = new ArrayList<String>();
			imagesUrl13.add("uw26");
			imagesUrl13.add("uw27");
			
			List<String> children14 = new ArrayList<String>();
			children14.add("Memory 1");
			children14.add("Memory 2");
			
			List<String> children14Details = new ArrayList<String>();
			children14Details.add("Bottom of The Barrel");
			children14Details.add("Rise of The Assassin");
			
			List<String> imagesUrl14 = new ArrayList<String>();
			imagesUrl14.add("uw28");
			imagesUrl14.add("uw29");
			
			List<String> children15 = new ArrayList<String>();
			children15.add("Paris 1394");
			
			List<String> children15Details = new ArrayList<String>();
			children15Details.add("Cross The Bridge");
			
			List<String> imagesUrl15 = new ArrayList<String>();
			imagesUrl15.add("uw30");
			
			
			List<String> children16 = new ArrayList<String>();
			children16.add("Memory 1");
			children16.add("Memory 2");
			children16.add("Memory 3");
			
			List<String> children16Details = new ArrayList<String>();
			children16Details.add("The Supreme Being");
			children16Details.add("The Fall of Robespierre");
			children16Details.add("The Temple");
			
			List<String> imagesUrl16 = new ArrayList<String>();
			imagesUrl16.add("uw31");
			imagesUrl16.add("uw32");
			imagesUrl16.add("uw33");
			
			List<String> children17 = new ArrayList<String>();
			children17.add("Chemical Revolution Mission");
			
			List<String> children17Details = new ArrayList<String>();
			children17Details.add("Steal Lavoisier's Formula");
			
			List<String> imagesUrl17 = new ArrayList<String>();
			imagesUrl17.add("uw34");
			
			// The largest group, with six children, so each of its three lists holds six entries.
			List<String> children18 = new ArrayList<String>();
			children18.add("Memory 1");
			children18.add("Memory 2");
			children18.add("Memory 3");
			children18.add("Memory 4");
			children18.add("Memory 5");
			children18.add("Memory 6");
			
			List<String> children18Details = new ArrayList<String>();
			children18Details.add("Buried Words");
			children18Details.add("The Book Thief");
			children18Details.add("A Shadow from The Past");
			children18Details.add("Raising The Dead");
			children18Details.add("Under Lock and Key");
			children18Details.add("A Crown of Thorns");
			
			List<String> imagesUrl18 = new ArrayList<String>();
			imagesUrl18.add("uw35");
			imagesUrl18.add("uw36");
			imagesUrl18.add("uw37");
			imagesUrl18.add("uw38");
			imagesUrl18.add("uw39");
			imagesUrl18.add("uw40");
			
			// Puts use headerList.get(n) rather than string literals, so each list lands on the
			// key at position n. Pairing the wrong list here would move one group's children under
			// another header.
			childList.put(headerList.get(0), children1);
			childList.put(headerList.get(1), children2);
			childList.put(headerList.get(2), children3);
			childList.put(headerList.get(3), children4);
			childList.put(headerList.get(4), children5);
			childList.put(headerList.get(5), children6);
			childList.put(headerList.get(6), children7);
			childList.put(headerList.get(7), children8);
			childList.put(headerList.get(8), children9);
			childList.put(headerList.get(9), children10);
			childList.put(headerList.get(10), children11);
			childList.put(headerList.get(11), children12);
			childList.put(headerList.get(12), children13);
			childList.put(headerList.get(13), children14);
			childList.put(headerList.get(14), children15);
			childList.put(headerList.get(15), children16);
			childList.put(headerList.get(16), children17);
			childList.put(headerList.get(17), children18);

			
			childDetailList.put(headerList.get(0), children1Details);
			childDetailList.put(headerList.get(1), children2Details);
			childDetailList.put(headerList.get(2), children3Details);
			childDetailList.put(headerList.get(3), children4Details);
			childDetailList.put(headerList.get(4), children5Details);
			childDetailList.put(headerList.get(5), children6Details);
			childDetailList.put(headerList.get(6), children7Details);
			childDetailList.put(headerList.get(7), children8Details);
			childDetailList.put(headerList.get(8), children9Details);
			childDetailList.put(headerList.get(9), children10Details);
			childDetailList.put(headerList.get(10), children11Details);
			childDetailList.put(headerList.get(11), children12Details);
			childDetailList.put(headerList.get(12), children13Details);
			childDetailList.put(headerList.get(13), children14Details);
			childDetailList.put(headerList.get(14), children15Details);
			childDetailList.put(headerList.get(15), children16Details);
			childDetailList.put(headerList.get(16), children17Details);
			childDetailList.put(headerList.get(17), children18Details);

			// Values read by the click handler; if a list here were shorter than its childList
			// list, tapping a trailing child would throw IndexOutOfBoundsException.
			childUrlList.put(headerList.get(0), imagesUrl1);
			childUrlList.put(headerList.get(1), imagesUrl2);
			childUrlList.put(headerList.get(2), imagesUrl3);
			childUrlList.put(headerList.get(3), imagesUrl4);
			childUrlList.put(headerList.get(4), imagesUrl5);
			childUrlList.put(headerList.get(5), imagesUrl6);
			childUrlList.put(headerList.get(6), imagesUrl7);
			childUrlList.put(headerList.get(7), imagesUrl8);
			childUrlList.put(headerList.get(8), imagesUrl9);
			childUrlList.put(headerList.get(9), imagesUrl10);
			childUrlList.put(headerList.get(10), imagesUrl11);
			childUrlList.put(headerList.get(11), imagesUrl12);
			childUrlList.put(headerList.get(12), imagesUrl13);
			childUrlList.put(headerList.get(13), imagesUrl14);
			childUrlList.put(headerList.get(14), imagesUrl15);
			childUrlList.put(headerList.get(15), imagesUrl16);
			childUrlList.put(headerList.get(16), imagesUrl17);
			childUrlList.put(headerList.get(17), imagesUrl18);
		}
		else{
			// Here keys and labels are identical, since no two headers in this set repeat.
			headerList.add("Sequence 1");
			headerList.add("Sequence 2");
			headerList.add("Sequence 3");
			headerList.add("Sequence 4");
			headerList.add("Sequence 5");
			headerList.add("Sequence 6");
			
			headerTitleList.add("Sequence 1");
			headerTitleList.add("Sequence 2");
			headerTitleList.add("Sequence 3");
			headerTitleList.add("Sequence 4");
			headerTitleList.add("Sequence 5");
			headerTitleList.add("Sequence 6");
			
			
			// The lists are named per group but attached purely by position in the puts below: the
			// Spain lists go to position 0 and the Richmond lists to position 5.
			List<String> childrenSpain = new ArrayList<String>();
			childrenSpain.add("Memory 1");
			childrenSpain.add("Memory 2");
			childrenSpain.add("Memory 3");
			childrenSpain.add("Memory 4");
			
			List<String> childrenSpainDetails = new ArrayList<String>();
			childrenSpainDetails.add("The way The wind Blows");
			childrenSpainDetails.add("Lessons and Revelations");
			childrenSpainDetails.add("Tinker Sailor Soldier Spy");
			childrenSpainDetails.add("By Invitation Only");
			
			List<String> imagesUrlSpain = new ArrayList<String>();
			imagesUrlSpain.add("rw1");
			imagesUrlSpain.add("rw2");
			imagesUrlSpain.add("rw3");
			imagesUrlSpain.add("rw4");
			
			List<String> childrenLisbon = new ArrayList<String>();
			childrenLisbon.add("Memory 1");
			childrenLisbon.add("Memory 2");
			childrenLisbon.add("Memory 3");
			childrenLisbon.add("Memory 4");
			childrenLisbon.add("Memory 5");
			
			List<String> childrenLisbonDetails = new ArrayList<String>();
			childrenLisbonDetails.add("One Little Victory");
			childrenLisbonDetails.add("We The People");
			childrenLisbonDetails.add("Fiat Lux");
			childrenLisbonDetails.add("Kyrie Eleison");
			childrenLisbonDetails.add("Freewill");
			
			List<String> imagesUrlLisbon = new ArrayList<String>();
			imagesUrlLisbon.add("rw5");
			imagesUrlLisbon.add("rw6");
			imagesUrlLisbon.add("rw7");
			imagesUrlLisbon.add("rw8");
			imagesUrlLisbon.add("rw9");
			
			List<String> childrenNewYork = new ArrayList<String>();
			childrenNewYork.add("Memory 1");
			childrenNewYork.add("Memory 2");
			childrenNewYork.add("Memory 3");
			childrenNewYork.add("Memory 4");
			
			List<String> childrenNewYorkDetails = new ArrayList<String>();
			childrenNewYorkDetails.add("The Colour of Right");
			childrenNewYorkDetails.add("A Long Walk and A Short Drop");
			childrenNewYorkDetails.add("Circumstances");
			childrenNewYorkDetails.add("Keep Your Friends Close");
			
			List<String> imagesUrlNewYork = new ArrayList<String>();
			imagesUrlNewYork.add("rw10");
			imagesUrlNewYork.add("rw11");
			imagesUrlNewYork.add("rw12");
			imagesUrlNewYork.add("rw13");
			
			List<String> childrenHavana = new ArrayList<String>();
			childrenHavana.add("Memory 1");
			childrenHavana.add("Memory 2");
			childrenHavana.add("Memory 3");
			
			List<String> childrenHavanaDetails = new ArrayList<String>();
			childrenHavanaDetails.add("Honour and Loyalty");
			childrenHavanaDetails.add("Armour and Sword");
			childrenHavanaDetails.add("Scars");
			
			List<String> imagesUrlHavana = new ArrayList<String>();
			imagesUrlHavana.add("rw14");
			imagesUrlHavana.add("rw15");
			imagesUrlHavana.add("rw16");
			
			List<String> childrenGreatBearAtlantic = new ArrayList<String>();
			childrenGreatBearAtlantic.add("Memory 1");
			childrenGreatBearAtlantic.add("Memory 2");
			
			List<String> childrenGreatBearAtlanticDetails = new ArrayList<String>();
			childrenGreatBearAtlanticDetails.add("Men O War");
			childrenGreatBearAtlanticDetails.add("Bravado");
			
			List<String> imagesUrlGreatBearAtlantic = new ArrayList<String>();
			imagesUrlGreatBearAtlantic.add("rw17");
			imagesUrlGreatBearAtlantic.add("rw18");
			
			List<String> childrenRichmond = new ArrayList<String>();
			childrenRichmond.add("Memory 1");
			childrenRichmond.add("Memory 2");
			childrenRichmond.add("Memory 3");
			childrenRichmond.add("Memory 4");
			childrenRichmond.add("Memory 5");
			
			List<String> childrenRichmondDetails = new ArrayList<String>();
			childrenRichmondDetails.add("The Heist");
			childrenRichmondDetails.add("Caress of Steel");
			childrenRichmondDetails.add("No Laws but Out Own");
			childrenRichmondDetails.add("Cold Fire");
			childrenRichmondDetails.add("Non Nobis Domine");
			
			List<String> imagesUrlRichmond = new ArrayList<String>();
			imagesUrlRichmond.add("rw19");
			imagesUrlRichmond.add("rw20");
			imagesUrlRichmond.add("rw21");
			imagesUrlRichmond.add("rw22");
			imagesUrlRichmond.add("rw23");
			
			// Same pairing of position to key as in the unity branch, here for six groups.
			childList.put(headerList.get(0), childrenSpain);
			childList.put(headerList.get(1), childrenLisbon);
			childList.put(headerList.get(2), childrenNewYork);
			childList.put(headerList.get(3), childrenHavana);
			childList.put(headerList.get(4), childrenGreatBearAtlantic);
			childList.put(headerList.get(5), childrenRichmond);

			childDetailList.put(headerList.get(0), childrenSpainDetails);
			childDetailList.put(headerList.get(1), childrenLisbonDetails);
			childDetailList.put(headerList.get(2), childrenNewYorkDetails);
			childDetailList.put(headerList.get(3), childrenHavanaDetails);
			childDetailList.put(headerList.get(4), childrenGreatBearAtlanticDetails);
			childDetailList.put(headerList.get(5), childrenRichmondDetails);

			childUrlList.put(headerList.get(0), imagesUrlSpain);
			childUrlList.put(headerList.get(1), imagesUrlLisbon);
			childUrlList.put(headerList.get(2), imagesUrlNewYork);
			childUrlList.put(headerList.get(3), imagesUrlHavana);
			childUrlList.put(headerList.get(4), imagesUrlGreatBearAtlantic);
			childUrlList.put(headerList.get(5), imagesUrlRichmond);
		}
		
	}

	/**
	 * Serves headers and children from the activity's lists and maps. Group views show the
	 * headerTitleList label, and child views show a name plus a detail line.
	 */
	class ExpandableListAdapter extends BaseExpandableListAdapter{

		/**
		 * Follows headerList, so the count is 18 or 6 depending on the title.
		 */
		@Override
		public int getGroupCount() {
			return headerList.size();
		}

		/**
		 * Looks up by key; a header without a childList entry would throw here.
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			return childList.get(headerList.get(groupPosition)).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			// Returns the map key, not the displayed label.
			return headerList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Child name at the same index used for the detail line and the web_url value.
			return childList.get(headerList.get(groupPosition)).get(childPosition);
		}

		/**
		 * Not part of the BaseExpandableListAdapter contract; getChildView calls it for the second
		 * text line.
		 */
		public Object getDetailChild(int groupPosition, int childPosition){
			return childDetailList.get(headerList.get(groupPosition)).get(childPosition);
		}
		
		/**
		 * Returns the same value that the click listener reads directly from childUrlList.
		 */
		public Object getChildImage(int groupPosition, int childPosition) {
			return childUrlList.get(headerList.get(groupPosition)).get(childPosition);
		}
		/**
		 * The position doubles as the id; because hasStableIds returns false, the list does not
		 * rely on ids staying tied to items.
		 */
		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Child ids restart at 0 in each group, so they are unique only within one group.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
				ViewGroup parent) {
			// The label is read from headerTitleList directly, so the numbered key never appears on
			// screen.
			String headerTitle = headerTitleList.get(groupPosition);
			// Inflates only when no recycled view is offered; the text is set on every call, so a
			// reused view never keeps an old label.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) WalkthroughActivity.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_group, null);
			}

			TextView lblTextHeader = convertView.findViewById(R.id.lblListHeader);
			lblTextHeader.setText(headerTitle);
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// The cast holds because childList stores only Strings.
			String childTitle = (String) getChild(groupPosition, childPosition);
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) WalkthroughActivity.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.walkthroug_item, null);
			}

			// Both text views are rewritten on each call, because a recycled row may have shown
			// another child before.
			TextView lblTextTitle = convertView.findViewById(R.id.textView1);
			lblTextTitle.setText(childTitle);
			
			TextView detailTextView = convertView.findViewById(R.id.textView2);
			detailTextView.setText((String) getDetailChild(groupPosition, childPosition));

			return convertView;
		}

		/**
		 * Children must be selectable for the OnChildClickListener set in onCreate to receive
		 * taps.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}



	}
}
