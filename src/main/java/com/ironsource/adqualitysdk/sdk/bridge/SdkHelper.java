/*
 * Declares the helper services a caller gets as one object: reflection lookups for fields and
 * methods filtered by MethodMatcher or ClassRule; access to views, media players, a Handler and
 * web views; JSON copy, merge and string extraction; string splitting and joining; error logging
 * with optional JSON; time; and Action listener registration. It extends ViewListenerBinder, so
 * the same object also attaches view and media callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface SdkHelper extends ViewListenerBinder {

    /**
     * getConfig and getDeviceInfo return MethodMatcher and ClassRule builders, the filter types
     * that the method and field lookups below accept.
     */
    MethodMatcher.Builder getConfig();

    /**
     * Marked deprecated, as are the three Class-typed field lookups findFieldByType,
     * findFieldInObject and findFieldOfType.
     */
    @Deprecated
    Activity getActivity();

    MediaPlayer getMediaPlayer(VideoView videoView);

    Handler getHandler();

    <E extends View> E findViewOfType(View view, Class<E> viewClass, boolean flag);

    String getStringField(Class cls, String name);

    String getStringValue(Object obj, String name);

    String getStringFromJson(Object obj, JSONArray jsonArray);

    String encodeString(String str);

    String buildString(String str, String other, RequestCallback requestCallback);

    @Deprecated
    <T> Field findFieldByType(Class cls, Class<T> fieldType);

    List<String> splitString(String str, String separator);

    JSONObject copyJson(JSONObject json);

    void mergeJson(JSONObject json, JSONObject other);

    boolean containsString(String str, JSONArray jsonArray);

    int compareStrings(String str, String other);

    View.OnClickListener getClickListener(View view);

    ClassRule.Builder getDeviceInfo();

    <T> T invokeField(Class cls, Object obj, ClassRule classRule, T defaultValue) throws Exception;

    String getJsonString(String str, JSONArray jsonArray);

    Method findMethod(Object obj, MethodMatcher methodMatcher);

    JSONObject cloneJson(JSONObject json);

    void logError(String tag, String levelTag, String message, Throwable throwable);

    /**
     * Same parameters as logError plus a JSONObject and a boolean flag.
     */
    void logErrorWithJson(String tag, String levelTag, String message, Throwable throwable, JSONObject json, boolean flag);

    View.OnTouchListener getTouchListener(View view);

    @Deprecated
    <T> Field findFieldInObject(Object obj, Class<T> fieldType);

    Method findMethodByType(Class cls, MethodMatcher methodMatcher);

    List<Field> listFields(Class cls, ClassRule classRule);

    List<Method> listMethods(Object obj, MethodMatcher methodMatcher);

    List<String> splitStrings(String str, String separator);

    List<String> listStringsFromJson(String str, JSONArray jsonArray);

    JSONObject getJsonData();

    /**
     * Registers an Action; removeListener takes the same type to undo the registration.
     */
    void setListener(Action action);

    void mergeJsonOptional(JSONObject json, JSONObject other, boolean flag);

    boolean isJsonEmpty(JSONObject json);

    WebView createWebView(Activity activity, int i, String str);

    HelperState getState();

    <T> Field findFieldDecl(Class cls, ClassRule classRule);

    Field getFieldByName(Class cls, String name);

    List<Method> getMethods(Class cls, MethodMatcher methodMatcher);

    Field[] getFields(Object obj, boolean flag);

    long getTime();

    String joinStrings(String str, String other);

    String joinJsonStrings(String str, JSONArray jsonArray);

    String extractJsonString(JSONObject json, JSONArray jsonArray);

    @Deprecated
    <T> Field findFieldOfType(Class cls, Class<T> fieldType);

    List<String> collectStrings(Object obj, List<String> list, int i);

    JSONObject getJsonWithFlag(JSONObject json, boolean flag);

    void removeListener(Action action);

    boolean isViewVisible(View view);
}
