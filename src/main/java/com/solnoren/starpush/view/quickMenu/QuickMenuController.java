package com.solnoren.starpush.view.quickMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.solnoren.kbbank.base.util.PImageUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The quick menu of the main screen: a button in the corner of the content area that opens and closes a column of
 * menu items. The items come from the menu definition (JSON) that the main screen loads: "items", each with the
 * fields of a QuickMenuItem ("name", "title", "subtitle" (how the item opens), "linkUrl", "badge", "iconUrl" ...).
 * The main screen hears of the opening, the closing and the item chosen through its ICallback.
 */
public class QuickMenuController {
    public static final String KEY_ITEMS = "items";
    public static final long ANIMATION_MS = 200;

    /** The main screen's side of the quick menu. */
    public interface ICallback {
        void onOpen() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onClose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onItemClick(QuickMenuItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    private static QuickMenuController instance;

    public ICallback callback;
    public final ArrayList<QuickMenuItem> items = new ArrayList<QuickMenuItem>();
    public ImageButton openCloseButton;
    public LinearLayout itemLayout;
    public boolean open = false;

    public static synchronized QuickMenuController getInstance() {
        if (instance == null) {
            instance = new QuickMenuController();
        }
        return instance;
    }

    public static ImageButton getOpenCloseButton(QuickMenuController controller) {
        return controller.openCloseButton;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public boolean isOpen() {
        return open;
    }

    /** Builds the quick menu of the definition into the container (closed). */
    public void loadMenu(Context context, FrameLayout container, JSONObject menuJson) throws JSONException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        items.clear();
        open = false;
        if (itemLayout != null) {
            container.removeView(itemLayout);
            container.removeView(openCloseButton);
        }
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        JSONArray array = menuJson.optJSONArray(KEY_ITEMS);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            final QuickMenuItem item = new QuickMenuItem();
            item.setName(json.optString("name", null));
            item.setTitle(json.optString("title", null));
            item.setSubtitle(json.optString("subtitle", null));
            item.setLinkUrl(json.optString("linkUrl", null));
            item.setBadge(json.optString("badge", null));
            item.setIconUrl(json.optString("iconUrl", null));
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageButton button = new ImageButton(context);
            button.setContentDescription(item.getTitle());
            if (item.getIconUrl() != null) {
                PImageUtil.setImageFromPath(context, button, item.getIconUrl());
            }
            TextView label = new TextView(context);
            label.setText(item.getTitle());
            row.addView(label);
            row.addView(button);
            row.setOnClickListener(new ItemClickListener(item));
            button.setOnClickListener(new ItemClickListener(item));
            item.setLayout(row);
            item.setButton(button);
            item.setTextView(label);
            items.add(item);
            itemLayout.addView(row);
        }
        openCloseButton = new ImageButton(context);
        openCloseButton.setImageResource(android.R.drawable.ic_menu_more);
        openCloseButton.setContentDescription("Quick menu");
        openCloseButton.setOnClickListener(new ItemClickListener(null));
        container.addView(itemLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        container.addView(openCloseButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        resetItemVisibility();
    }

    /** Opens the closed menu, closes the open one. */
    public void open() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        open = !open;
        if (itemLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemLayout, "alpha", open ? 0f : 1f, open ? 1f : 0f);
            animator.setDuration(ANIMATION_MS);
            animator.addListener(new QuickMenuControllerAnimationListener(this));
            animator.start();
        }
        if (callback != null) {
            if (open) {
                callback.onOpen();
            } else {
                callback.onClose();
            }
        }
    }

    /** Shows the items while the menu is open, hides them while it is closed. */
    public void resetItemVisibility() {
        if (itemLayout != null) {
            itemLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    /** A tap on an item (or, with no item, on the open and close button). */
    public class ItemClickListener implements View.OnClickListener {
        public final QuickMenuItem item;

        public ItemClickListener(QuickMenuItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            try {
                if (item == null) {
                    open();
                } else if (callback != null) {
                    callback.onItemClick(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
