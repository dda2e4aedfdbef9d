/*
 * Centered, transparent layout holding one padded image view that stays hidden until a remote
 * image arrives. setImageDrawable downloads the image on an ImageLoaderThread, which stores the
 * bitmap in the shared field and messages the handler. ImageMessageCallback then shows it on the
 * handler's thread.
 */
package com.alteto.unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ButtonImageView extends LinearLayout {

    ImageView imageView;
    Bitmap bitmap;
    private Context mContext;
    public DisplayMetrics metrics;
    /**
     * Created in the constructor without a Looper argument, so it delivers messages on the thread
     * that built the view.
     */
    final Handler handler;

    /**
     * constructor
     * @param c context
     */
    public ButtonImageView(Context c) {
        super(c);
        handler = new Handler(new ImageMessageCallback(this));
        mContext = c;
        setGravity(Gravity.CENTER);

        setBackgroundColor(Color.TRANSPARENT);

        imageView = new ImageView(mContext);

        imageView.setPadding(5, 5, 5, 5);
        imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT));
        // Kept hidden so no empty padded box shows before a bitmap is set.
        imageView.setVisibility(View.GONE);
        addView(imageView);
        Resources resources = c.getResources();
        metrics = resources.getDisplayMetrics();

    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returns at once. Each call starts a new thread, and whichever download finishes last decides
     * the bitmap that is shown.
     */
    public void setImageDrawable(String path) {
        ImageLoaderThread imageLoader = new ImageLoaderThread(this, path);
        imageLoader.start();
    }
    
    
    
    /**
     * Returns the body stream only for HTTP 200; any other status, or an exception while
     * connecting, leaves it null. The connect timeout is 7000 ms and no read timeout is set.
     * Errors from URL parsing and openConnection are thrown, not caught.
     */
    static InputStream openHttpConnection(String urlStr) throws IOException {
        
        InputStream in = null;
        int response = -1;
       
        URL url = new URL(urlStr);
        URLConnection conn = url.openConnection();
       
        try{
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            httpConn.setRequestMethod("GET");
            httpConn.setConnectTimeout(7000);
            httpConn.connect();
            response = httpConn.getResponseCode();               
            if (response == HttpURLConnection.HTTP_OK) {
                in = httpConn.getInputStream();                                 
            }                     
        }catch (Exception ex) {
            Log.e("PostHttp", "OpenHttpConnection e"+ex);
       
        }
        return in;     
    }

    // Downloads and decodes the image; the stream is closed afterwards
    static Bitmap loadBitmap(String urlStr) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution; the purgeable flags let older Android
        // releases drop the pixel data under memory pressure and decode it again.
        options.inSampleSize = 1;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream in = openHttpConnection(urlStr);
        Bitmap result = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return result;
    }
    
}
