/*
 * Backs a list of dictionary words. The constructor keeps an unfiltered copy, and getFilter
 * rebuilds the shown list from that copy. Each row click records the word as last visited and
 * opens the detail screen. The shown list is a public static field, so every new adapter replaces
 * it and other classes can read it.
 */
package com.belvolio.chemistrydictionary.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolio.chemistrydictionary.QuizObject;
import com.belvolio.chemistrydictionary.R;
import com.belvolio.chemistrydictionary.SharePrefrance;
import com.belvolio.chemistrydictionary.activity.WordDetailsActivity;

import java.util.ArrayList;
import java.util.Locale;

public class DictionaryListAdapter extends BaseAdapter {
    Activity mContext;
    /**
     * Static and reassigned by the constructor and by getFilter, so its contents follow the latest
     * filter of the latest adapter.
     */
    public static ArrayList<QuizObject> arrayList;
    LayoutInflater inflater;
    /**
     * Unfiltered snapshot taken at construction. Filtering always starts from it, so clearing the
     * query restores all words.
     */
    ArrayList<QuizObject> copyList;

    public DictionaryListAdapter(Activity mContext, ArrayList<QuizObject> list) {
        this.mContext = mContext;
        this.arrayList = list;
        copyList = new ArrayList<>();
        copyList.addAll(arrayList);
    }

    public int getCount() {
        //get whole list of data
        return arrayList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a fresh row on every call without reusing view. It greys the row whose word equals,
     * ignoring case, the last visited word stored in preferences.
     */
    public View getView(final int position, View view, ViewGroup viewgroup) {
        inflater = LayoutInflater.from(mContext);
        //inflate a new row
        view = inflater.inflate(R.layout.dictionary_list_item, viewgroup, false);
        ImageView wikipidia = view.findViewById(R.id.imgWikipidia);
        TextView word = view.findViewById(R.id.tv_word);
        wikipidia.setVisibility(View.GONE);
        word.setText(Html.fromHtml(arrayList.get(position).getWord()));
        SharePrefrance pref = new SharePrefrance(mContext);
        if (pref.getLASTVISTITEDWORD().equalsIgnoreCase(arrayList.get(position).getWord())) {
            view.setBackgroundColor(Color.parseColor("#D3D3D3"));
        }
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SharePrefrance pref = new SharePrefrance(mContext);
                pref.setLASTVISTITEDWORD(arrayList.get(position).getWord());
                Intent i = new Intent(mContext, WordDetailsActivity.class);
                // The extra is the row's index in the current filtered list, not in copyList. With
                // a filter matching two words, tapping the second sends 1.
                i.putExtra("DICTIONARY_ID", position);
                mContext.startActivityForResult(i, 1001);
            }
        });
        return view;
    }

    public void getFilter(String charText) {
        // Matches substrings, ignoring case. An empty query restores every word in copyList order,
        // and a null query throws here.
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList = new ArrayList<QuizObject>();
        if (charText.length() == 0) {
            arrayList.addAll(copyList);
        } else {
            for (QuizObject wp : copyList) {
                if (wp.getWord().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(wp);
                }
            }
        }
        // Makes the list redraw from the new arrayList.
        notifyDataSetChanged();
    }
}
