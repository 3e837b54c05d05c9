/*
 * Shows a photo, whose path comes in the "FilePath" intent extra, and lets the user edit it before
 * saving. The user picks an overlay image from a RecyclerView strip, a GPU filter from a
 * horizontal effect list, image stickers returned by StickerListActivity, and text stickers built
 * through AddTextDialog1 and the AddText callback. Stickers and text views are added to the
 * relsave container, and their random ids go into stickerviewId so that removeBorder can hide
 * their controls. The Effect button must be pressed first, because it captures effectSource, the
 * bitmap every effect filters. Saving draws relsave into a bitmap, stores it and passes the file
 * path on to ShareActivity.
 */
package com.evbevex.blendmephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.evbevex.blendmephotoeditor.Filter.GPUImage;
import com.evbevex.blendmephotoeditor.Filter.GPUImageAddBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageAlphaBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageChromaKeyBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageColorBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageColorBurnBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageColorDodgeBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageColorInvertFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageContrastFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageDarkenBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageDifferenceBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageDissolveBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageDivideBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageExclusionBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageExposureFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageFilterGroup;
import com.evbevex.blendmephotoeditor.Filter.GPUImageGammaFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageGrayscaleFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageHardLightBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageHighlightShadowFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageHueBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageHueFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageLightenBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageLinearBurnBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageLookupFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageLuminosityBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageMonochromeFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageMultiplyBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageOverlayBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImagePixelationFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImagePosterizeFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSaturationBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSaturationFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageScreenBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSepiaFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSharpenFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSobelEdgeDetection;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSoftLightBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageSubtractBlendFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageToneCurveFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageTwoInputFilter;
import com.evbevex.blendmephotoeditor.Filter.GPUImageVignetteFilter;
import com.evbevex.blendmephotoeditor.Filter.IF1977Filter;
import com.evbevex.blendmephotoeditor.Filter.IFAmaroFilter;
import com.evbevex.blendmephotoeditor.Filter.IFBrannanFilter;
import com.evbevex.blendmephotoeditor.Filter.IFEarlybirdFilter;
import com.evbevex.blendmephotoeditor.Filter.IFHefeFilter;
import com.evbevex.blendmephotoeditor.Filter.IFHudsonFilter;
import com.evbevex.blendmephotoeditor.Filter.IFInkwellFilter;
import com.evbevex.blendmephotoeditor.Filter.IFLomoFilter;
import com.evbevex.blendmephotoeditor.Filter.IFLordKelvinFilter;
import com.evbevex.blendmephotoeditor.Filter.IFNashvilleFilter;
import com.evbevex.blendmephotoeditor.Filter.IFRiseFilter;
import com.evbevex.blendmephotoeditor.Filter.IFSierraFilter;
import com.evbevex.blendmephotoeditor.Filter.IFSutroFilter;
import com.evbevex.blendmephotoeditor.Filter.IFToasterFilter;
import com.evbevex.blendmephotoeditor.Filter.IFValenciaFilter;
import com.evbevex.blendmephotoeditor.Filter.IFWaldenFilter;
import com.evbevex.blendmephotoeditor.Filter.IFXprollFilter;
import com.evbevex.blendmephotoeditor.Util.HorizontalListView;
import com.evbevex.blendmephotoeditor.Util.SaveImage;
import com.evbevex.blendmephotoeditor.Util.ThumbnailCallback;
import com.evbevex.blendmephotoeditor.Util.Utils;
import com.evbevex.blendmephotoeditor.dialog.AddTextDialog1;
import com.evbevex.blendmephotoeditor.stickerview.StickerImageView;
import com.evbevex.blendmephotoeditor.stickerview.StickerListActivity;
import com.evbevex.blendmephotoeditor.stickerview.StickerTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.logging.Filter;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for the footer, panel and overlay views through onClick, and as the
 * ThumbnailCallback that the overlay strip's adapter calls when a thumbnail is tapped.
 */
