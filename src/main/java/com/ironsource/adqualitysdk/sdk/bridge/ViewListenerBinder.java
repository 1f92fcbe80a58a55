/*
 * Declares how callbacks are attached to MediaPlayer events (info, seek complete, completion,
 * prepared) and View events (touch, click). Each setter takes the callback interface nested in its
 * matching wrapper class. It also creates a view for an Activity and a FieldHolder from a
 * ConfigSpec, and formats an endpoint.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface ViewListenerBinder {

    void setOnInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback);

    void setOnSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback seekCompleteCallback);

    void setOnTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback);

    View createView(Activity activity);

    void setOnCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.Callback callback);

    void setOnPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);

    void setOnClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback);

    <T> FieldHolder<T> createHolder(Object target, ConfigSpec configSpec);

    String formatValue(FetchRequest.Endpoint requestData, RequestCallback requestCallback);
}
