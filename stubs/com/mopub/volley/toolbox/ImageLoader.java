// Stand-in for the Volley copy bundled by MoPub (not rebuilt here): the image callback types.
package com.mopub.volley.toolbox;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;

public class ImageLoader {
    public interface ImageListener {
        void onErrorResponse(VolleyError error);

        void onResponse(ImageContainer response, boolean isImmediate);
    }

    public static class ImageContainer {
        private Bitmap bitmap;

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
