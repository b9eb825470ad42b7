// Stand-in for the HMS video-editor SDK's media picker (a whole editor program, not rebuilt): lists
// the device's videos (MediaStore); a tap answers 200 with "select_result" = [the video's file Uri].
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Only videos are listed here, and each tap returns just one; the SDK's picker also offers images
 * and lets several items be chosen.
 */
public class MediaPickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                titles.add(c.getString(0));
                paths.add(c.getString(1));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Parcelable> result = new ArrayList<>();
            result.add(Uri.fromFile(new File(paths.get(position))));
            setResult(200, new Intent().putParcelableArrayListExtra("select_result", result));
            finish();
        });
        setContentView(list);
    }
}
