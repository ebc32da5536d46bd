/*
 * Mutable holder for one quick menu entry: text values such as title, label, url, badge and type
 * sit alongside the button, layout and text views that show the entry. Every field is public and
 * also reachable through a getter and setter that read or assign it directly, with no checks, so
 * each field is null until something sets it.
 */
package com.solnoren.starpush.view.quickMenu;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Setting a string here does not touch textView, button or layout; the shown code keeps no link
 * between the text values and the views.
 */
public class QuickMenuItem
{

    public String badge;
    public ImageButton button;
    public String code;
    public String description;
    public String extra;
    public String iconUrl;
    public String label;
    public LinearLayout layout;
    public String linkUrl;
    public String name;
    public String subtitle;
    public String tag;
    public String text;
    public TextView textView;
    public String title;
    public String type;
    public String url;

    /**
     * Sets nothing, so every reference starts null.
     */
    public QuickMenuItem()
    {
    }

    public String getBadge()
    {
        return badge;
    }

    public ImageButton getButton()
    {
        return button;
    }

    /**
     * Reads the same field as getButton, so both return the identical ImageButton reference.
     */
    public ImageButton getButtonView()
    {
        return button;
    }

    public String getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }

    public String getExtra()
    {
        return extra;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public String getLabel()
    {
        return label;
    }

    public LinearLayout getLayout()
    {
        return layout;
    }

    /**
     * Reads the same field as getLayout and returns the identical LinearLayout.
     */
    public LinearLayout getLayoutView()
    {
        return layout;
    }

    public String getLinkUrl()
    {
        return linkUrl;
    }

    public String getName()
    {
        return name;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getTag()
    {
        return tag;
    }

    public String getText()
    {
        return text;
    }

    public TextView getTextView()
    {
        return textView;
    }

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public String getUrl()
    {
        return url;
    }

    public void setBadge(String badge)
    {
        this.badge = badge;
    }

    /**
     * Stores the reference only; it neither attaches listeners nor changes the view.
     */
    public void setButton(ImageButton button)
    {
        this.button = button;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setLayout(LinearLayout layout)
    {
        this.layout = layout;
    }

    public void setLinkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTextView(TextView textView)
    {
        this.textView = textView;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
