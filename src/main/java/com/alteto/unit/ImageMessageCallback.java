/*
 * Runs on the view's handler thread. Message 0 shows the downloaded bitmap anchored to the end of
 * the image view; other codes are consumed with no effect.
 */
package com.alteto.unit;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

final class ImageMessageCallback implements Handler.Callback {
    final ButtonImageView view;

    ImageMessageCallback(ButtonImageView view) {
        this.view = view;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            view.imageView.setImageBitmap(view.bitmap);
            view.imageView.setScaleType(ImageView.ScaleType.FIT_END);
            view.imageView.setVisibility(View.VISIBLE);
            break;

        default:
            break;
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
