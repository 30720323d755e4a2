/*
 * Routes three kinds of clicks through one listener class, with the action code deciding how owner
 * and argument are cast. Code 0 opens ApplyActivity for a carousel page. Code 1 reports a grid
 * image's index to the grid adapter's listener. Any other code runs a wrapped listener and then
 * dismisses a MessageBar.
 */
package app.wallpaper.apply;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ApplyActivity;

import bars.MessageBar;
import checks.NullChecks;

public final class ForwardingClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object argument;

    public ForwardingClickListener(Object owner, int i, Object argument) {
        this.action = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition;
        int action = this.action;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (action) {
            case 0:
                CarouselViewHolder carouselViewHolder = (CarouselViewHolder) owner;
                CarouselAdapter carouselAdapter = (CarouselAdapter) argument;
                NullChecks.checkParameterNotNull(carouselViewHolder, "this$0");
                NullChecks.checkParameterNotNull(carouselAdapter, "this$1");
                RecyclerView recyclerView = carouselViewHolder.ownerRecyclerView;
                // Stays NO_POSITION unless the holder belongs to a RecyclerView that reports a
                // position. With NO_POSITION, no activity is started.
                int position = RecyclerView.NO_POSITION;
                // The position is read from the RecyclerView at click time, so it follows items
                // that have moved. It stays NO_POSITION when the holder has no owning RecyclerView
                // or no adapter position.
                if (recyclerView != null && (adapterPosition = recyclerView.getChildAdapterPosition(carouselViewHolder.itemView)) != RecyclerView.NO_POSITION) {
                    position = adapterPosition;
                }
                if (position != RecyclerView.NO_POSITION) {
                    String imageName = (String) carouselAdapter.images.get(position);
                    Context context = carouselAdapter.context;
                    Intent intent = new Intent(context, ApplyActivity.class);
                    // ApplyActivity receives the file name under the "wallpaper" extra.
                    intent.putExtra("wallpaper", imageName);
                    context.startActivity(intent);
                    return;
                }
                return;
            case 1:
                WallpaperGridAdapter wallpaperGridAdapter = (WallpaperGridAdapter) owner;
                String imageFileName = (String) argument;
                NullChecks.checkParameterNotNull(wallpaperGridAdapter, "this$0");
                NullChecks.checkParameterNotNull(imageFileName, "$imageFileName");
                // The index is looked up by name rather than by bind position. A name missing from
                // the map gives -1, and the click is ignored.
                Integer index = (Integer) wallpaperGridAdapter.indexByName.get(imageFileName);
                int intValue = index != null ? index.intValue() : -1;
                if (intValue != -1) {
                    wallpaperGridAdapter.listener.onItemClick(intValue);
                    return;
                }
                return;
            default:
                MessageBar messageBar = (MessageBar) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                // getClass() throws NullPointerException when the bar is null, before the wrapped
                // listener runs.
                messageBar.getClass();
                onClickListener.onClick(view);
                // The wrapped action runs first, and only then is the bar dismissed.
                messageBar.dispatchDismiss(1);
                return;
        }
    }
}
