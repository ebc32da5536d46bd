/*
 * A RelativeLayout that stacks a Button and an ImageView, both filling the parent. Each of the
 * three standard view constructors builds them, so it works both from code and from XML inflation.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NFilterKeyButton extends RelativeLayout {

	private Context context = null;

	public NFilterKeyButton(Context context) {
		super(context);
		this.context = context;

		initViews();
	}	
	
	public NFilterKeyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		initViews();
	}
	
	public NFilterKeyButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

		initViews();
	}
	
	private void initViews() {
		// One LayoutParams object is shared by both children; FILL_PARENT is the older name for
		// MATCH_PARENT.
		LayoutParams relativeParms = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		Button button = new Button(context);
		button.setLayoutParams(relativeParms);
		
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(relativeParms);
		
		addView(button);
		// RelativeLayout draws later children on top, so the image sits over the button.
		addView(imageView);
	}

}
