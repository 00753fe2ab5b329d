/*
 * Shows a list of entries taken from the shared Utils.videoItem, with two banner ad slots and a
 * full-screen ad call when the screen opens. The adapter reads the count, the items and their
 * fields directly from that shared list on each call, so Utils.videoItem and its data must already
 * be set before this screen opens. Each row shows the entry's name as a scrolling marquee and a
 * logo loaded with Picasso. A tap on a row makes another full-screen ad call and then opens
 * WarningActivity.
 */
package com.ixvito.videos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvito.R;
import com.ixvito.Utils;
import com.ixvito.warning.WarningActivity;
import com.squareup.picasso.Picasso;

public class VideoActivity extends AppCompatActivity
{
    private ListView listView;
    private VideoAdapter videoAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("Video(s) List");

        LinearLayout adView = findViewById(R.id.adView);
        LinearLayout adView1 = findViewById(R.id.adView1);
        Utils.ShowAds(adView, this, 0);
        Utils.ShowAds(adView1, this, 1);
        Utils.ShowFullScreenAds(VideoActivity.this, 0);

        listView = findViewById(R.id.listView);
        videoAdapter = new VideoAdapter();
        listView.setAdapter(videoAdapter);
    }

    private class VideoAdapter extends BaseAdapter
    {
        public VideoAdapter() { }

        @Override
        public int getCount() {
            // The list is read again on each call, so the row count follows whatever
            // Utils.videoItem.data holds at that moment.
            return Utils.videoItem.data.size();
        }

        @Override
        public Object getItem(int position) {
            return Utils.videoItem.data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, so ids change if the shared list is reordered.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A view is inflated and its children looked up only when the list has no recycled row
            // to offer. Otherwise the cached holder is reused, which avoids repeated findViewById
            // calls.
            if(convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_video, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.imgView = convertView.findViewById(R.id.imgView);
                viewHolder.layoutMain = convertView.findViewById(R.id.layoutMain);
                viewHolder.adView = convertView.findViewById(R.id.adView);
                viewHolder.txtMenuName = convertView.findViewById(R.id.txtMenuName);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.txtMenuName.setText(Utils.videoItem.data.get(position).name);
            viewHolder.txtMenuName.setTypeface(Utils.fontSegoeui);
            viewHolder.txtMenuName.setSingleLine(true);
            // A marquee scrolls only on single-line text that is selected, so this call together
            // with the two around it keeps long names moving.
            viewHolder.txtMenuName.setSelected(true);
            viewHolder.txtMenuName.setEllipsize(TextUtils.TruncateAt.MARQUEE);

            // The image path is built from the entry's id and logo. For id "12" and logo "a.png"
            // the path is IMAGEPath followed by "12/a.png".
            String imagePath = Utils.IMAGEPath + Utils.videoItem.data.get(position).id + "/" + Utils.videoItem.data.get(position).logo;
            // Picasso shows the loading drawable while it fetches and the error drawable if the
            // load fails. Loading into a recycled ImageView replaces that view's earlier request.
            Picasso.with(VideoActivity.this).load(imagePath)
                    .error(R.drawable.img_error).placeholder(R.drawable.img_loading).into(viewHolder.imgView);

            // The listener is set again on every bind, so a recycled row never keeps a click
            // handler from an earlier row.
            viewHolder.layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.ShowFullScreenAds(VideoActivity.this, 0);
                    Intent intent = new Intent(VideoActivity.this, WarningActivity.class);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the child views of one row, so a recycled row does not have to look them up again.
     */
    private class  ViewHolder {
        private LinearLayout adView;
        private ImageView imgView;
        private TextView txtMenuName;
        private LinearLayout layoutMain;
    }
}
