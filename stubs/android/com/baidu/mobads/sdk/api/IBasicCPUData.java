/*
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves: one item
 * of the news feed (see NativeCPUManager for the placeholder items this stand-in hands out).
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    List<String> getImageUrls();

    void onImpression(View view);

    void handleClick(View view);
}
