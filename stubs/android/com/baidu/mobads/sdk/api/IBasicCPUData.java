/*
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves: one item
 * of the news feed. This stand-in never returns one.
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