@SuppressLint("ClickableViewAccessibility")
public class OverlayEditActivity extends AppCompatActivity implements View.OnClickListener, ThumbnailCallback {

    /**
     * imgOverlay shows the chosen overlay resource, and placeHolderImageView shows the photo, with
     * or without an effect.
     */
    private ImageView imgOverlay,placeHolderImageView;
    private RecyclerView listOverlay;
    private Button btnsave,btnBack;
    private StickerImageView sticker;
    /**
     * Container whose drawing becomes the saved image. Stickers and text views are added to it as
     * children, and it is sized to the photo view once layout is done.
     */
    RelativeLayout relsave;
    /**
     * Drawable resource id read from the sticker picker's "stickerID" result extra.
     */
    private int stickerId;
    private Bundle bundle;
    /**
     * Random ids given to the newest sticker and the newest text view. Every id is also recorded
     * in stickerviewId.
     */
    private int view_id,text_id;
    /**
     * Same object as this, kept so bindOverlayAdapter can pass it to the adapter as a
     * ThumbnailCallback.
     */
    private Activity activity;

    /**
     * Snapshot of the displayed photo bitmap that every effect starts from. It is null until the
     * Effect button is pressed while mBitmap is loaded.
     */
    Bitmap  effectSource;
    /**
     * Downsampled, mutable ARGB_8888 decode of the input file. It stays null if the path is
     * missing or decoding fails, and btnEffect checks it before opening the effect panel.
     */
    Bitmap mBitmap;
    /**
     * Request code for StickerListActivity, matched again in onActivityResult.
     */
    private static final int RE_STICKER=3;
    private HorizontalListView grid_Theme;
    private InterstitialAd interstitial;

    /**
     * llOverlay and llEffect are the two selection panels and llFooter is the main button bar.
     * changeVisibility switches among them.
     */
    LinearLayout llFooter,llOverlay,llEffect,btnText;
    Button btnDoneEffect,btnDoneOverlay;

    LinearLayout btnOverlay,btnEffect,btnSticker;

    /**
     * The position comes from OverlayListAdapter, whose items are built from overlaySmall, so
     * overlaySmall[i] is the thumbnail of images[i]. Position 0 loads o0, which is also images[0],
     * so both branches show images[position]. The position must stay below images.length, which is
     * 18.
     */
    @Override
    public void onThumbnailClick(Filter filter, int position) {
        if (position == 0) {
            imgOverlay.setImageResource(R.drawable.o0);
        } else {
            imgOverlay.setImageResource(images[position]);
        }
    }


