package com.flamingo.sdk.access;

/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk.access, a sign-in and billing service that is not served):
 * only the members that guopanSDK calls.
 */
public class GPSDKPlayerInfo {
    /** 100 进入游戏, 101 升级, 102 创建角色 */
    public int mType;
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public String mGameVipLevel;
    public String mPartyName;

    @Override
    public String toString() {
        return "GPSDKPlayerInfo{mType=" + mType + ", mPlayerId=" + mPlayerId + ", mServerId=" + mServerId
                + ", mServerName=" + mServerName + ", mGameLevel=" + mGameLevel + "}";
    }
}
