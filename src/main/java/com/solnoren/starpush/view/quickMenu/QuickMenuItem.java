package com.solnoren.starpush.view.quickMenu;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    public void setBadge(String s)
    {
        badge = s;
    }

    public void setButton(ImageButton imagebutton)
    {
        button = imagebutton;
    }

    public void setCode(String s)
    {
        code = s;
    }

    public void setDescription(String s)
    {
        description = s;
    }

    public void setExtra(String s)
    {
        extra = s;
    }

    public void setIconUrl(String s)
    {
        iconUrl = s;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public void setLayout(LinearLayout linearlayout)
    {
        layout = linearlayout;
    }

    public void setLinkUrl(String s)
    {
        linkUrl = s;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setSubtitle(String s)
    {
        subtitle = s;
    }

    public void setTag(String s)
    {
        tag = s;
    }

    public void setText(String s)
    {
        text = s;
    }

    public void setTextView(TextView textview)
    {
        textView = textview;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public void setType(String s)
    {
        type = s;
    }

    public void setUrl(String s)
    {
        url = s;
    }
}
