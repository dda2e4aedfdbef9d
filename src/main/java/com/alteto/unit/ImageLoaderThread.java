/*
 * Downloads the view's image off the UI thread and stores it in view.bitmap. It posts message 0 on
 * success and 1 on an exception; a null bitmap posts nothing.
 */
package com.alteto.unit;

final class ImageLoaderThread extends Thread {
    final ButtonImageView view;
    private final String url;

    ImageLoaderThread(ButtonImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    public final void run() {
        try {
            view.bitmap = ButtonImageView.loadBitmap(url);
            if (view.bitmap != null) {
                view.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            view.handler.sendEmptyMessage(1);
        }
    }
}
