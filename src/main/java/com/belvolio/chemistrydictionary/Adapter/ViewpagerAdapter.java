/*
 * Builds one swipeable page per term, showing the word and its definition rendered from HTML. The
 * page's buttons hand the definition text to a speak callback, open the about screen, or open a
 * wiki view for the word. instantiateItem inflates a page and adds it to the container, and
 * destroyItem removes it. The page view itself is the key object that isViewFromObject compares.
 */
package com.belvolio.chemistrydictionary.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.belvolio.chemistrydictionary.Const;
import com.belvolio.chemistrydictionary.Interface.ClickOnSpeakButton;
import com.belvolio.chemistrydictionary.QuizObject;
import com.belvolio.chemistrydictionary.R;
import com.belvolio.chemistrydictionary.activity.AboutUsActivity;
import com.belvolio.chemistrydictionary.activity.SplashActivity;
import com.belvolio.chemistrydictionary.activity.WikipediaText;

import java.util.ArrayList;
import java.util.Locale;

public class ViewpagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<QuizObject> terms;
    /**
     * Supplied by the host; it receives the definition's displayed text when the speak button is
     * pressed.
     */
    ClickOnSpeakButton clickOnSpeakButton;

    public ViewpagerAdapter(Context baseContext, ArrayList<QuizObject> terms, ClickOnSpeakButton clickOnSpeakButton) {
        this.context = baseContext;
        this.terms = terms;
        this.clickOnSpeakButton = clickOnSpeakButton;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rowView = inflater.inflate(R.layout.raw_viewpager, container, false);
        final TextView word = rowView.findViewById(R.id.word);
        final TextView more = rowView.findViewById(R.id.txt_more);
        final Button btn_speak = rowView.findViewById(R.id.button);
        final TextView dictionary = rowView.findViewById(R.id.dictionary);
        final ImageView imag_about = rowView.findViewById(R.id.img_aboutus);
        word.setText(terms.get(position).getWord());
        dictionary.setText(Html.fromHtml(terms.get(position).getDefinition()));
        dictionary.setTextIsSelectable(true);
        // Whenever a page is built, any speech on the splash screen's shared engine is stopped and
        // the engine is set to US English.
        if (SplashActivity.convertToSpeech != null) {
            SplashActivity.convertToSpeech.stop();
            SplashActivity.convertToSpeech.setLanguage(Locale.US);
        }

        btn_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the plain text of the rendered HTML, so markup tags are not passed on.
                clickOnSpeakButton.onClickOnSpeakButton(dictionary.getText().toString());
            }
        });
        imag_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AboutUsActivity.class);
                context.startActivity(intent);
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WikipediaText.class);
                // Passes the word, not the position, under Const.NAME.
                intent.putExtra(Const.NAME, terms.get(position).getWord());
                context.startActivity(intent);
            }
        });
        // The page is attached to the container before it is returned as its own key.
        container.addView(rowView);
        return rowView;
    }

    @Override
    public int getCount() {
        return terms.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same instance, because instantiateItem returns the page view itself.
        return view == object;
    }


}