    /**
     * Sets up the window, ad, views and listeners, then decodes the photo. Two delayed tasks, each
     * 2000 ms later, size relsave and close the progress dialog. The Save and effect-list handlers
     * are registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        setContentView(R.layout.activity_overlay_effect);
        // The interstitial is requested here, and the listener shows it as soon as it finishes
        // loading, with no user action needed.
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.Admob_interestial));
        // The request marks the emulator and one listed device as test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("CC5F2C72DF2B356BBF0DA198")
                .build();

        this.interstitial.loadAd(adRequest);
        this.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
        // Kept so the overlay adapter can receive this activity as its ThumbnailCallback.
        activity=this;
        relsave=findViewById(R.id.relsave);
        listOverlay=findViewById(R.id.overlay);
        placeHolderImageView= findViewById(R.id.imgFront);
        imgOverlay=findViewById(R.id.imgOverlay);

        // The overlay starts as o0, the same image as position 0 in the overlay strip.
        imgOverlay.setImageResource(R.drawable.o0);
        btnsave=findViewById(R.id.btnSaveImage);
        btnBack=findViewById(R.id.btnBack);

        llOverlay=findViewById(R.id.llOverlay);
        llEffect=findViewById(R.id.llEffect);
        llFooter=findViewById(R.id.llFooter);

        btnOverlay=findViewById(R.id.btnOverlay);
        btnEffect=findViewById(R.id.btnEffect);
        btnSticker=findViewById(R.id.btnSticker);
        btnText=findViewById(R.id.btnText);
        btnDoneEffect=findViewById(R.id.btnDoneEffect);
        btnDoneOverlay=findViewById(R.id.btnDoneOverlay);

        btnOverlay.setOnClickListener(this);
        btnEffect.setOnClickListener(this);
        btnSticker.setOnClickListener(this);
        btnText.setOnClickListener(this);
        btnDoneEffect.setOnClickListener(this);
        btnDoneOverlay.setOnClickListener(this);
        // Tapping the overlay image only hides the controls of the stickers and text views (see
        // onClick).
        imgOverlay.setOnClickListener(this);

        // The toolbar back button finishes at once, skipping the confirmation dialog that
        // onBackPressed shows.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing, path is null and new File(null) throws a NullPointerException.
        // The catch below then leaves mBitmap null and skips initUIWidgets, so the overlay strip
        // never gets an adapter.
        String path=getIntent().getStringExtra("FilePath");
        try {
            File f =new File(path);
            // Picasso loads the full file into the photo view asynchronously. The code then
            // decodes its own smaller copy for editing.
            Picasso.with(this).load(path).placeholder(R.drawable.ic_color_picker).into(placeHolderImageView);
            // The decoder rounds inSampleSize down to a power of two, so 10 acts as 8. A 4000x3000
            // photo, for example, decodes to 500x375.
            BitmapFactory.Options opts =new BitmapFactory.Options();
            opts.inSampleSize=10;
            opts.inMutable=true;
            FileInputStream in =new FileInputStream(f);
            mBitmap=BitmapFactory.decodeStream(in,null,opts);
            in.close();
            // Copying to ARGB_8888 makes the bitmap mutable whatever config the decoder picked.
            mBitmap=mBitmap.copy(Bitmap.Config.ARGB_8888,true);
            // Reached only after a successful decode, so the overlay list is bound only when a
            // photo loaded.
            initUIWidgets();

        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even after a failure, and then sets a null bitmap on the photo view.
        placeHolderImageView.setImageBitmap(mBitmap);

        // The dialog does not track any work. It is shown for a fixed 2000 ms, the same delay as
        // the resize task below.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Processing");
        progress.setMessage("Image processing.........");
        progress.show();

        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                progress.cancel();
            }
        };
        Handler done = new Handler();

        Handler resize=new Handler();
        resize.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Gives relsave the photo view's measured width and height, so the saved render
                // matches the photo area. onWindowFocusChanged does the same on first focus. This
                // delayed copy covers the case where measuring had not finished then.
                relsave.setLayoutParams(new LinearLayout.LayoutParams(placeHolderImageView.getWidth(), placeHolderImageView.getHeight()));

            }
        },2000);
        done.postDelayed(progressRunnable, 2000);

        // Save Image
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                    Image_save save=new Image_save();
                    save.execute();

            }
        });
        // Binds the effect list regardless of whether the photo loaded.
        setThemeList();

    }

    /**
     * Takes View visibility constants for the effect panel, the overlay panel and the footer, in
     * that order. onClick passes VISIBLE for exactly one of them.
     */
    private void changeVisibility(int eff,int ovr,int fot){
        llEffect.setVisibility(eff);
        llOverlay.setVisibility(ovr);
        llFooter.setVisibility(fot);
    }
    /**
     * Puts the decoded bitmap on screen and binds the overlay strip. Called only after a
     * successful decode.
     */
    private void initUIWidgets()
    {
        placeHolderImageView.setImageBitmap(mBitmap);
        initHorizontalList();
    }

