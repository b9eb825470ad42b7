// Stand-in for the HMS video-editor SDK's editor screen (a whole editor program, not rebuilt): shows
// and plays the first video of "select_result", with the menu position it was opened at.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

public class VideoClipsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> videos = getIntent().getParcelableArrayListExtra("select_result");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView menu = new TextView(this);
        menu.setText("菜单 " + getIntent().getIntExtra("meunu_first_index", -1) + "/"
                + getIntent().getIntExtra("meunu_second_index", -1));
        root.addView(menu);
        VideoView video = new VideoView(this);
        root.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (videos != null && !videos.isEmpty()) {
            video.setVideoURI(videos.get(0));
            video.start();
        }
    }
}
