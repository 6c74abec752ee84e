/*
 * Loads the image at a URL into an ImageView with Glide.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class TextBindingAdapter {
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