    /**
     * The list shows the thumbnails in effects, and a tap maps its position to one of cases 0 to
     * 57 below. effects therefore needs exactly 58 entries, in the same order as the cases. A
     * position with no case only logs.
     */
    private void setThemeList(){
        grid_Theme=findViewById(R.id.grid_Theme);
        grid_Theme.setAdapter(new HAdapter(this));
        grid_Theme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new GPUImage is made per tap and gets a single filter. Its output bitmap
                // replaces the photo view's image.
                GPUImage mGpuImage = new GPUImage(OverlayEditActivity.this);
                switch (position){
                    case 0:
                        mGpuImage.setFilter(new IFNashvilleFilter(OverlayEditActivity.this));
                        // Every case filters effectSource, the image captured when the Effect button
                        // was pressed, not the image on screen. Picking a second effect therefore
                        // replaces the first rather than stacking on it, until Effect is pressed
                        // again.
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 1:
                        mGpuImage.setFilter(new IF1977Filter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 2:
                        mGpuImage.setFilter(new IFAmaroFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 3:
                        mGpuImage.setFilter(new IFBrannanFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 4:
                        mGpuImage.setFilter(new IFEarlybirdFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 5:
                        mGpuImage.setFilter(new IFHefeFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 6:
                        mGpuImage.setFilter(new IFHudsonFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 7:
                        mGpuImage.setFilter(new IFInkwellFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 8:
                        mGpuImage.setFilter(new IFLomoFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 9:
                        mGpuImage.setFilter(new IFLordKelvinFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 10:
                        mGpuImage.setFilter(new IFNashvilleFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 11:
                        mGpuImage.setFilter(new IFRiseFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 12:
                        mGpuImage.setFilter(new IFSierraFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 13:
                        mGpuImage.setFilter(new IFSutroFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 14:
                        mGpuImage.setFilter(new IFToasterFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 15:
                        mGpuImage.setFilter(new IFValenciaFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 16:
                        mGpuImage.setFilter(new IFWaldenFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 17:
                        mGpuImage.setFilter(new IFXprollFilter(OverlayEditActivity.this));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 18:
                        mGpuImage.setFilter(new GPUImageContrastFilter(2.0f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 19:
                        mGpuImage.setFilter(new GPUImageColorInvertFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 20:
                        mGpuImage.setFilter(new GPUImagePixelationFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 21:
                        mGpuImage.setFilter(new GPUImageHueFilter(140.0f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 22:
                        mGpuImage.setFilter(new GPUImageGammaFilter(1.0f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 23:
                        mGpuImage.setFilter(new GPUImageSepiaFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 24:
                        mGpuImage.setFilter(new GPUImageGrayscaleFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 25:
                        // The sharpness is set after construction and before the filter is handed
                        // to GPUImage.
                        GPUImageSharpenFilter sharpness = new GPUImageSharpenFilter();
                        sharpness.setSharpness(2.0f);
                        mGpuImage.setFilter(sharpness);
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 26:
                        mGpuImage.setFilter(new GPUImageSobelEdgeDetection());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 27:
                        // The lookup filter takes its colour table from the lookup_amatorka
                        // drawable, decoded again on every tap.
                        GPUImageFilter amatorka = new GPUImageLookupFilter();
                        amatorka.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka));
                        mGpuImage.setFilter(amatorka);
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 28:
                        mGpuImage.setFilter(new GPUImagePosterizeFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 29:
                        // The three filters go to the group in this order: contrast, then
                        // directional Sobel edge detection, then grayscale.
                        List<GPUImageFilter> filters = new LinkedList<>();
                        filters.add(new GPUImageContrastFilter());
                        filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                        filters.add(new GPUImageGrayscaleFilter());
                        mGpuImage.setFilter(new GPUImageFilterGroup(filters));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 30:
                        mGpuImage.setFilter(new GPUImageSaturationFilter(1.5f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 31:
                        mGpuImage.setFilter(new GPUImageExposureFilter(2.0f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 32:
                        mGpuImage.setFilter(new GPUImageHighlightShadowFilter(0.5f, 1.0f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 33:
                        mGpuImage.setFilter(new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 34:
                        // The point (0.5, 0.5) is passed as the vignette's first argument,
                        // together with a black colour and the values 0.3 and 0.75.
                        PointF centerPoint = new PointF();
                        centerPoint.x = 0.5f;
                        centerPoint.y = 0.5f;
                        mGpuImage.setFilter(new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 35:
                        mGpuImage.setFilter(new GPUImageToneCurveFilter());
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 36:
                        // Cases 36 to 57 each build a two-input blend through createBlendFilter.
                        // effectSource is the first input and the bg drawable is the second.
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageDifferenceBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 37:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageColorBurnBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 38:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageColorDodgeBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 39:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageDarkenBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 40:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageDissolveBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 41:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageExclusionBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 42:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageHardLightBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 43:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageLightenBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 44:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageAddBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 45:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageDivideBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 46:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageMultiplyBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 47:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageOverlayBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 48:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageScreenBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 49:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageAlphaBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 50:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageColorBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 51:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageHueBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 52:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageSaturationBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 53:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageLuminosityBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 54:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageLinearBurnBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 55:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageSoftLightBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 56:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageSubtractBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                    case 57:
                        mGpuImage.setFilter(createBlendFilter(OverlayEditActivity.this, GPUImageChromaKeyBlendFilter.class));
                        placeHolderImageView.setImageBitmap(mGpuImage.getBitmapWithFilterApplied(effectSource));
                        break;
                }
                // Logs the chosen position after any case, at error level.
                Log.e("pos",position+":");

            }
        });
    }
    /**
     * Builds the blend filter by reflection, so each class passed must have an accessible
     * no-argument constructor. The bg drawable is decoded on every call and set as the second
     * input. Any exception, from construction or decoding, is printed, and the method returns null
     * instead of a filter.
     */
    private static GPUImageFilter createBlendFilter(final Context context,
                                                   final Class<? extends GPUImageTwoInputFilter> filterClass) {
        GPUImageTwoInputFilter filter = null;
        try {
            filter = filterClass.newInstance();
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg));
        } catch (final Exception e) {
            e.printStackTrace();
            filter = null;
        }

        return filter;
    }

    /**
     * Caches the thumbnail view per recycled row. getView still looks it up again on every call.
     */
    class HViewHolder {
        ImageView img;
    }
    /**
     * Adapter for the effect list. Each item is just its position, and each row shows
     * effects[position].
     */
    private class HAdapter extends BaseAdapter
    {

        LayoutInflater inflater;

        public HAdapter(Context c) {
            inflater = LayoutInflater.from(c);
        }
        @Override
        public int getCount() {
            // 58 rows, one per effect case in setThemeList.
            return effects.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the boxed position itself. The click handler uses only the position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HViewHolder hViewHolder;

            // A new row is inflated only when there is no view to recycle. A recycled row reuses
            // the holder stored in its tag.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.effectimage, null);
                hViewHolder = new HViewHolder();
                convertView.setTag(hViewHolder);

            } else {

                hViewHolder = (HViewHolder) convertView.getTag();

            }
            hViewHolder.img = convertView.findViewById(R.id.imgeffect);
            hViewHolder.img.setImageResource(effects[position]);
            return convertView;
        }

    }

 /**
  * Full-size overlay resources. Index i is the overlay shown when strip position i is tapped.
  */
 int[] images={R.drawable.o0,R.drawable.o1,R.drawable.o2,R.drawable.o3,R.drawable.o4,
            R.drawable.o5,R.drawable.o6,R.drawable.o7,R.drawable.o8,R.drawable.o9,
            R.drawable.o10,R.drawable.o11, R.drawable.o12,R.drawable.o13,R.drawable.o14,
            R.drawable.o15,R.drawable.o16,R.drawable.o17};

    /**
     * Makes sure onWindowFocusChanged sizes relsave only on the first focus gain.
     */
    boolean isFirst=true;
    /**
     * Effect-list thumbnails. Index i must show the filter applied by case i in setThemeList,
     * which is why ifnashvillefilter appears at both 0 and 10, matching those two Nashville cases.
     */
    public static final Integer[] effects = { R.drawable.ifnashvillefilter,
            R.drawable.if1977filter, R.drawable.ifamarofilter, R.drawable.ifbrannanfilter,
            R.drawable.ifearlybirdfilter, R.drawable.ifhefefilter,
            R.drawable.ifhudsonfilter, R.drawable.ifinkwellfilter,
            R.drawable.iflomofilter, R.drawable.iflordkelvinfilter,R.drawable.ifnashvillefilter,
            R.drawable.ifrisefilter, R.drawable.ifsierrafilter,
            R.drawable.ifsutrofilter, R.drawable.iftoasterfilter,
            R.drawable.ifvalenciafilter, R.drawable.ifwaldenfilter,
            R.drawable.ifxprollfilter,R.drawable.contrastfilter,R.drawable.colorinvertfilter,
            R.drawable.pixelationfilter,R.drawable.huefilter,R.drawable.gammafilter,
            R.drawable.sepiafilter,R.drawable.grayscalefilter,R.drawable.sharpenfilter,
            R.drawable.sobeledgedetection,R.drawable.lookupfilter,R.drawable.posterizefilter,
            R.drawable.filtergroup,R.drawable.saturationfilter,R.drawable.exposurefilter,
            R.drawable.highlightshadowfilter,R.drawable.monochromefilter,R.drawable.vignettefilter,
            R.drawable.tonecurvefilter,R.drawable.differenceblendfilter,R.drawable.colorburnblendfilter,
            R.drawable.colordodgeblendfilter,R.drawable.darkenblendfilter,R.drawable.dissolveblendfilter,
            R.drawable.exclusionblendfilter,R.drawable.hardlightblendfilter,R.drawable.lightenblendfilter,R.drawable.addblendfilter,
            R.drawable.divideblendfilter,R.drawable.multiplyblendfilter,R.drawable.overlayblendfilter,
            R.drawable.screenblendfilter,R.drawable.alphablendfilter,R.drawable.colorblendfilter,
            R.drawable.hueblendfilter,R.drawable.saturationblendfilter,R.drawable.luminosityblendfilter,R.drawable.linearburnblendfilter,
            R.drawable.softlightblendfilter,R.drawable.subtractblendfilter,R.drawable.chromakeyblendfilter
    };


    /**
     * Thumbnail ids given to OverlayListAdapter. It is rebuilt from overlaySmall each time the
     * adapter is bound.
     */
    private ArrayList<Integer> listItemOverlay=new ArrayList<>();
    /**
     * Overlay thumbnails, paired by index with images: none_btn goes with o0, so0 does not exist,
     * and soN goes with oN. Both arrays hold 18 entries.
     */
    int[] overlaySmall={R.drawable.none_btn,R.drawable.so1,R.drawable.so2,R.drawable.so3,R.drawable.so4,
            R.drawable.so5,R.drawable.so6, R.drawable.so7,R.drawable.so8,R.drawable.so9,
            R.drawable.so10,R.drawable.so11, R.drawable.so12,R.drawable.so13,R.drawable.so14,
            R.drawable.so15,R.drawable.so16,R.drawable.so17};


    /**
     * Gives the overlay RecyclerView a horizontal LinearLayoutManager that starts at the first
     * item, then binds the adapter. setHasFixedSize tells the RecyclerView that item changes do
     * not alter its own size.
     */
    private void initHorizontalList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);

        listOverlay.setLayoutManager(layoutManager);
        listOverlay.setHasFixedSize(true);

        bindOverlayAdapter();

    }


    /**
     * Clearing first means repeat calls do not duplicate thumbnails. The loop runs to
     * images.length but reads overlaySmall, so overlaySmall must be at least as long as images.
     */
    private void bindOverlayAdapter(){

        listItemOverlay.clear();
        for (int i=0;i<images.length;i++)
        {
           listItemOverlay.add(overlaySmall[i]);
        }

        // The cast always holds, because activity is this class, which implements
        // ThumbnailCallback.
        OverlayListAdapter mAdater=new OverlayListAdapter(listItemOverlay, (ThumbnailCallback) activity);
        listOverlay.setAdapter(mAdater);
        mAdater.notifyDataSetChanged();

    }

    /**
     * Ids of every sticker and text view added to relsave, in the order they were added. Entries
     * are only ever appended.
     */
    ArrayList<Integer> stickerviewId =new ArrayList<>();
    /**
     * By the first window focus the views have been laid out, so the photo view's width and height
     * are known and can be copied to relsave. isFirst makes this a one-time step.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (isFirst) {
            relsave.setLayoutParams(new LinearLayout.LayoutParams(placeHolderImageView.getWidth(), placeHolderImageView.getHeight()));
            isFirst = false;
        }
    }

    /**
     * Looks up each recorded id inside relsave and hides the controls of the sticker or text view
     * it finds. An id with no matching view gives null, which fails both instanceof checks and is
     * skipped.
     */
    private void removeBorder(){
        for (int i=0;i<stickerviewId.size();i++) {
            View view = relsave.findViewById(stickerviewId.get(i));
            if (view instanceof StickerImageView) {
                StickerImageView stk = (StickerImageView) view;
                stk.setControlItemsHidden(true);
            }
            if (view instanceof StickerTextView) {
                StickerTextView stk = (StickerTextView) view;
                stk.setControlItemsHidden(true);
            }
        }
    }

    /**
     * Saves the edit. onPreExecute shows a blocking dialog, doInBackground queues the render on
     * the UI thread, and onPostExecute either reports failure or opens ShareActivity.
     */
    @SuppressLint("StaticFieldLeak")
    class Image_save extends AsyncTask<String, String, String> {

        /**
         * Starts empty and gets the stored file path only if saveToInternalStorage returns.
         * onPostExecute treats an empty value as a failed save.
         */
        String path="";
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog=new ProgressDialog(OverlayEditActivity.this);
            pDialog.setMessage("please wait Image is Saving........");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Drawing views has to happen on the UI thread, so doInBackground only posts the
            // render and returns null at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // The bitmap matches relsave's current size, set earlier from the photo view,
                    // so stickers outside that area are cut off.
                    Bitmap img = Bitmap.createBitmap(relsave.getWidth(), relsave.getHeight(),
                            Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(img);
                    // The white fill shows wherever relsave and its children leave pixels
                    // transparent, so those areas save as white.
                    canvas.drawColor(Color.WHITE);
                    relsave.draw(canvas);
                    try {
                        // The internal-storage copy gives the path sent to ShareActivity. The same
                        // bitmap is then also handed to SaveImage.Save, whose result is not used.
                        path = Utils.saveToInternalStorage(img,OverlayEditActivity.this);
                        SaveImage save=new SaveImage();
                        save.Save(OverlayEditActivity.this,img);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // If saving failed, path is still empty: the editor stays open with its edits and a
            // toast tells the user. Otherwise the saved file path goes to ShareActivity under
            // "FilePath", the same key this screen reads its input from. This screen then
            // finishes, so going back does not return to the editor.
            if (path.isEmpty()) {
                pDialog.dismiss();
                Toast.makeText(OverlayEditActivity.this, "Image is not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(OverlayEditActivity.this,ShareActivity.class);
            intent.putExtra("FilePath",path);
            startActivity(intent);
            finish();
            pDialog.dismiss();
        }
    }

    /**
     * Callback handed to each AddTextDialog1. setTextview creates the text view, and selectcolor
     * opens a colour picker and then reopens the text dialog.
     */
    AddText _addtext = new AddText() {

        @Override
        public void setTextview(String _text, int _color, String font, String texture) {
            final StickerTextView tv = new StickerTextView(OverlayEditActivity.this);
            tv.setText(_text);
            relsave.addView(tv);
            // removeBorder runs before this view's id is recorded at the end of the method. It
            // hides the controls of every earlier sticker and text view, but not of the new one.
            removeBorder();
            tv.setColor(_color);
            tv.setFont(font);
            // The id is drawn at random, with no check against ids already in stickerviewId.
            Random r = new Random();
            text_id = r.nextInt();
            // view ids are kept non-negative
            if (text_id < 0) {
                // Subtracting twice the value negates it: -5 becomes -5 - (-10) = 5.
                text_id -= text_id * 2;
            }
            tv.setId(text_id);
            stickerviewId.add(text_id);

        }

        @Override
        public void selectcolor(final String _text, final String font) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(OverlayEditActivity.this, 0xFF4488CC, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    AddTextDialog1 addTextDialog = new AddTextDialog1(OverlayEditActivity.this, _addtext, color, _text, font);
                    addTextDialog.show();
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                    AddTextDialog1 addTextDialog = new AddTextDialog1(OverlayEditActivity.this, _addtext, 0xFF4488CC, _text, font);
                    addTextDialog.show();
                }
            });
            dialog.show();
        }
    };

    /**
     * Each branch is a separate if on the clicked view's id, and every id it tests is distinct, so
     * exactly one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        // Shows only the overlay panel and hides the effect panel and the footer.
        if(view.getId()==R.id.btnOverlay){
         changeVisibility(View.GONE,View.VISIBLE,View.GONE);
        }
        if (view.getId()==R.id.btnEffect) {
            removeBorder();
            // Effects need a bitmap to work on. Without a loaded photo, the effect panel does not
            // open.
            if (mBitmap!=null) {
                // The snapshot is taken from the photo view's current drawable, not from mBitmap,
                // so it includes any effect already on screen. The drawable has to be a
                // BitmapDrawable for this cast to work.
                effectSource = ((BitmapDrawable) placeHolderImageView.getDrawable()).getBitmap();
                changeVisibility(View.VISIBLE, View.GONE, View.GONE);
            } else {
                Toast.makeText(this, "Image is not selected ", Toast.LENGTH_SHORT).show();
            }
        }
        if(view.getId()==R.id.btnText){
            removeBorder();
            // Starts the text flow with empty text. The dialog reports back through _addtext.
            AddTextDialog1 addTextDialog = new AddTextDialog1(OverlayEditActivity.this, "", _addtext);
            addTextDialog.show();
        }

        if(view.getId()==R.id.btnSticker){
            removeBorder();
            Intent intent=new Intent(this, StickerListActivity.class);
            // The picker's result arrives in onActivityResult under RE_STICKER.
            startActivityForResult(intent,RE_STICKER);

        }

        // Both Done buttons close their panel and bring the footer back. The chosen overlay or
        // effect stays on screen.
        if (R.id.btnDoneOverlay==view.getId()){
            changeVisibility(View.GONE,View.GONE,View.VISIBLE);
        }
        if (R.id.btnDoneEffect==view.getId()){
            changeVisibility(View.GONE,View.GONE,View.VISIBLE);
        }
        if(R.id.imgOverlay==view.getId()){
            removeBorder();
        }


    }

    /**
     * Only a RESULT_OK answer to RE_STICKER adds a sticker. A cancelled picker leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case RE_STICKER:
                    sticker=new StickerImageView(this);
                    bundle =data.getExtras();
                    // stickerID is read as a drawable resource id and set directly as the sticker
                    // image.
                    stickerId=bundle.getInt("stickerID");
                    sticker.setImageResource(stickerId);
                    Random r=new Random();
                    view_id=r.nextInt();
                    // Negation by subtraction, as in setTextview: -7 becomes -7 - (-14) = 7.
                    if (view_id<0){
                        view_id -=view_id*2;
                    }
                    sticker.setId(view_id);
                    stickerviewId.add(view_id);
                    // The listener shows the controls of the tapped sticker, v, not of the
                    // sticker field, which always holds the newest sticker.
                    sticker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((StickerImageView) v).setControlItemsHidden(false);
                        }
                    });
                    // The sticker joins relsave, so it is included when Image_save draws the
                    // container.
                    relsave.addView(sticker);
                    break;
            }
        }
    }

    /**
     * Asks for confirmation before leaving. Yes finishes without saving and No just closes the
     * dialog.
     */
    @Override
    public void onBackPressed()
    {

        new AlertDialog.Builder(this, R.style.MyAlert)
                .setTitle("Confirmation")
                .setMessage("Are you sure want to exit without image save????")
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        finish();
                    }
                })
                .create()
                .show();

    }

    /**
     * Contract between AddTextDialog1 and this screen. setTextview receives the finished text,
     * colour, font and texture, and selectcolor asks for a colour while keeping the text and font.
     */
    public interface AddText {
        public void setTextview(String _text, int color, String rbfont, String texture);
        public void selectcolor(String _text, String rbfont);
    }

}
