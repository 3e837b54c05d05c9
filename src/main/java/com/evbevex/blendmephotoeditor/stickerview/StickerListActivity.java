/*
 * Lists the six sticker drawables in a grid. The adapter and the click listener both index the
 * same stickers array, so position n shows and returns stickers[n]. A tap sets the result and
 * closes the screen in one step.
 */
package com.evbevex.blendmephotoeditor.stickerview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.evbevex.blendmephotoeditor.R;

/** Shows the stickers; a tap returns the picked drawable's id under "stickerID". */
public class StickerListActivity extends AppCompatActivity {

    /**
     * Order matters because a grid position is an index into this array, so position 2 yields
     * sticker3.
     */
    private final int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
            R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_list);
        GridView grid = findViewById(R.id.gridStickers);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stickers.length;
            }

            @Override
            public Object getItem(int position) {
                return stickers[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when the grid hands one back, and sets the image again
                // either way, because a reused cell still shows its previous sticker.
                ImageView image = convertView == null ? new ImageView(StickerListActivity.this) : (ImageView) convertView;
                image.setImageResource(stickers[position]);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the drawable's resource id rather than the position. Leaving by back
                // never calls setResult, so the caller gets the default cancelled code and no
                // sticker.
                setResult(RESULT_OK, new Intent().putExtra("stickerID", stickers[position]));
                finish();
            }
        });
    }
}
