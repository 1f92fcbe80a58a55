/*
 * Adapts the generic eight-callback writer to named view-event hooks, casting the item argument to
 * View and the context argument to Activity before dispatching. The three-argument callbacks map
 * to load, touch, impression, click and scroll hooks. The keyed variants pass their extra value
 * through to the matching WithObject hook. Every hook is empty, so a subclass overrides only the
 * events it needs. Arguments of the wrong type fail with ClassCastException at the cast, while
 * nulls pass through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ActivityEventTracker implements JsonPropertyWriter {

    @Override
    public void putFieldWithKey(JSONObject jsonObject, Object view, Object extra, Object activity) {
        this.onImpressionViewWithObject(jsonObject, (View) view, extra, (Activity) activity);
    }

    @Override
    public void putField(JSONObject jsonObject, Object view, Object activity) {
        this.onImpressionView(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void putRequiredWithKey(JSONObject jsonObject, Object view, Object extra, Object activity) {
        this.onTouchViewWithObject(jsonObject, (View) view, extra, (Activity) activity);
    }

    @Override
    public void putDefault(JSONObject jsonObject, Object view, Object activity) {
        this.onLoadView(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void putRequired(JSONObject jsonObject, Object view, Object activity) {
        this.onClickView(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void putOptionalWithKey(JSONObject jsonObject, Object view, Object extra, Object activity) {
        this.onClickViewWithObject(jsonObject, (View) view, extra, (Activity) activity);
    }

    @Override
    public void putIfAbsent(JSONObject jsonObject, Object view, Object activity) {
        this.onScrollView(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void putOptional(JSONObject jsonObject, Object view, Object activity) {
        // Unkeyed optional writes map to touch, while putOptionalWithKey maps to click.
        this.onTouchView(jsonObject, (View) view, (Activity) activity);
    }

    /**
     * Default does nothing; override to receive putDefault calls.
     */
    public void onLoadView(JSONObject jsonObject, View view, Activity activity) {
        
    }

    public void onTouchView(JSONObject jsonObject, View view, Activity activity) {
        
    }

    
    public void onImpressionView(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onImpressionViewWithObject(JSONObject jsonObject, View view, Object extra, Activity activity) {
        
    }

    public void onClickView(JSONObject jsonObject, View view, Activity activity) {
        
    }

    
    public void onClickViewWithObject(JSONObject jsonObject, View view, Object extra, Activity activity) {
        
    }

    public void onScrollView(JSONObject jsonObject, View view, Activity activity) {
        
    }

    
    public void onTouchViewWithObject(JSONObject jsonObject, View view, Object extra, Activity activity) {
        
    }
}
