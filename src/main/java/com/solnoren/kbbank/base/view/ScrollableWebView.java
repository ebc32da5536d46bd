/*
 * WebView that reports scrolling and scroll-range computations to an optional
 * OnScrollChangedCallback held in scrollCallback. Each hook checks the callback for null, so the
 * view works without one. The WebView behaviour runs unchanged, and the callback's return values
 * are ignored.
 */
package com.solnoren.kbbank.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollableWebView extends WebView {
	public OnScrollChangedCallback scrollCallback;

	public ScrollableWebView(Context context) {
		super(context);
	}


	public ScrollableWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int computeHorizontalScrollRange() {
		// The field is read once into a local, so the null check and the call see the same
		// reference.
		OnScrollChangedCallback callback = this.scrollCallback;
		if (callback != null) {
			callback.onHorizontalRangeComputed();
		}
		return super.computeHorizontalScrollRange();
	}

	/**
	 * Pure delegation; declared public, so other classes can call it.
	 */
	@Override
	public int computeVerticalScrollExtent() {
		return super.computeVerticalScrollExtent();
	}

	@Override
	public int computeVerticalScrollOffset() {
		return super.computeVerticalScrollOffset();
	}

	@Override
	public int computeVerticalScrollRange() {
		OnScrollChangedCallback callback = this.scrollCallback;
		if (callback != null) {
			callback.onVerticalRangeComputed();
		}
		return super.computeVerticalScrollRange();
	}

	public OnScrollChangedCallback getOnScrollChangedCallback() {
		return this.scrollCallback;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The WebView's own handling finishes before the callback is told.
		super.onScrollChanged(l, t, oldl, oldt);
		OnScrollChangedCallback callback = this.scrollCallback;
		if (callback != null) {
			// Arguments are new left, new top, old left and old top, as received by
			// onScrollChanged.
			callback.onScrolled(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
		this.scrollCallback = onScrollChangedCallback;
	}

	/**
	 * The two range callbacks are notification only; the view discards their int results.
	 */
	public static interface OnScrollChangedCallback {
		void onScrolled(int i, int i2, int i3, int i4);

		int onVerticalRangeComputed();

		int onHorizontalRangeComputed();
	}
}
