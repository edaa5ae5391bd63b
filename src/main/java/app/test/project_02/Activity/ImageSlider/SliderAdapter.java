/*
 * Shows one banner image per URL in a paging list. Each bind clears the recycled ImageView, tags
 * it with its URL and queues an ImageRequest on the adapter's single queue. The decoded bitmap is
 * applied only if the tag still matches.
 */
package app.test.project_02.Activity.ImageSlider;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

/**
 * Pages of the home banner slider: one slider_item per banner URL, its image fetched with Volley.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {

    private final List<String> urls;
    /**
     * One queue per adapter, created from the given context and shared by all binds.
     */
    private final RequestQueue queue;

    public SliderAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.queue = Volley.newRequestQueue(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = urls.get(position);
        ImageView image = holder.sliderImage;
        // Cleared first so a recycled view does not show the previous banner while the new one
        // loads.
        image.setImageDrawable(null);
        // The view is tagged with its URL, so a reply that arrives after the page was rebound to
        // another banner is dropped.
        image.setTag(url);
        // A maximum width and height of 0 mean Volley decodes at full size; RGB_565 uses two bytes
        // per pixel and has no alpha.
        queue.add(new ImageRequest(url, bitmap -> {
            if (url.equals(image.getTag())) {
                image.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                error -> Log.e("SliderAdapter", "Banner not loaded: " + url + " " + error)));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView sliderImage;

        ViewHolder(View view) {
            super(view);
            sliderImage = view.findViewById(R.id.sliderImage);
        }
    }
}
