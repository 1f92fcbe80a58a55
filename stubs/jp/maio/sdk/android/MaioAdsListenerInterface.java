// Stand-in for the maio SDK's ad listener interface. Only what the SDK's callers use.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onChangedCanShow(String zoneId, boolean newValue);

    void onClickedAd(String zoneId);

    void onClosedAd(String zoneId);

    void onFailed(FailNotificationReason reason, String zoneId);

    void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId);

    void onInitialized();

    void onOpenAd(String zoneId);

    void onStartedAd(String zoneId);
}
