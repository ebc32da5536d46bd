package com.solnoren.kbbank.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.solnoren.kbbank.view.customview.ImageButtonBadge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/**
 * A layout made from the server's layout description (header, bottom tabs, tablet tab bar and side panel): one
 * button per item, each tagged with the item's name.
 */
public class GenerateLayoutFragment extends Fragment {

    /** The screen that builds and answers the layout. */
    public interface CustomListener {
        /** The layout is made; pageId: the page it is for. */
        void onContentReady(ViewGroup group, String pageId) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        /** The layout parameters of the item at position of count items. */
        LinearLayout.LayoutParams createLayoutParams(int position, int count);

        /** An item was clicked: its name and value. */
        boolean onItemClick(View view, String name, String value);
    }

    /**
     * The arguments' layout description: {"items": [{"name", "title", "value", "image"}, ...]}; an item with an image
     * is an image button that can show a new-badge (the tabs).
     */
    public static final String ARG_LAYOUT = "layout";

    public Context mContext;
    public ViewGroup rootLayout;
    public String currentPage;
    public String key;
    public String layoutType;
    public CustomListener customListener;
    public int orientation = LinearLayout.HORIZONTAL;

    public void initialize(String key, String layoutType) {
        this.key = key;
        this.layoutType = layoutType;
    }

    public String getKey() {
        return key;
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(orientation);
        rootLayout = layout;
        try {
            JSONArray items = new JSONObject(getArguments() == null ? "{}" : getArguments().getString(ARG_LAYOUT, "{}"))
                    .optJSONArray("items");
            int count = items == null ? 0 : items.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = items.getJSONObject(i);
                final String name = item.getString("name");
                final String value = item.optString("value");
                View button;
                if (item.has("image")) {
                    button = new ImageButtonBadge(mContext);
                    button.setContentDescription(item.optString("title", name));
                } else {
                    button = new Button(mContext);
                    ((Button) button).setText(item.optString("title", name));
                }
                button.setTag(name);
                if (customListener != null) {
                    button.setLayoutParams(customListener.createLayoutParams(i, count));
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (customListener != null) {
                            customListener.onItemClick(view, name, value);
                        }
                    }
                });
                layout.addView(button);
            }
            if (customListener != null) {
                customListener.onContentReady(layout, currentPage);
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return layout;
    }
}
