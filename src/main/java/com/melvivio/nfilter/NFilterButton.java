/*
 * An ImageButton that reshapes its accessibility behaviour. A hover entry on API levels above 15
 * requests action 64 on the button itself, and default event initialization is skipped.
 * Hover-enter events get content only while HeadSetIntentReceiver reports a headset plugged in.
 * Gaining accessibility focus makes the button send a hover-enter event.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.HeadSetIntentReceiver;

public class NFilterButton extends ImageButton{
    public NFilterButton (Context context){
        super(context);
    }

    public NFilterButton (Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public NFilterButton (Context context, AttributeSet attrs, int defaultStyle){
        super(context, attrs, defaultStyle);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // The API check keeps performAccessibilityAction from being called on levels 15 and below.
        // The super call still runs for every hover event.
        if(event.getAction() == MotionEvent.ACTION_HOVER_ENTER && android.os.Build.VERSION.SDK_INT > 15){
            performAccessibilityAction(64, null);
        }
        return super.onHoverEvent(event);
    }

    /**
     * Left empty, so View's default filling of the event with class name, package and state does
     * not happen for this button.
     */
    @Override
    public void onInitializeAccessibilityEvent (AccessibilityEvent event) {}

    @Override
    public void onInitializeAccessibilityNodeInfo (AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public void onPopulateAccessibilityEvent (AccessibilityEvent event) {
        // Hover-enter content is added only under the headset condition. Event types other than
        // these two get no content at all.
        if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER){
            if(HeadSetIntentReceiver.isHeadsetPlug()){
                super.onPopulateAccessibilityEvent(event);
            }
        }else if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED){
            // Instead of populating the focus event, the button sends a separate hover-enter
            // event.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }
}
