/*
 * WebView subclass of the QbSdk engine. Every constructor passes straight through to the parent.
 * Only measuring changes: the parent's height limit is swapped for a near-unbounded AT_MOST spec,
 * so the view's height follows its content.
 */
package com.example.sumxuyangsdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class NoscrooleWebview extends WebView {
    public NoscrooleWebview(Context context) {
        super(context);
    }

    public NoscrooleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoscrooleWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoscrooleWebview(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
    }

    public NoscrooleWebview(Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the height grow to fit the full content
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width keeps the parent's constraint; only the height is replaced.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
