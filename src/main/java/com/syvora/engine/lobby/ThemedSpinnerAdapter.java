/*
 * Adapts a String array for a spinner, styling each item view with white 13sp text; drop-down rows
 * also get a dark gray background. Padding is converted from dp through the held
 * LobbyChatController's dpToPx, so that controller must be non-null before any view is built.
 */
package com.syvora.engine.lobby;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Custom ArrayAdapter that renders spinner items with white text;
 * drop-down items also get a dark gray background.
 */
public final class ThemedSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Used here only for dp-to-pixel conversion of item padding.
     */
    public final LobbyChatController chatController;

    public ThemedSpinnerAdapter(String[] items, LobbyChatController chatController, Activity context) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.chatController = chatController;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast relies on the item layout's root being a TextView, as simple_spinner_item's is.
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        LobbyChatController c = this.chatController;
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0xFF333333);
        tv.setTextSize(13f);
        tv.setPadding(c.dpToPx(12), c.dpToPx(8), c.dpToPx(12), c.dpToPx(8));
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getView(position, convertView, parent);
        LobbyChatController c = this.chatController;
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(13f);
        // The closed spinner gets horizontal padding only, 10dp per side, against 12dp by 8dp in
        // drop-down rows.
        tv.setPadding(c.dpToPx(10), 0, c.dpToPx(10), 0);
        return tv;
    }
}
