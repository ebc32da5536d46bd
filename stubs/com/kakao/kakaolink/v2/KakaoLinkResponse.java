// Stands in for the Kakao SDK's com.kakao.kakaolink.v2.KakaoLinkResponse (not served): the link that was handed to KakaoTalk.
package com.kakao.kakaolink.v2;

import android.net.Uri;

public class KakaoLinkResponse {
    private final Uri link;

    public KakaoLinkResponse(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
