/*
 * Runs once at process start and fills the static fields in Utils: the typeface, and the video
 * list that Gson parses from assets/videos.json.
 */
package com.ixvito;

import android.app.Application;
import android.graphics.Typeface;

import com.google.gson.Gson;
import com.ixvito.videos.VideoItem;

import java.io.*;

public class App extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.fontSegoeui = Typeface.createFromAsset(getAssets(), "fonts/segoeui.ttf");
        try (Reader reader = new InputStreamReader(getAssets().open("videos.json"))) {
            Utils.videoItem = new Gson().fromJson(reader, VideoItem.class);
        } catch (IOException e) {
            // A read failure aborts startup rather than leaving Utils.videoItem null for the
            // screens that read it.
            throw new RuntimeException(e);
        }
    }
}
